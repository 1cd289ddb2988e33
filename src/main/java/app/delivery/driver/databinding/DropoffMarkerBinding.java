/*
 * Inflates dropoff_marker without a parent and requires both dropoffIndexTextView and
 * pinImageView, keeping the root and the index text. A missing id breaks out of the labeled block
 * and is reported by resource name in a NullPointerException.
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

public final class DropoffMarkerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView dropoffIndexTextView;

  public DropoffMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView dropoffIndexTextView) {
    this.rootView = rootView;
    this.dropoffIndexTextView = dropoffIndexTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DropoffMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dropoff_marker, null, false);
    int id;
    missingId: {
      // Checked first: if both views are missing, the message names dropoffIndexTextView, not
      // pinImageView.
      BoldTextView dropoffIndexTextView = (BoldTextView) ViewBindings.findChildViewById(rootView, R.id.dropoffIndexTextView);
      if (dropoffIndexTextView == null) {
        id = R.id.dropoffIndexTextView;
        break missingId;
      }

      // pinImageView is required but not stored; the two focused-stop marker bindings check the
      // same id.
      AppCompatImageView pinImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.pinImageView);
      if (pinImageView == null) {
        id = R.id.pinImageView;
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new DropoffMarkerBinding((ConstraintLayout) rootView, dropoffIndexTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
