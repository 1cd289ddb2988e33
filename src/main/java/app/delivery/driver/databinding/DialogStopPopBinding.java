/*
 * Wraps an already inflated dialog_stop_pop hierarchy: bind looks up one id at a time, keeps each
 * found view in a local, and only after every lookup succeeds builds the binding through the
 * constructor, which copies them into public final fields. The ids are searched in groups by view
 * type, and the same grouping fixes the order of the constructor's parameters. getRoot returns the
 * ConstraintLayout that was passed to bind. bind only reads the hierarchy, so a failed bind leaves
 * the views as they were.
 */
package app.delivery.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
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
 * Holds thirty-eight child views plus the root of dialog_stop_pop; bind looks them up by id.
 */
public final class DialogStopPopBinding implements ViewBinding {
  /**
   * Same object as the View passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImageView;

  /**
   * bind searches the whole subtree under rootView for every id, so failedReasonTextView need not
   * be a direct child of failureReasonParent or of the root for binding to succeed.
   */
  @NonNull
  public final MediumTextView failedReasonTextView;

  /**
   * Like popDisableParent, a ConstraintLayout found by id beneath the root, at any depth; it is
   * not the root itself.
   */
  @NonNull
  public final ConstraintLayout failureReasonParent;

  /**
   * The binding's only SimpleEditText; bind looks it up after the progress bar and before the ten
   * SimpleTextView ids.
   */
  @NonNull
  public final SimpleEditText notesEditText;

  /**
   * pickedUpTab and pickupFailedTab share the MediumTextView type, so the constructor cannot tell
   * them apart; the argument order in bind alone decides which field gets which view.
   */
  @NonNull
  public final MediumTextView pickedUpTab;

  @NonNull
  public final MediumTextView pickupFailedTab;

  @NonNull
  public final ConstraintLayout popDisableParent;

  @NonNull
  public final BoldTextView stopPOPAddressTextView;

  /**
   * The only RadialProgressView in the binding, required like every other field.
   */
  @NonNull
  public final RadialProgressView stopPOPDoneProgressBar;

  /**
   * Five fields relate to notes: this image, the note and note-title texts,
   * stopPOPNotesMandatoryTextView and stopPOPNotesTextView; the four SimpleTextView ones share a
   * type, so a swap among them in the constructor call raises no error.
   */
  @NonNull
  public final AppCompatImageView stopPOPNoteImageView;

  @NonNull
  public final SimpleTextView stopPOPNoteTextView;

  @NonNull
  public final SimpleTextView stopPOPNoteTitleTextView;

  @NonNull
  public final SimpleTextView stopPOPNotesMandatoryTextView;

  @NonNull
  public final SimpleTextView stopPOPNotesTextView;

  /**
   * The payment message has both an image and a text view, and bind requires both.
   */
  @NonNull
  public final AppCompatImageView stopPOPPaymentMessageImageView;

  @NonNull
  public final MediumTextView stopPOPPaymentMessageTextView;

  /**
   * Photo, scan and signature each have an icon AppCompatImageView, a plain View, a MediumTextView
   * and a mandatory-label SimpleTextView, and bind requires all twelve.
   */
  @NonNull
  public final AppCompatImageView stopPOPPhotoIconImageView;

  /**
   * Typed as plain View although its id ends in ImageView; callers need a cast to reach
   * image-specific methods, and bind accepts any view class for this id. The same holds for the
   * scan and signature counterparts.
   */
  @NonNull
  public final View stopPOPPhotoImageView;

  @NonNull
  public final SimpleTextView stopPOPPhotoMandatoryLabelTextView;

  @NonNull
  public final MediumTextView stopPOPPhotoTextView;

  /**
   * The save button and stopPOPSaveDisableButton are separate required views of the same type; a
   * layout without either one fails bind.
   */
  @NonNull
  public final BoldTextView stopPOPSaveButton;

  @NonNull
  public final BoldTextView stopPOPSaveDisableButton;

  @NonNull
  public final AppCompatImageView stopPOPScanIconImageView;

  @NonNull
  public final View stopPOPScanImageView;

  @NonNull
  public final SimpleTextView stopPOPScanMandatoryLabelTextView;

