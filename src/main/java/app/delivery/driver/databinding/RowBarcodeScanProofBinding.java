/*
 * Inflates one row_barcode_scan_proof row, optionally adds it to a parent, then requires a scanned
 * image and a scanned text view and keeps the root plus the text. The inflater is called with
 * attachToRoot false, and any attaching is done separately through addView.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.MediumTextView;

import com.snapbox.driver.R;

public final class RowBarcodeScanProofBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView scannedTextView;

  public RowBarcodeScanProofBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView scannedTextView) {
    this.rootView = rootView;
    this.scannedTextView = scannedTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBarcodeScanProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null the root's layout_* attributes are not applied; the row is attached to
    // parent only when attachToParent is set.
    View rootView = inflater.inflate(R.layout.row_barcode_scan_proof, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException. The row
    // is added before its children are checked, so a later missing-id failure leaves it attached.
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    missingId: {
      AppCompatImageView scannedImageView =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.scannedImageView);
      if (scannedImageView == null) {
        id = R.id.scannedImageView;
        break missingId;
      }

      // scannedImageView is checked above but not stored; scannedTextView is the only child the
      // binding exposes.
      MediumTextView scannedTextView = (MediumTextView) ViewBindings.findChildViewById(rootView, R.id.scannedTextView);
      if (scannedTextView == null) {
        id = R.id.scannedTextView;
        break missingId;
      }

      // A ClassCastException here would also come after the row was already added to parent.
      return new RowBarcodeScanProofBinding((ConstraintLayout) rootView, scannedTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
