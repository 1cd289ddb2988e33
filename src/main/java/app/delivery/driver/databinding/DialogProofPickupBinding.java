/*
 * Wraps the view tree of the dialog_proof_pickup layout so callers reach its twenty-one child
 * views through typed final fields instead of repeated id lookups. Both inflate methods build the
 * tree from the layout and hand its root to bind. bind can also be used on its own for a view
 * inflated elsewhere. bind looks up every child in a fixed order and calls the private constructor
 * only when all are present, so a built instance never holds a missing view. The root must be a
 * LinearLayout, because bind casts it just before construction.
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
 * Binding of dialog_proof_pickup: the pickup address, the photo, signature and scan rows with their mandatory labels, the uploaded proofs, notes and the done button with its progress and disabled overlay.
 */
public final class DialogProofPickupBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private, so outside code reaches it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final AppCompatImageView addressTypeImageView;

  @NonNull
  public final SimpleTextView addressTypeTextView;

  @NonNull
  public final BoldTextView completePickupTextView;

  @NonNull
  public final BoldTextView addressTextView;

  @NonNull
  public final AppCompatImageView addressNoteImageView;

  @NonNull
  public final SimpleTextView addressNoteTextView;

  /**
   * Typed as a plain View in both the field and the lookup, so a view of any class with this id
   * passes bind, and callers need a cast to use anything beyond View methods.
   */
  @NonNull
  public final View proofPickupPhotoView;

  @NonNull
  public final SimpleTextView proofPickupPhotoMandatoryLabelTextView;

  /**
   * Also a plain View, as is proofPickupScanBarcodeView below; neither is checked for a narrower
   * class.
   */
  @NonNull
  public final View proofPickupSignatureView;

  @NonNull
  public final SimpleTextView proofPickupSignMandatoryLabelTextView;

  @NonNull
  public final View proofPickupScanBarcodeView;

  @NonNull
  public final SimpleTextView proofPickupBarcodeMandatoryLabelTextView;

  @NonNull
  public final AppCompatImageView proofPickupUploadedImageView;

  @NonNull
  public final MediumTextView proofPickupUploadedTextView;

  /**
   * Only the list view is bound; no adapter or layout manager is set here, so the caller must
   * attach both before any item can appear.
   */
  @NonNull
  public final RecyclerView proofPickupUploadedRcy;

  @NonNull
  public final SimpleTextView proofPickupNotesMandatoryTextView;

  @NonNull
  public final SimpleEditText proofPickupNotesEditText;

  @NonNull
  public final BoldTextView proofPickupDoneButton;

  @NonNull
  public final RadialProgressView proofPickupDoneProgressBar;

  /**
   * Another plain View; nothing in this class links its state to proofPickupDoneButton or
   * proofPickupDoneProgressBar, so any coordination among the three lives in the caller.
   */
  @NonNull
  public final View proofPickupDoneDisableButton;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null; it just stores the
   * references and checks nothing itself.
   */
  private DialogProofPickupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeImageView,
      @NonNull AppCompatImageView addressTypeImageView,
      @NonNull SimpleTextView addressTypeTextView,
      @NonNull BoldTextView completePickupTextView,
      @NonNull BoldTextView addressTextView,
      @NonNull AppCompatImageView addressNoteImageView,
      @NonNull SimpleTextView addressNoteTextView,
      @NonNull View proofPickupPhotoView,
      @NonNull SimpleTextView proofPickupPhotoMandatoryLabelTextView,
      @NonNull View proofPickupSignatureView,
      @NonNull SimpleTextView proofPickupSignMandatoryLabelTextView,
      @NonNull View proofPickupScanBarcodeView,
      @NonNull SimpleTextView proofPickupBarcodeMandatoryLabelTextView,
      @NonNull AppCompatImageView proofPickupUploadedImageView,
      @NonNull MediumTextView proofPickupUploadedTextView,
      @NonNull RecyclerView proofPickupUploadedRcy,
      @NonNull SimpleTextView proofPickupNotesMandatoryTextView,
      @NonNull SimpleEditText proofPickupNotesEditText,
      @NonNull BoldTextView proofPickupDoneButton,
      @NonNull RadialProgressView proofPickupDoneProgressBar,
      @NonNull View proofPickupDoneDisableButton) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.addressTypeImageView = addressTypeImageView;
    this.addressTypeTextView = addressTypeTextView;
    this.completePickupTextView = completePickupTextView;
    this.addressTextView = addressTextView;
    this.addressNoteImageView = addressNoteImageView;
    this.addressNoteTextView = addressNoteTextView;
    this.proofPickupPhotoView = proofPickupPhotoView;
    this.proofPickupPhotoMandatoryLabelTextView = proofPickupPhotoMandatoryLabelTextView;
    this.proofPickupSignatureView = proofPickupSignatureView;
    this.proofPickupSignMandatoryLabelTextView = proofPickupSignMandatoryLabelTextView;
    this.proofPickupScanBarcodeView = proofPickupScanBarcodeView;
    this.proofPickupBarcodeMandatoryLabelTextView = proofPickupBarcodeMandatoryLabelTextView;
    this.proofPickupUploadedImageView = proofPickupUploadedImageView;
    this.proofPickupUploadedTextView = proofPickupUploadedTextView;
    this.proofPickupUploadedRcy = proofPickupUploadedRcy;
    this.proofPickupNotesMandatoryTextView = proofPickupNotesMandatoryTextView;
    this.proofPickupNotesEditText = proofPickupNotesEditText;
    this.proofPickupDoneButton = proofPickupDoneButton;
    this.proofPickupDoneProgressBar = proofPickupDoneProgressBar;
    this.proofPickupDoneDisableButton = proofPickupDoneDisableButton;
  }

  /**
   * Returns the LinearLayout that bind received, which is the layout's own root and never the
   * parent passed to inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and leaves the root detached for the caller to add later; with no parent, the
   * root's own layout_ attributes have nothing from which to build layout params.
   */
  @NonNull
  public static DialogProofPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static DialogProofPickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater.inflate with attachToRoot true
    // returns the parent rather than the inflated layout, and bind needs the layout's own root;
    // here the parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_proof_pickup, parent, false);
    // Adding the view by hand gives the same tree as attaching during inflation, while root still
    // refers to the layout itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, searching for the ids below rootView. A found
   * view of the wrong class fails its typed assignment with a ClassCastException rather than
   * reaching the missing-view exception.
   */
  @NonNull
  public static DialogProofPickupBinding bind(@NonNull View rootView) {
    // The first view not found stops the checks and its id is named in the exception.
    int id;
    // A break leaves this labelled block and skips the return inside it, so the only way to get an
    // instance is for every check to pass; every other path falls through to the throw below.
    missingId: {
      // id is overwritten before each lookup so that after a break it holds the failing id.
      // Example: if closeImageView and addressTypeImageView are found but addressTypeTextView is
      // not, id is R.id.addressTypeTextView when the break fires, and the message ends with that
      // id's resource name.
      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.addressTypeImageView;
      AppCompatImageView addressTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (addressTypeImageView == null) {
        break missingId;
      }

      id = R.id.addressTypeTextView;
      SimpleTextView addressTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTypeTextView == null) {
        break missingId;
      }

      id = R.id.completePickupTextView;
      BoldTextView completePickupTextView = ViewBindings.findChildViewById(rootView, id);
      if (completePickupTextView == null) {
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

      // Looked up as a plain View, so this check fails only when no descendant carries the id,
      // whatever its class.
      id = R.id.proofPickupPhotoView;
      View proofPickupPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (proofPickupPhotoView == null) {
        break missingId;
      }

      id = R.id.proofPickupPhotoMandatoryLabelTextView;
      SimpleTextView proofPickupPhotoMandatoryLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (proofPickupPhotoMandatoryLabelTextView == null) {
        break missingId;
      }

      id = R.id.proofPickupSignatureView;
      View proofPickupSignatureView = ViewBindings.findChildViewById(rootView, id);
      if (proofPickupSignatureView == null) {
        break missingId;
      }

      id = R.id.proofPickupSignMandatoryLabelTextView;
      SimpleTextView proofPickupSignMandatoryLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (proofPickupSignMandatoryLabelTextView == null) {
        break missingId;
      }

      id = R.id.proofPickupScanBarcodeView;
      View proofPickupScanBarcodeView = ViewBindings.findChildViewById(rootView, id);
      if (proofPickupScanBarcodeView == null) {
        break missingId;
      }

      id = R.id.proofPickupBarcodeMandatoryLabelTextView;
      SimpleTextView proofPickupBarcodeMandatoryLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (proofPickupBarcodeMandatoryLabelTextView == null) {
        break missingId;
      }

      id = R.id.proofPickupUploadedImageView;
      AppCompatImageView proofPickupUploadedImageView = ViewBindings.findChildViewById(rootView, id);
      if (proofPickupUploadedImageView == null) {
        break missingId;
      }

      id = R.id.proofPickupUploadedTextView;
      MediumTextView proofPickupUploadedTextView = ViewBindings.findChildViewById(rootView, id);
      if (proofPickupUploadedTextView == null) {
        break missingId;
      }

      id = R.id.proofPickupUploadedRcy;
      RecyclerView proofPickupUploadedRcy = ViewBindings.findChildViewById(rootView, id);
      if (proofPickupUploadedRcy == null) {
        break missingId;
      }

      id = R.id.proofPickupNotesMandatoryTextView;
      SimpleTextView proofPickupNotesMandatoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (proofPickupNotesMandatoryTextView == null) {
        break missingId;
      }

      id = R.id.proofPickupNotesEditText;
      SimpleEditText proofPickupNotesEditText = ViewBindings.findChildViewById(rootView, id);
      if (proofPickupNotesEditText == null) {
        break missingId;
      }

      id = R.id.proofPickupDoneButton;
      BoldTextView proofPickupDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (proofPickupDoneButton == null) {
        break missingId;
      }

      id = R.id.proofPickupDoneProgressBar;
      RadialProgressView proofPickupDoneProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (proofPickupDoneProgressBar == null) {
        break missingId;
      }

      // Last check; reaching the constructor call below means all twenty-one lookups returned
      // non-null.
      id = R.id.proofPickupDoneDisableButton;
      View proofPickupDoneDisableButton = ViewBindings.findChildViewById(rootView, id);
      if (proofPickupDoneDisableButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout, even though
      // every child was already found.
      return new DialogProofPickupBinding((LinearLayout) rootView, closeImageView, addressTypeImageView, addressTypeTextView, completePickupTextView, addressTextView, addressNoteImageView, addressNoteTextView, proofPickupPhotoView, proofPickupPhotoMandatoryLabelTextView, proofPickupSignatureView, proofPickupSignMandatoryLabelTextView, proofPickupScanBarcodeView, proofPickupBarcodeMandatoryLabelTextView, proofPickupUploadedImageView, proofPickupUploadedTextView, proofPickupUploadedRcy, proofPickupNotesMandatoryTextView, proofPickupNotesEditText, proofPickupDoneButton, proofPickupDoneProgressBar, proofPickupDoneDisableButton);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, which is easier to trace in a crash log than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null on failure, so this exception can surface from bind and from both
    // inflate methods, which call it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