  @NonNull
  public final MediumTextView stopPOPScanTextView;

  @NonNull
  public final SimpleTextView stopPOPSignMandatoryLabelTextView;

  @NonNull
  public final AppCompatImageView stopPOPSignatureIconImageView;

  @NonNull
  public final View stopPOPSignatureImageView;

  @NonNull
  public final MediumTextView stopPOPSignatureTextView;

  /**
   * Stage and stop time each pair an AppCompatImageView with a SimpleTextView, while
   * stopPOPStopNumberTextView has no paired image field.
   */
  @NonNull
  public final AppCompatImageView stopPOPStageImageView;

  @NonNull
  public final SimpleTextView stopPOPStageTextView;

  @NonNull
  public final SimpleTextView stopPOPStopNumberTextView;

  @NonNull
  public final AppCompatImageView stopPOPStopTimeImageView;

  @NonNull
  public final SimpleTextView stopPOPStopTimeTextView;

  /**
   * uploadedImageView, uploadedRcy and uploadedTextView are all required; uploadedRcy is the
   * binding's only RecyclerView, and bind sets no adapter on it.
   */
  @NonNull
  public final AppCompatImageView uploadedImageView;

  @NonNull
  public final RecyclerView uploadedRcy;

  @NonNull
  public final MediumTextView uploadedTextView;

