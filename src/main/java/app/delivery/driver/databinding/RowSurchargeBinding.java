/*
 * Inflates or wraps row_surcharge, a FrameLayout holding one title text, and exposes that text as
 * a field. Both inflate overloads end in bind, the only caller of the private constructor.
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

import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * The views of row_surcharge: one surcharge of the service.
 */
public final class RowSurchargeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SimpleTextView surchargeTitleTextView;

  private RowSurchargeBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleTextView surchargeTitleTextView) {
    this.rootView = rootView;
    this.surchargeTitleTextView = surchargeTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form passes no parent, so the row is neither attached nor given layout params
   * from a container.
   */
  @NonNull
  public static RowSurchargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied through addView after inflating, keeping root as the row's own view;
   * a true value needs a non-null parent.
   */
  @NonNull
  public static RowSurchargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_surcharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSurchargeBinding bind(@NonNull View rootView) {
    // The lookups stop at the first missing view, which the exception names.
    int id;
    // With a single required view, id can only hold surchargeTitleTextView when the block is left
    // by the break.
    missingId: {
      id = R.id.surchargeTitleTextView;
      SimpleTextView surchargeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (surchargeTitleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new RowSurchargeBinding((FrameLayout) rootView, surchargeTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
