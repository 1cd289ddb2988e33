/*
 * Binds dialog_scan_proof_pickup, a layout rooted in a FrameLayout that holds a
 * DecoratedBarcodeView, a back image, and a failure area with a text view and a close view. Its
 * fields, lookups and order match the delivery scan binding above, but it inflates
 * dialog_scan_proof_pickup, so the two classes are not interchangeable. inflate creates the tree
 * and passes its root to bind, which constructs the instance only after all five lookups succeed.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.MediumTextView;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import com.snapbox.driver.R;

/**
 * Binding of dialog_scan_proof_pickup: the scanner, the back button and the failure banner with its close button.
 */
public final class DialogScanProofPickupBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A view with this id that is not a DecoratedBarcodeView fails its typed assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final DecoratedBarcodeView scannerView;

  @NonNull
  public final AppCompatImageView backImageView;

  /**
   * A plain View, like scanProofFailedCloseParent; any view class with these ids is accepted.
   */
  @NonNull
  public final View scanFailedParent;

  @NonNull
  public final MediumTextView scanProofFailedTextView;

  @NonNull
  public final View scanProofFailedCloseParent;

  private DialogScanProofPickupBinding(@NonNull FrameLayout rootView,
      @NonNull DecoratedBarcodeView scannerView,
      @NonNull AppCompatImageView backImageView,
      @NonNull View scanFailedParent,
      @NonNull MediumTextView scanProofFailedTextView,
      @NonNull View scanProofFailedCloseParent) {
    this.rootView = rootView;
    this.scannerView = scannerView;
    this.backImageView = backImageView;
    this.scanFailedParent = scanFailedParent;
    this.scanProofFailedTextView = scanProofFailedTextView;
    this.scanProofFailedCloseParent = scanProofFailedCloseParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanProofPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanProofPickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind receives the layout's root and not parent; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_scan_proof_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanProofPickupBinding bind(@NonNull View rootView) {
    // The first view not found stops the checks and its id is named in the exception.
    int id;
    missingId: {
      // Checked first, so when several views are missing the message reports scannerView.
      id = R.id.scannerView;
      DecoratedBarcodeView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.backImageView;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.scanFailedParent;
      View scanFailedParent = ViewBindings.findChildViewById(rootView, id);
      if (scanFailedParent == null) {
        break missingId;
      }

      id = R.id.scanProofFailedTextView;
      MediumTextView scanProofFailedTextView = ViewBindings.findChildViewById(rootView, id);
      if (scanProofFailedTextView == null) {
        break missingId;
      }

      id = R.id.scanProofFailedCloseParent;
      View scanProofFailedCloseParent = ViewBindings.findChildViewById(rootView, id);
      if (scanProofFailedCloseParent == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new DialogScanProofPickupBinding((FrameLayout) rootView, scannerView, backImageView, scanFailedParent, scanProofFailedTextView, scanProofFailedCloseParent);
    }
    // Only a break reaches here, and id then holds the id of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