  /**
   * Parameters are ordered by view type, not by field order: three View, nine AppCompatImageView,
   * three ConstraintLayout starting with rootView, one RecyclerView, three BoldTextView, eight
   * MediumTextView, one RadialProgressView, one SimpleEditText and ten SimpleTextView. Arguments
   * of the same type are not checked against their ids, so swapping two of them raises no error
   * and binds the wrong views.
   */
  public DialogStopPopBinding(@NonNull View stopPOPPhotoImageView, @NonNull View stopPOPScanImageView,
      @NonNull View stopPOPSignatureImageView, @NonNull AppCompatImageView closeImageView,
      @NonNull AppCompatImageView stopPOPNoteImageView, @NonNull AppCompatImageView stopPOPPaymentMessageImageView,
      @NonNull AppCompatImageView stopPOPPhotoIconImageView, @NonNull AppCompatImageView stopPOPScanIconImageView,
      @NonNull AppCompatImageView stopPOPSignatureIconImageView, @NonNull AppCompatImageView stopPOPStageImageView,
      @NonNull AppCompatImageView stopPOPStopTimeImageView, @NonNull AppCompatImageView uploadedImageView,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout failureReasonParent,
      @NonNull ConstraintLayout popDisableParent, @NonNull RecyclerView uploadedRcy,
      @NonNull BoldTextView stopPOPAddressTextView, @NonNull BoldTextView stopPOPSaveButton,
      @NonNull BoldTextView stopPOPSaveDisableButton, @NonNull MediumTextView failedReasonTextView,
      @NonNull MediumTextView pickedUpTab, @NonNull MediumTextView pickupFailedTab,
      @NonNull MediumTextView stopPOPPaymentMessageTextView, @NonNull MediumTextView stopPOPPhotoTextView,
      @NonNull MediumTextView stopPOPScanTextView, @NonNull MediumTextView stopPOPSignatureTextView,
      @NonNull MediumTextView uploadedTextView, @NonNull RadialProgressView stopPOPDoneProgressBar,
      @NonNull SimpleEditText notesEditText, @NonNull SimpleTextView stopPOPNoteTextView,
      @NonNull SimpleTextView stopPOPNoteTitleTextView, @NonNull SimpleTextView stopPOPNotesMandatoryTextView,
      @NonNull SimpleTextView stopPOPNotesTextView, @NonNull SimpleTextView stopPOPPhotoMandatoryLabelTextView,
      @NonNull SimpleTextView stopPOPScanMandatoryLabelTextView, @NonNull SimpleTextView stopPOPSignMandatoryLabelTextView,
      @NonNull SimpleTextView stopPOPStageTextView, @NonNull SimpleTextView stopPOPStopNumberTextView,
      @NonNull SimpleTextView stopPOPStopTimeTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.failedReasonTextView = failedReasonTextView;
    this.failureReasonParent = failureReasonParent;
    this.notesEditText = notesEditText;
    this.pickedUpTab = pickedUpTab;
    this.pickupFailedTab = pickupFailedTab;
    this.popDisableParent = popDisableParent;
    this.stopPOPAddressTextView = stopPOPAddressTextView;
    this.stopPOPDoneProgressBar = stopPOPDoneProgressBar;
    this.stopPOPNoteImageView = stopPOPNoteImageView;
    this.stopPOPNoteTextView = stopPOPNoteTextView;
    this.stopPOPNoteTitleTextView = stopPOPNoteTitleTextView;
    this.stopPOPNotesMandatoryTextView = stopPOPNotesMandatoryTextView;
    this.stopPOPNotesTextView = stopPOPNotesTextView;
    this.stopPOPPaymentMessageImageView = stopPOPPaymentMessageImageView;
    this.stopPOPPaymentMessageTextView = stopPOPPaymentMessageTextView;
    this.stopPOPPhotoIconImageView = stopPOPPhotoIconImageView;
    this.stopPOPPhotoImageView = stopPOPPhotoImageView;
    this.stopPOPPhotoMandatoryLabelTextView = stopPOPPhotoMandatoryLabelTextView;
    this.stopPOPPhotoTextView = stopPOPPhotoTextView;
    this.stopPOPSaveButton = stopPOPSaveButton;
    this.stopPOPSaveDisableButton = stopPOPSaveDisableButton;
    this.stopPOPScanIconImageView = stopPOPScanIconImageView;
    this.stopPOPScanImageView = stopPOPScanImageView;
    this.stopPOPScanMandatoryLabelTextView = stopPOPScanMandatoryLabelTextView;
    this.stopPOPScanTextView = stopPOPScanTextView;
    this.stopPOPSignMandatoryLabelTextView = stopPOPSignMandatoryLabelTextView;
    this.stopPOPSignatureIconImageView = stopPOPSignatureIconImageView;
    this.stopPOPSignatureImageView = stopPOPSignatureImageView;
    this.stopPOPSignatureTextView = stopPOPSignatureTextView;
    this.stopPOPStageImageView = stopPOPStageImageView;
    this.stopPOPStageTextView = stopPOPStageTextView;
    this.stopPOPStopNumberTextView = stopPOPStopNumberTextView;
    this.stopPOPStopTimeImageView = stopPOPStopTimeImageView;
    this.stopPOPStopTimeTextView = stopPOPStopTimeTextView;
    this.uploadedImageView = uploadedImageView;
    this.uploadedRcy = uploadedRcy;
    this.uploadedTextView = uploadedTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Looks up every view of dialog_stop_pop under rootView. Throws NullPointerException naming the
   * first id that is missing, or ClassCastException if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static DialogStopPopBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup rather than on failure, so when a lookup breaks out, id
    // already names that lookup; the code after the labeled block relies on this.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order. Example: if stopPOPPhotoImageView and
      // closeImageView are both absent, the break happens here with id still
      // R.id.stopPOPPhotoImageView, and the message names only that view.
      id = R.id.stopPOPPhotoImageView;
      View stopPOPPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (stopPOPPhotoImageView == null) {
        break missingId;
      }
      id = R.id.stopPOPScanImageView;
      View stopPOPScanImageView = ViewBindings.findChildViewById(rootView, id);
      if (stopPOPScanImageView == null) {
        break missingId;
      }
      id = R.id.stopPOPSignatureImageView;
      View stopPOPSignatureImageView = ViewBindings.findChildViewById(rootView, id);
      if (stopPOPSignatureImageView == null) {
        break missingId;
      }
      // From here each result is assigned to a specific widget class with no explicit cast; the
      // generic lookup makes the assignment itself throw ClassCastException if the view under the
      // id is of another class that is not a subclass.
      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }
      id = R.id.stopPOPNoteImageView;
      AppCompatImageView stopPOPNoteImageView = ViewBindings.findChildViewById(rootView, id);
      if (stopPOPNoteImageView == null) {
        break missingId;
      }
      id = R.id.stopPOPPaymentMessageImageView;
      AppCompatImageView stopPOPPaymentMessageImageView = ViewBindings.findChildViewById(rootView, id);
      if (stopPOPPaymentMessageImageView == null) {
        break missingId;
      }
      id = R.id.stopPOPPhotoIconImageView;
      AppCompatImageView stopPOPPhotoIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (stopPOPPhotoIconImageView == null) {
        break missingId;
      }
      id = R.id.stopPOPScanIconImageView;
      AppCompatImageView stopPOPScanIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (stopPOPScanIconImageView == null) {
        break missingId;
      }
      id = R.id.stopPOPSignatureIconImageView;
      AppCompatImageView stopPOPSignatureIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (stopPOPSignatureIconImageView == null) {
        break missingId;
      }
      id = R.id.stopPOPStageImageView;
      AppCompatImageView stopPOPStageImageView = ViewBindings.findChildViewById(rootView, id);
      if (stopPOPStageImageView == null) {
        break missingId;
      }
      id = R.id.stopPOPStopTimeImageView;
      AppCompatImageView stopPOPStopTimeImageView = ViewBindings.findChildViewById(rootView, id);
      if (stopPOPStopTimeImageView == null) {
        break missingId;
      }
      id = R.id.uploadedImageView;
      AppCompatImageView uploadedImageView = ViewBindings.findChildViewById(rootView, id);
      if (uploadedImageView == null) {
        break missingId;
      }
      // These two containers are looked up like any other child; rootView is passed separately and
      // is cast only at construction.
      id = R.id.failureReasonParent;
      ConstraintLayout failureReasonParent = ViewBindings.findChildViewById(rootView, id);
      if (failureReasonParent == null) {
        break missingId;
      }
      id = R.id.popDisableParent;
      ConstraintLayout popDisableParent = ViewBindings.findChildViewById(rootView, id);
      if (popDisableParent == null) {
        break missingId;
      }
      // A RecyclerView or subclass is required here; bind only finds it and attaches nothing to
      // it.
      id = R.id.uploadedRcy;
      RecyclerView uploadedRcy = ViewBindings.findChildViewById(rootView, id);
      if (uploadedRcy == null) {
        break missingId;
      }
      id = R.id.stopPOPAddressTextView;
      BoldTextView stopPOPAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopPOPAddressTextView == null) {
        break missingId;
      }
      // Both save buttons must be present even though they are separate fields; a missing one
      // stops bind here.
      id = R.id.stopPOPSaveButton;
      BoldTextView stopPOPSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (stopPOPSaveButton == null) {
        break missingId;
      }
      id = R.id.stopPOPSaveDisableButton;
      BoldTextView stopPOPSaveDisableButton = ViewBindings.findChildViewById(rootView, id);
      if (stopPOPSaveDisableButton == null) {
        break missingId;
      }
      // Eight MediumTextView lookups follow, and each id must resolve to that class or a subclass.
      id = R.id.failedReasonTextView;
      MediumTextView failedReasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (failedReasonTextView == null) {
        break missingId;
      }
      // Both tab views are required, so a layout without the failed-pickup tab cannot be bound.
      id = R.id.pickedUpTab;
      MediumTextView pickedUpTab = ViewBindings.findChildViewById(rootView, id);
      if (pickedUpTab == null) {
        break missingId;
      }
      id = R.id.pickupFailedTab;
      MediumTextView pickupFailedTab = ViewBindings.findChildViewById(rootView, id);
      if (pickupFailedTab == null) {
        break missingId;
      }
      id = R.id.stopPOPPaymentMessageTextView;
      MediumTextView stopPOPPaymentMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopPOPPaymentMessageTextView == null) {
        break missingId;
      }
      id = R.id.stopPOPPhotoTextView;
      MediumTextView stopPOPPhotoTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopPOPPhotoTextView == null) {
        break missingId;
      }
      id = R.id.stopPOPScanTextView;
      MediumTextView stopPOPScanTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopPOPScanTextView == null) {
        break missingId;
      }
      id = R.id.stopPOPSignatureTextView;
      MediumTextView stopPOPSignatureTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopPOPSignatureTextView == null) {
        break missingId;
      }
      id = R.id.uploadedTextView;
      MediumTextView uploadedTextView = ViewBindings.findChildViewById(rootView, id);
      if (uploadedTextView == null) {
        break missingId;
      }
      // The progress bar and the edit text are single lookups of app widget classes; either one
      // missing stops bind before any SimpleTextView is checked.
      id = R.id.stopPOPDoneProgressBar;
      RadialProgressView stopPOPDoneProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (stopPOPDoneProgressBar == null) {
        break missingId;
      }
      id = R.id.notesEditText;
      SimpleEditText notesEditText = ViewBindings.findChildViewById(rootView, id);
      if (notesEditText == null) {
        break missingId;
      }
      // Ten SimpleTextView lookups close the walk, so a missing one is found only after all
      // twenty-eight earlier views resolved.
      id = R.id.stopPOPNoteTextView;
      SimpleTextView stopPOPNoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopPOPNoteTextView == null) {
        break missingId;
      }
      id = R.id.stopPOPNoteTitleTextView;
      SimpleTextView stopPOPNoteTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopPOPNoteTitleTextView == null) {
        break missingId;
      }
      id = R.id.stopPOPNotesMandatoryTextView;
      SimpleTextView stopPOPNotesMandatoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopPOPNotesMandatoryTextView == null) {
        break missingId;
      }
      id = R.id.stopPOPNotesTextView;
      SimpleTextView stopPOPNotesTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopPOPNotesTextView == null) {
        break missingId;
      }
      id = R.id.stopPOPPhotoMandatoryLabelTextView;
      SimpleTextView stopPOPPhotoMandatoryLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopPOPPhotoMandatoryLabelTextView == null) {
        break missingId;
      }
      id = R.id.stopPOPScanMandatoryLabelTextView;
      SimpleTextView stopPOPScanMandatoryLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopPOPScanMandatoryLabelTextView == null) {
        break missingId;
      }
      id = R.id.stopPOPSignMandatoryLabelTextView;
      SimpleTextView stopPOPSignMandatoryLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopPOPSignMandatoryLabelTextView == null) {
        break missingId;
      }
      id = R.id.stopPOPStageTextView;
      SimpleTextView stopPOPStageTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopPOPStageTextView == null) {
        break missingId;
      }
      id = R.id.stopPOPStopNumberTextView;
      SimpleTextView stopPOPStopNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopPOPStopNumberTextView == null) {
        break missingId;
      }
      // Last lookup; if it is found, every required view exists and the block returns below.
      id = R.id.stopPOPStopTimeTextView;
      SimpleTextView stopPOPStopTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopPOPStopTimeTextView == null) {
        break missingId;
      }
      // Arguments follow the grouped parameter order, not the field order; rootView is the
      // thirteenth and is cast to ConstraintLayout here.
      return new DialogStopPopBinding(stopPOPPhotoImageView, stopPOPScanImageView, stopPOPSignatureImageView, closeImageView, stopPOPNoteImageView, stopPOPPaymentMessageImageView, stopPOPPhotoIconImageView, stopPOPScanIconImageView, stopPOPSignatureIconImageView, stopPOPStageImageView, stopPOPStopTimeImageView, uploadedImageView, (ConstraintLayout) rootView, failureReasonParent, popDisableParent, uploadedRcy, stopPOPAddressTextView, stopPOPSaveButton, stopPOPSaveDisableButton, failedReasonTextView, pickedUpTab, pickupFailedTab, stopPOPPaymentMessageTextView, stopPOPPhotoTextView, stopPOPScanTextView, stopPOPSignatureTextView, uploadedTextView, stopPOPDoneProgressBar, notesEditText, stopPOPNoteTextView, stopPOPNoteTitleTextView, stopPOPNotesMandatoryTextView, stopPOPNotesTextView, stopPOPPhotoMandatoryLabelTextView, stopPOPScanMandatoryLabelTextView, stopPOPSignMandatoryLabelTextView, stopPOPStageTextView, stopPOPStopNumberTextView, stopPOPStopTimeTextView);
    }
    // Reached only by a break; getResourceName turns the int id into a string of the form
    // package:id/entry, such as one ending in id/stopPOPScanImageView, which goes into the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
