/*
 * Binds bottomsheet_failure_reason to typed fields for a list, its progress indicator, and an
 * error panel with two buttons. inflate builds the layout, adds it to a parent when asked, and
 * hands the root to bind. bind looks up the eight children by id in a fixed order and builds the
 * binding only when every one is found. The first absent child ends the lookups with a
 * NullPointerException that names it, so the layout must keep all eight ids beneath a
 * ConstraintLayout root.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.RadialProgressView;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * Binding of bottomsheet_failure_reason: the reasons list, its progress and its error with retry and support.
 */
public final class BottomsheetFailureReasonBinding implements ViewBinding {
  /**
   * This is private, reached only through getRoot, unlike the public children below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadialProgressView progressBar;

  @NonNull
  public final RecyclerView failureRcy;

  @NonNull
  public final LinearLayout errorParent;

  @NonNull
  public final AppCompatImageView errorImageView;

  @NonNull
  public final BoldTextView errorTitleTextView;

  @NonNull
  public final SimpleTextView errorDescTextView;

  @NonNull
  public final BoldTextView tryAgainButton;

  @NonNull
  public final BoldTextView supportFailureButton;

  private BottomsheetFailureReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadialProgressView progressBar,
      @NonNull RecyclerView failureRcy,
      @NonNull LinearLayout errorParent,
      @NonNull AppCompatImageView errorImageView,
      @NonNull BoldTextView errorTitleTextView,
      @NonNull SimpleTextView errorDescTextView,
      @NonNull BoldTextView tryAgainButton,
      @NonNull BoldTextView supportFailureButton) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.failureRcy = failureRcy;
    this.errorParent = errorParent;
    this.errorImageView = errorImageView;
    this.errorTitleTextView = errorTitleTextView;
    this.errorDescTextView = errorDescTextView;
    this.tryAgainButton = tryAgainButton;
    this.supportFailureButton = supportFailureButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetFailureReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetFailureReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false here even when there is a parent, so inflate returns the layout's root and
    // not parent. parent still supplies layout params for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.bottomsheet_failure_reason, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetFailureReasonBinding bind(@NonNull View rootView) {
    // The first view not found stops the checks and its id is named in the exception.
    int id;
    // Example: if tryAgainButton is absent, the six lookups before it succeed and id holds
    // R.id.tryAgainButton when the break jumps past the return. The throw then names that id, and
    // supportFailureButton is never searched for.
    missingId: {
      id = R.id.progressBar;
      // findChildViewById returns null rather than throwing when nothing matches, and it searches
      // beneath rootView rather than rootView itself.
      RadialProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.failureRcy;
      RecyclerView failureRcy = ViewBindings.findChildViewById(rootView, id);
      if (failureRcy == null) {
        break missingId;
      }

      id = R.id.errorParent;
      LinearLayout errorParent = ViewBindings.findChildViewById(rootView, id);
      if (errorParent == null) {
        break missingId;
      }

      id = R.id.errorImageView;
      AppCompatImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.errorTitleTextView;
      BoldTextView errorTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTextView == null) {
        break missingId;
      }

      id = R.id.errorDescTextView;
      SimpleTextView errorDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorDescTextView == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      BoldTextView tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      id = R.id.supportFailureButton;
      BoldTextView supportFailureButton = ViewBindings.findChildViewById(rootView, id);
      if (supportFailureButton == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, even after every lookup
      // has passed.
      return new BottomsheetFailureReasonBinding((ConstraintLayout) rootView, progressBar, failureRcy, errorParent, errorImageView, errorTitleTextView, errorDescTextView, tryAgainButton, supportFailureButton);
    }
    // id still holds the value set just before the failed lookup. The name resolved here, for
    // example <package>:id/failureRcy, is therefore the absent view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
