package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;

import com.snapbox.driver.R;

/**
 * Holds the views of row_failure_reason. The root is itself the container, so rootView and
 * failureReasonParent always reference the same view.
 */
public final class RowFailureReasonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout failureReasonParent;

  @NonNull
  public final BoldTextView failureReasonTextView;

  public RowFailureReasonBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ConstraintLayout failureReasonParent,
                                 @NonNull BoldTextView failureReasonTextView) {
    this.rootView = rootView;
    this.failureReasonParent = failureReasonParent;
    this.failureReasonTextView = failureReasonTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFailureReasonBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params; the row is added to it only when attachToParent is set
    // (RecyclerView adapters pass false and let the list attach it).
    View rootView = inflater.inflate(R.layout.row_failure_reason, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Breaking out of this block leaves id set to the view that was not found, and the exception
    // message below names it.
    missingId: {
      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout failureReasonParent = (ConstraintLayout) rootView;

      id = R.id.failureReasonTextView;
      BoldTextView failureReasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (failureReasonTextView == null) {
        break missingId;
      }

      return new RowFailureReasonBinding((ConstraintLayout) rootView, failureReasonParent,
          failureReasonTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
