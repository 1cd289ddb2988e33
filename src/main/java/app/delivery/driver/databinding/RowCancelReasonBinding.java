/*
 * Gives typed access to the two views of the row_cancel_reason layout under its FrameLayout root:
 * a container typed only as View and a MediumTextView. inflate inflates the layout and passes the
 * root to bind. bind looks up both views by id and builds the object only when both are found;
 * otherwise it throws, so neither field is ever null.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.MediumTextView;

import com.snapbox.driver.R;

/**
 * Binding of row_cancel_reason: one reason in its selectable container.
 */
public final class RowCancelReasonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as View, so only View members such as click listeners or selected state are available
   * without a cast.
   */
  @NonNull
  public final View cancelReasonContainer;

  @NonNull
  public final MediumTextView reasonTextView;

  private RowCancelReasonBinding(@NonNull FrameLayout rootView,
      @NonNull View cancelReasonContainer,
      @NonNull MediumTextView reasonTextView) {
    this.rootView = rootView;
    this.cancelReasonContainer = cancelReasonContainer;
    this.reasonTextView = reasonTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCancelReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching, so the parent only shapes layout params. If
    // attachToParent is true and the parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCancelReasonBinding bind(@NonNull View rootView) {
    // The first view not found stops the checks and its id is named in the exception.
    int id;
    missingId: {
      id = R.id.cancelReasonContainer;
      View cancelReasonContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelReasonContainer == null) {
        break missingId;
      }

      id = R.id.reasonTextView;
      MediumTextView reasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (reasonTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new RowCancelReasonBinding((FrameLayout) rootView, cancelReasonContainer, reasonTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
