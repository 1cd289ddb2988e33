/*
 * Inflates the delivery_focused_stop_marker layout without a parent and checks that it contains
 * the index text and the pin image before wrapping it; only the root and the index text are kept.
 * Lookups run in the order written, and the first missing id is reported in a
 * NullPointerException.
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

public final class DeliveryFocusedStopMarkerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView deliveryFocusedIndexTextView;

  public DeliveryFocusedStopMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView deliveryFocusedIndexTextView) {
    this.rootView = rootView;
    this.deliveryFocusedIndexTextView = deliveryFocusedIndexTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryFocusedStopMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached anywhere and gets no layout params from a
    // container.
    View rootView = inflater.inflate(R.layout.delivery_focused_stop_marker, null, false);
    int id;
    missingId: {
      BoldTextView deliveryFocusedIndexTextView =
          (BoldTextView) ViewBindings.findChildViewById(rootView, R.id.deliveryFocusedIndexTextView);
      if (deliveryFocusedIndexTextView == null) {
        id = R.id.deliveryFocusedIndexTextView;
        break missingId;
      }

      // The pin image must be present but is only checked, not stored in a field.
      AppCompatImageView pinImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.pinImageView);
      if (pinImageView == null) {
        id = R.id.pinImageView;
        break missingId;
      }

      return new DeliveryFocusedStopMarkerBinding((ConstraintLayout) rootView, deliveryFocusedIndexTextView);
    }
    // Reached only through a break, which has just set id; getResourceName turns it into a
    // package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
