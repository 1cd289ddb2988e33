/*
 * Holds the two text views of an inflated bottomsheet_route_scan layout as typed final fields.
 * Either inflate overload builds the layout and routes it through bind, which can also be called
 * on a root inflated elsewhere. bind finds the bulk load deliveries view first, then the bulk
 * pickup view, and returns a holder only if both exist.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;

import com.snapbox.driver.R;

/**
 * Binding of bottomsheet_route_scan: the two bulk scan choices.
 */
public final class BottomsheetRouteScanBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so the root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView routeScanBulkLoadDeliveriesTextView;

  @NonNull
  public final BoldTextView routeScanBulkPickupTextView;

  private BottomsheetRouteScanBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView routeScanBulkLoadDeliveriesTextView,
      @NonNull BoldTextView routeScanBulkPickupTextView) {
    this.rootView = rootView;
    this.routeScanBulkLoadDeliveriesTextView = routeScanBulkLoadDeliveriesTextView;
    this.routeScanBulkPickupTextView = routeScanBulkPickupTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetRouteScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetRouteScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false so the call returns the new root, not the parent. The parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.bottomsheet_route_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetRouteScanBinding bind(@NonNull View rootView) {
    // The first view not found stops the checks and its id is named in the exception.
    int id;
    // A missing view breaks out to the throw below with id naming it. For example, if only the
    // pickup view is absent, id is routeScanBulkPickupTextView when the exception is built.
    missingId: {
      id = R.id.routeScanBulkLoadDeliveriesTextView;
      BoldTextView routeScanBulkLoadDeliveriesTextView = ViewBindings.findChildViewById(rootView, id);
      if (routeScanBulkLoadDeliveriesTextView == null) {
        break missingId;
      }

      id = R.id.routeScanBulkPickupTextView;
      BoldTextView routeScanBulkPickupTextView = ViewBindings.findChildViewById(rootView, id);
      if (routeScanBulkPickupTextView == null) {
        break missingId;
      }

      return new BottomsheetRouteScanBinding((LinearLayout) rootView, routeScanBulkLoadDeliveriesTextView, routeScanBulkPickupTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
