/*
 * Inflates pickup_focused_stop_marker without a parent, requiring an index text and a pin image
 * and keeping the root plus the index text. A missing id is reported by resource name in a
 * NullPointerException, checked in the order written.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;

import com.snapbox.driver.R;

public final class PickupFocusedStopMarkerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field is pickupIndexTextView, but the view comes from R.id.pickupFocusedIndexTextView;
   * only the id has to match the layout.
   */
  @NonNull
  public final BoldTextView pickupIndexTextView;

  public PickupFocusedStopMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView pickupIndexTextView) {
    this.rootView = rootView;
    this.pickupIndexTextView = pickupIndexTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupFocusedStopMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.pickup_focused_stop_marker, null, false);
    int id;
    missingId: {
      BoldTextView pickupIndexTextView =
          (BoldTextView) ViewBindings.findChildViewById(rootView, R.id.pickupFocusedIndexTextView);
      if (pickupIndexTextView == null) {
        id = R.id.pickupFocusedIndexTextView;
        break missingId;
      }

      // The pin image must exist but gets no field, as in the delivery and dropoff marker
      // bindings.
      AppCompatImageView pinImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.pinImageView);
      if (pinImageView == null) {
        id = R.id.pinImageView;
        break missingId;
      }

      // ClassCastException results if the layout's root is not a ConstraintLayout.
      return new PickupFocusedStopMarkerBinding((ConstraintLayout) rootView, pickupIndexTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
