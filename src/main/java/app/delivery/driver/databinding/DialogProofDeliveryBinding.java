/*
 * Binds dialog_proof_delivery, whose LinearLayout root holds eighteen child views: an address
 * block, three proof rows each followed by a mandatory label, an uploaded-proof list, a notes
 * field and a done area. inflate inflates the layout and always passes the root to bind. bind
 * resolves every child by id in a fixed order and throws on the first absent one, so the private
 * constructor only receives non-null views. The three proof rows and doneDisableButton are typed
 * as plain View, so their lookups can fail only on absence, never on class.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.MediumTextView;
import app.delivery.driver.core.Widget.RadialProgressView;
import app.delivery.driver.core.Widget.SimpleEditText;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * Binding of dialog_proof_delivery: the drop-off address, the photo, signature and scan rows with their mandatory labels, the uploaded proofs, notes and the done button with its progress and disabled overlay.
 */
public final class DialogProofDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final BoldTextView addressTextView;

  @NonNull
  public final AppCompatImageView addressNoteImageView;

  @NonNull
  public final SimpleTextView addressNoteTextView;

  /**
   * A plain View, so callers get only View methods on this row without a cast. The same holds for
   * proofSignatureView and proofScanBarcodeView.
   */
  @NonNull
  public final View proofPhotoView;

  /**
   * One of three mandatory labels. Each is looked up right after its proof row, in row-then-label
   * order.
   */
  @NonNull
  public final SimpleTextView photoMandatoryLabelTextView;

  @NonNull
  public final View proofSignatureView;

  @NonNull
  public final SimpleTextView signMandatoryLabelTextView;

  @NonNull
  public final View proofScanBarcodeView;

  @NonNull
  public final SimpleTextView barcodeMandatoryLabelTextView;

  @NonNull
  public final AppCompatImageView uploadedImageView;

  @NonNull
  public final MediumTextView uploadedTextView;

  @NonNull
  public final RecyclerView uploadedRcy;

  /**
   * Its id is notesMandatoryTextView, unlike the other labels whose ids end in
   * MandatoryLabelTextView, and bind uses that exact id.
   */
  @NonNull
  public final SimpleTextView notesMandatoryTextView;

  @NonNull
  public final SimpleEditText notesEditText;

  @NonNull
  public final BoldTextView doneButton;

  @NonNull
  public final RadialProgressView doneProgressBar;

  /**
   * Another plain View, looked up last, so a layout missing it fails only after the other
   * seventeen ids have resolved.
   */
  @NonNull
  public final View doneDisableButton;

  /**
   * Takes nineteen arguments, root first, in the order bind resolves them. Adding a view means
   * changing this signature, the field list and the call in bind together.
   */
  private DialogProofDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeImageView,
      @NonNull BoldTextView addressTextView,
      @NonNull AppCompatImageView addressNoteImageView,
      @NonNull SimpleTextView addressNoteTextView,
      @NonNull View proofPhotoView,
      @NonNull SimpleTextView photoMandatoryLabelTextView,
      @NonNull View proofSignatureView,
      @NonNull SimpleTextView signMandatoryLabelTextView,
      @NonNull View proofScanBarcodeView,
      @NonNull SimpleTextView barcodeMandatoryLabelTextView,
      @NonNull AppCompatImageView uploadedImageView,
      @NonNull MediumTextView uploadedTextView,
      @NonNull RecyclerView uploadedRcy,
      @NonNull SimpleTextView notesMandatoryTextView,
      @NonNull SimpleEditText notesEditText,
      @NonNull BoldTextView doneButton,
      @NonNull RadialProgressView doneProgressBar,
      @NonNull View doneDisableButton) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.addressTextView = addressTextView;
    this.addressNoteImageView = addressNoteImageView;
    this.addressNoteTextView = addressNoteTextView;
    this.proofPhotoView = proofPhotoView;
    this.photoMandatoryLabelTextView = photoMandatoryLabelTextView;
    this.proofSignatureView = proofSignatureView;
    this.signMandatoryLabelTextView = signMandatoryLabelTextView;
    this.proofScanBarcodeView = proofScanBarcodeView;
    this.barcodeMandatoryLabelTextView = barcodeMandatoryLabelTextView;
    this.uploadedImageView = uploadedImageView;
    this.uploadedTextView = uploadedTextView;
    this.uploadedRcy = uploadedRcy;
    this.notesMandatoryTextView = notesMandatoryTextView;
    this.notesEditText = notesEditText;
    this.doneButton = doneButton;
    this.doneProgressBar = doneProgressBar;
    this.doneDisableButton = doneDisableButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProofDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProofDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by hand below. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_proof_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProofDeliveryBinding bind(@NonNull View rootView) {
    // The first view not found stops the checks and its id is named in the exception.
    int id;
    missingId: {
      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      BoldTextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.addressNoteImageView;
      AppCompatImageView addressNoteImageView = ViewBindings.findChildViewById(rootView, id);
      if (addressNoteImageView == null) {
        break missingId;
      }

      id = R.id.addressNoteTextView;
      SimpleTextView addressNoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressNoteTextView == null) {
        break missingId;
      }

      id = R.id.proofPhotoView;
      // Because the target type is View, any view class under this id is accepted.
      View proofPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (proofPhotoView == null) {
        break missingId;
      }

      id = R.id.photoMandatoryLabelTextView;
      SimpleTextView photoMandatoryLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (photoMandatoryLabelTextView == null) {
        break missingId;
      }

      id = R.id.proofSignatureView;
      View proofSignatureView = ViewBindings.findChildViewById(rootView, id);
      if (proofSignatureView == null) {
        break missingId;
      }

      id = R.id.signMandatoryLabelTextView;
      SimpleTextView signMandatoryLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (signMandatoryLabelTextView == null) {
        break missingId;
      }

      id = R.id.proofScanBarcodeView;
      View proofScanBarcodeView = ViewBindings.findChildViewById(rootView, id);
      if (proofScanBarcodeView == null) {
        break missingId;
      }

      id = R.id.barcodeMandatoryLabelTextView;
      SimpleTextView barcodeMandatoryLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeMandatoryLabelTextView == null) {
        break missingId;
      }

      id = R.id.uploadedImageView;
      AppCompatImageView uploadedImageView = ViewBindings.findChildViewById(rootView, id);
      if (uploadedImageView == null) {
        break missingId;
      }

      id = R.id.uploadedTextView;
      // The lookup casts to MediumTextView, so a view of another class under this id throws
      // ClassCastException instead of taking the missing-id path.
      MediumTextView uploadedTextView = ViewBindings.findChildViewById(rootView, id);
      if (uploadedTextView == null) {
        break missingId;
      }

      id = R.id.uploadedRcy;
      RecyclerView uploadedRcy = ViewBindings.findChildViewById(rootView, id);
      if (uploadedRcy == null) {
        break missingId;
      }

      id = R.id.notesMandatoryTextView;
      SimpleTextView notesMandatoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (notesMandatoryTextView == null) {
        break missingId;
      }

      id = R.id.notesEditText;
      SimpleEditText notesEditText = ViewBindings.findChildViewById(rootView, id);
      if (notesEditText == null) {
        break missingId;
      }

      id = R.id.doneButton;
      BoldTextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.doneProgressBar;
      RadialProgressView doneProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (doneProgressBar == null) {
        break missingId;
      }

      id = R.id.doneDisableButton;
      View doneDisableButton = ViewBindings.findChildViewById(rootView, id);
      if (doneDisableButton == null) {
        break missingId;
      }

      // All eighteen children were found. The cast throws ClassCastException unless the root is a
      // LinearLayout.
      return new DialogProofDeliveryBinding((LinearLayout) rootView, closeImageView, addressTextView, addressNoteImageView, addressNoteTextView, proofPhotoView, photoMandatoryLabelTextView, proofSignatureView, signMandatoryLabelTextView, proofScanBarcodeView, barcodeMandatoryLabelTextView, uploadedImageView, uploadedTextView, uploadedRcy, notesMandatoryTextView, notesEditText, doneButton, doneProgressBar, doneDisableButton);
    }
    // For example, if both the signature row and the barcode row are absent, the checks stop at
    // proofSignatureView, so only that id is named. The barcode row's absence is reported only
    // after the signature row is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
