/*
 * Wraps an inflated bottomsheet_route_more_action layout and hands its views to callers as typed
 * final fields. Callers either inflate the layout through one of the inflate overloads, which end
 * in bind, or pass an already inflated root straight to bind. bind looks up the three children by
 * id in field order and builds the holder only when all of them are present.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;

import com.snapbox.driver.R;

/**
 * Binding of bottomsheet_route_more_action: the complete-route row and its divider.
 */
public final class BottomsheetRouteMoreActionBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView completeRoutImageView;

  @NonNull
  public final BoldTextView completeRoutTextView;

  @NonNull
  public final View completeRouteDivider;

  private BottomsheetRouteMoreActionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView completeRoutImageView,
      @NonNull BoldTextView completeRoutTextView,
      @NonNull View completeRouteDivider) {
    this.rootView = rootView;
    this.completeRoutImageView = completeRoutImageView;
    this.completeRoutTextView = completeRoutTextView;
    this.completeRouteDivider = completeRouteDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetRouteMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetRouteMoreActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A parent is passed only so that its layout params apply. Attaching is done below by hand,
    // because inflating with attach true would return the parent rather than the new root.
    View root = inflater.inflate(R.layout.bottomsheet_route_more_action, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetRouteMoreActionBinding bind(@NonNull View rootView) {
    // The first view not found stops the checks and its id is named in the exception.
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the id that
    // was not found.
    missingId: {
      id = R.id.completeRoutImageView;
      AppCompatImageView completeRoutImageView = ViewBindings.findChildViewById(rootView, id);
      if (completeRoutImageView == null) {
        break missingId;
      }

      id = R.id.completeRoutTextView;
      BoldTextView completeRoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (completeRoutTextView == null) {
        break missingId;
      }

      id = R.id.completeRouteDivider;
      View completeRouteDivider = ViewBindings.findChildViewById(rootView, id);
      if (completeRouteDivider == null) {
        break missingId;
      }

      return new BottomsheetRouteMoreActionBinding((LinearLayout) rootView, completeRoutImageView, completeRoutTextView, completeRouteDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
