/*
 * Connects the views of the dialog_stop_pod layout to typed fields so callers can reach them
 * without their own findViewById calls. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves all thirty-eight child ids in a fixed order and calls the private constructor only when
 * every one is found, so every instance holds a full set of non-null references. The binding keeps
 * no other state, never reassigns its fields, and sets no listeners or values on the views it
 * holds.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * Binding of dialog_stop_pod, the proof of delivery of a route stop: the POP dialog's views under their
 * delivery names.
 */
public final class DialogStopPodBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the view handed to bind, cast to
   * ConstraintLayout, so it is the layout's outermost view and not one of the ids looked up below
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First id checked in bind, so when this view is absent it is always the one named in the
   * exception, whatever else is missing.
   */
  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final MediumTextView failedReasonTextView;

  /**
   * Declared as ConstraintLayout, so a view of another type under this id makes bind throw
   * ClassCastException at the lookup instead of the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout failureReasonParent;

  @NonNull
  public final SimpleEditText notesEditText;

  /**
   * deliveredTab and notDeliveredTab are two independent text views; nothing in this class links
   * them, so any switching between the two is left to the caller.
   */
  @NonNull
  public final MediumTextView deliveredTab;

  @NonNull
  public final MediumTextView notDeliveredTab;

  /**
   * Declared as ConstraintLayout like failureReasonParent, with the same ClassCastException
   * outcome if the layout puts another view type under this id.
   */
  @NonNull
  public final ConstraintLayout podDisableParent;

  @NonNull
  public final BoldTextView stopPODAddressTextView;

  @NonNull
  public final RadialProgressView stopPODDoneProgressBar;

  @NonNull
  public final AppCompatImageView stopPODNoteImageView;

  @NonNull
  public final SimpleTextView stopPODNoteTextView;

  @NonNull
  public final SimpleTextView stopPODNoteTitleTextView;

  @NonNull
  public final SimpleTextView stopPODNotesMandatoryTextView;

  @NonNull
  public final SimpleTextView stopPODNotesTextView;

  @NonNull
  public final AppCompatImageView stopPODPaymentMessageImageView;

  @NonNull
  public final MediumTextView stopPODPaymentMessageTextView;

  @NonNull
  public final AppCompatImageView stopPODPhotoIconImageView;

  /**
   * Declared as plain View, so bind accepts any view type under this id and callers get only View
   * methods unless they cast; the scan and signature parents below are typed the same way.
   */
  @NonNull
  public final View stopPODPhotoParent;

  @NonNull
  public final SimpleTextView stopPODPhotoMandatoryLabelTextView;

  @NonNull
  public final MediumTextView stopPODPhotoTextView;

  /**
   * The save button and the save-disable button are separate views; this class does not decide
   * which of them is shown.
   */
  @NonNull
  public final BoldTextView stopPODSaveButton;

  @NonNull
  public final BoldTextView stopPODSaveDisableButton;

  @NonNull
  public final AppCompatImageView stopPODScanIconImageView;

  @NonNull
  public final View stopPODScanParent;

  @NonNull
  public final SimpleTextView stopPODScanMandatoryLabelTextView;

  @NonNull
  public final MediumTextView stopPODScanTextView;

  @NonNull
  public final SimpleTextView stopPODSignMandatoryLabelTextView;

  @NonNull
  public final AppCompatImageView stopPODSignatureIconImageView;

  @NonNull
  public final View stopPODSignatureParent;

  @NonNull
  public final MediumTextView stopPODSignatureTextView;

  @NonNull
  public final AppCompatImageView stopPODStageImageView;

  @NonNull
  public final SimpleTextView stopPODStageTextView;

  @NonNull
  public final SimpleTextView stopPODStopNumberTextView;

  @NonNull
  public final AppCompatImageView stopPODStopTimeImageView;

  @NonNull
  public final SimpleTextView stopPODStopTimeTextView;

  @NonNull
  public final AppCompatImageView uploadedImageView;

  /**
   * Bound with no adapter or layout manager; a RecyclerView shows no items until the caller sets
   * both.
   */
  @NonNull
  public final RecyclerView uploadedRcy;

  @NonNull
  public final MediumTextView uploadedTextView;

  /**
   * Private, so the only way to get an instance is through bind. The parameters follow the field
   * order and bind's lookup order; adding or removing a view means changing the field, this list
   * and the call at the end of bind together.
   */
  private DialogStopPodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImageView,
      @NonNull MediumTextView failedReasonTextView,
      @NonNull ConstraintLayout failureReasonParent,
      @NonNull SimpleEditText notesEditText,
      @NonNull MediumTextView deliveredTab,
      @NonNull MediumTextView notDeliveredTab,
      @NonNull ConstraintLayout podDisableParent,
      @NonNull BoldTextView stopPODAddressTextView,
      @NonNull RadialProgressView stopPODDoneProgressBar,
      @NonNull AppCompatImageView stopPODNoteImageView,
      @NonNull SimpleTextView stopPODNoteTextView,
      @NonNull SimpleTextView stopPODNoteTitleTextView,
      @NonNull SimpleTextView stopPODNotesMandatoryTextView,
      @NonNull SimpleTextView stopPODNotesTextView,
      @NonNull AppCompatImageView stopPODPaymentMessageImageView,
      @NonNull MediumTextView stopPODPaymentMessageTextView,
      @NonNull AppCompatImageView stopPODPhotoIconImageView,
      @NonNull View stopPODPhotoParent,
      @NonNull SimpleTextView stopPODPhotoMandatoryLabelTextView,
      @NonNull MediumTextView stopPODPhotoTextView,
      @NonNull BoldTextView stopPODSaveButton,
      @NonNull BoldTextView stopPODSaveDisableButton,
      @NonNull AppCompatImageView stopPODScanIconImageView,
      @NonNull View stopPODScanParent,
      @NonNull SimpleTextView stopPODScanMandatoryLabelTextView,
      @NonNull MediumTextView stopPODScanTextView,
      @NonNull SimpleTextView stopPODSignMandatoryLabelTextView,
      @NonNull AppCompatImageView stopPODSignatureIconImageView,
      @NonNull View stopPODSignatureParent,
      @NonNull MediumTextView stopPODSignatureTextView,
      @NonNull AppCompatImageView stopPODStageImageView,
      @NonNull SimpleTextView stopPODStageTextView,
      @NonNull SimpleTextView stopPODStopNumberTextView,
      @NonNull AppCompatImageView stopPODStopTimeImageView,
      @NonNull SimpleTextView stopPODStopTimeTextView,
      @NonNull AppCompatImageView uploadedImageView,
      @NonNull RecyclerView uploadedRcy,
      @NonNull MediumTextView uploadedTextView) {
    // No argument is checked here; the non-null guarantee comes from bind returning early through
    // the missing-view path before this constructor is ever reached.
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.failedReasonTextView = failedReasonTextView;
    this.failureReasonParent = failureReasonParent;
    this.notesEditText = notesEditText;
    this.deliveredTab = deliveredTab;
    this.notDeliveredTab = notDeliveredTab;
    this.podDisableParent = podDisableParent;
    this.stopPODAddressTextView = stopPODAddressTextView;
    this.stopPODDoneProgressBar = stopPODDoneProgressBar;
    this.stopPODNoteImageView = stopPODNoteImageView;
    this.stopPODNoteTextView = stopPODNoteTextView;
    this.stopPODNoteTitleTextView = stopPODNoteTitleTextView;
    this.stopPODNotesMandatoryTextView = stopPODNotesMandatoryTextView;
    this.stopPODNotesTextView = stopPODNotesTextView;
    this.stopPODPaymentMessageImageView = stopPODPaymentMessageImageView;
    this.stopPODPaymentMessageTextView = stopPODPaymentMessageTextView;
    this.stopPODPhotoIconImageView = stopPODPhotoIconImageView;
    this.stopPODPhotoParent = stopPODPhotoParent;
    this.stopPODPhotoMandatoryLabelTextView = stopPODPhotoMandatoryLabelTextView;
    this.stopPODPhotoTextView = stopPODPhotoTextView;
    this.stopPODSaveButton = stopPODSaveButton;
    this.stopPODSaveDisableButton = stopPODSaveDisableButton;
    this.stopPODScanIconImageView = stopPODScanIconImageView;
    this.stopPODScanParent = stopPODScanParent;
    this.stopPODScanMandatoryLabelTextView = stopPODScanMandatoryLabelTextView;
    this.stopPODScanTextView = stopPODScanTextView;
    this.stopPODSignMandatoryLabelTextView = stopPODSignMandatoryLabelTextView;
    this.stopPODSignatureIconImageView = stopPODSignatureIconImageView;
    this.stopPODSignatureParent = stopPODSignatureParent;
    this.stopPODSignatureTextView = stopPODSignatureTextView;
    this.stopPODStageImageView = stopPODStageImageView;
    this.stopPODStageTextView = stopPODStageTextView;
    this.stopPODStopNumberTextView = stopPODStopNumberTextView;
    this.stopPODStopTimeImageView = stopPODStopTimeImageView;
    this.stopPODStopTimeTextView = stopPODStopTimeTextView;
    this.uploadedImageView = uploadedImageView;
    this.uploadedRcy = uploadedRcy;
    this.uploadedTextView = uploadedTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object bind received; when the binding came from inflate it is the freshly inflated
    // root, which is what must be attached to a dialog or container.
    return rootView;
  }

  @NonNull
  public static DialogStopPodBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's own layout_ attributes have no parent to
    // produce layout params from, and the caller must add the returned root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStopPodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachment off even when attachToParent is true, so the parent only supplies
    // layout params here and bind always receives the new layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_stop_pod, parent, false);
    // attachToParent true with a null parent makes parent.addView throw NullPointerException, so a
    // non-null parent is a precondition for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // On this path the tree is freshly inflated from R.layout.dialog_stop_pod, so a missing-view
    // exception means the layout file and this class disagree on an id.
    return bind(root);
  }

  /**
   * Works on any inflated root, not only one from inflate. rootView must be a ConstraintLayout,
   * otherwise the cast in the final return throws ClassCastException even after all thirty-eight
   * lookups succeed.
   */
  @NonNull
  public static DialogStopPodBinding bind(@NonNull View rootView) {
    // The first view not found stops the checks and its id is named in the exception.
    int id;
    // A labeled block: each failed lookup breaks out of it, skipping the return at its end, so the
    // two statements after the block run only on failure and id then holds the id that was not
    // found.
    missingId: {
      // id is reassigned before every lookup; that assignment is what lets the code after the
      // block name the exact view that failed.
      id = R.id.closeImageView;
      // Returns null when no view under rootView carries this id, which sends control straight to
      // the exception below.
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.failedReasonTextView;
      MediumTextView failedReasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (failedReasonTextView == null) {
        break missingId;
      }

      id = R.id.failureReasonParent;
      ConstraintLayout failureReasonParent = ViewBindings.findChildViewById(rootView, id);
      if (failureReasonParent == null) {
        break missingId;
      }

      id = R.id.notesEditText;
      SimpleEditText notesEditText = ViewBindings.findChildViewById(rootView, id);
      if (notesEditText == null) {
        break missingId;
      }

      // Example: if only deliveredTab and uploadedRcy are missing, this check breaks first,
      // uploadedRcy is never looked up, and the message names deliveredTab alone; moving the
      // checks around changes which id is reported.
      id = R.id.deliveredTab;
      MediumTextView deliveredTab = ViewBindings.findChildViewById(rootView, id);
      if (deliveredTab == null) {
        break missingId;
      }

      id = R.id.notDeliveredTab;
      MediumTextView notDeliveredTab = ViewBindings.findChildViewById(rootView, id);
      if (notDeliveredTab == null) {
        break missingId;
      }

      id = R.id.podDisableParent;
      ConstraintLayout podDisableParent = ViewBindings.findChildViewById(rootView, id);
      if (podDisableParent == null) {
        break missingId;
      }

      id = R.id.stopPODAddressTextView;
      BoldTextView stopPODAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopPODAddressTextView == null) {
        break missingId;
      }

      id = R.id.stopPODDoneProgressBar;
      // RadialProgressView is a custom widget; the binding only stores it and does not start, stop
      // or hide it.
      RadialProgressView stopPODDoneProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (stopPODDoneProgressBar == null) {
        break missingId;
      }

      id = R.id.stopPODNoteImageView;
      AppCompatImageView stopPODNoteImageView = ViewBindings.findChildViewById(rootView, id);
      if (stopPODNoteImageView == null) {
        break missingId;
      }

      id = R.id.stopPODNoteTextView;
      SimpleTextView stopPODNoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopPODNoteTextView == null) {
        break missingId;
      }

      id = R.id.stopPODNoteTitleTextView;
      SimpleTextView stopPODNoteTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopPODNoteTitleTextView == null) {
        break missingId;
      }

      id = R.id.stopPODNotesMandatoryTextView;
      SimpleTextView stopPODNotesMandatoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopPODNotesMandatoryTextView == null) {
        break missingId;
      }

      id = R.id.stopPODNotesTextView;
      SimpleTextView stopPODNotesTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopPODNotesTextView == null) {
        break missingId;
      }

      id = R.id.stopPODPaymentMessageImageView;
      AppCompatImageView stopPODPaymentMessageImageView = ViewBindings.findChildViewById(rootView, id);
      if (stopPODPaymentMessageImageView == null) {
        break missingId;
      }

      id = R.id.stopPODPaymentMessageTextView;
      MediumTextView stopPODPaymentMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopPODPaymentMessageTextView == null) {
        break missingId;
      }

      id = R.id.stopPODPhotoIconImageView;
      AppCompatImageView stopPODPhotoIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (stopPODPhotoIconImageView == null) {
        break missingId;
      }

      id = R.id.stopPODPhotoParent;
      // The View type here accepts any widget under this id, unlike the typed lookups, which fail
      // with ClassCastException on a type mismatch.
      View stopPODPhotoParent = ViewBindings.findChildViewById(rootView, id);
      if (stopPODPhotoParent == null) {
        break missingId;
      }

      id = R.id.stopPODPhotoMandatoryLabelTextView;
      SimpleTextView stopPODPhotoMandatoryLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopPODPhotoMandatoryLabelTextView == null) {
        break missingId;
      }

      id = R.id.stopPODPhotoTextView;
      MediumTextView stopPODPhotoTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopPODPhotoTextView == null) {
        break missingId;
      }

      id = R.id.stopPODSaveButton;
      // The two save views are looked up one after the other and both are required; a layout that
      // drops either one makes bind throw.
      BoldTextView stopPODSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (stopPODSaveButton == null) {
        break missingId;
      }

      id = R.id.stopPODSaveDisableButton;
      BoldTextView stopPODSaveDisableButton = ViewBindings.findChildViewById(rootView, id);
      if (stopPODSaveDisableButton == null) {
        break missingId;
      }

      id = R.id.stopPODScanIconImageView;
      AppCompatImageView stopPODScanIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (stopPODScanIconImageView == null) {
        break missingId;
      }

      id = R.id.stopPODScanParent;
      // Same plain-View lookup as the photo parent; the signature parent below follows the same
      // rule.
      View stopPODScanParent = ViewBindings.findChildViewById(rootView, id);
      if (stopPODScanParent == null) {
        break missingId;
      }

      id = R.id.stopPODScanMandatoryLabelTextView;
      SimpleTextView stopPODScanMandatoryLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopPODScanMandatoryLabelTextView == null) {
        break missingId;
      }

      id = R.id.stopPODScanTextView;
      MediumTextView stopPODScanTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopPODScanTextView == null) {
        break missingId;
      }

      id = R.id.stopPODSignMandatoryLabelTextView;
      SimpleTextView stopPODSignMandatoryLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopPODSignMandatoryLabelTextView == null) {
        break missingId;
      }

      id = R.id.stopPODSignatureIconImageView;
      AppCompatImageView stopPODSignatureIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (stopPODSignatureIconImageView == null) {
        break missingId;
      }

      id = R.id.stopPODSignatureParent;
      View stopPODSignatureParent = ViewBindings.findChildViewById(rootView, id);
      if (stopPODSignatureParent == null) {
        break missingId;
      }

      id = R.id.stopPODSignatureTextView;
      MediumTextView stopPODSignatureTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopPODSignatureTextView == null) {
        break missingId;
      }

      id = R.id.stopPODStageImageView;
      AppCompatImageView stopPODStageImageView = ViewBindings.findChildViewById(rootView, id);
      if (stopPODStageImageView == null) {
        break missingId;
      }

      id = R.id.stopPODStageTextView;
      SimpleTextView stopPODStageTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopPODStageTextView == null) {
        break missingId;
      }

      id = R.id.stopPODStopNumberTextView;
      SimpleTextView stopPODStopNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopPODStopNumberTextView == null) {
        break missingId;
      }

      id = R.id.stopPODStopTimeImageView;
      AppCompatImageView stopPODStopTimeImageView = ViewBindings.findChildViewById(rootView, id);
      if (stopPODStopTimeImageView == null) {
        break missingId;
      }

      id = R.id.stopPODStopTimeTextView;
      SimpleTextView stopPODStopTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopPODStopTimeTextView == null) {
        break missingId;
      }

      id = R.id.uploadedImageView;
      AppCompatImageView uploadedImageView = ViewBindings.findChildViewById(rootView, id);
      if (uploadedImageView == null) {
        break missingId;
      }

      id = R.id.uploadedRcy;
      // Typed as RecyclerView, so a different view type under this id fails at this assignment
      // instead of at the null check.
      RecyclerView uploadedRcy = ViewBindings.findChildViewById(rootView, id);
      if (uploadedRcy == null) {
        break missingId;
      }

      id = R.id.uploadedTextView;
      MediumTextView uploadedTextView = ViewBindings.findChildViewById(rootView, id);
      if (uploadedTextView == null) {
        break missingId;
      }

      // Reached only when all thirty-eight lookups returned non-null. The constructor arguments
      // must stay in exactly its parameter order, since several neighbours share a type and a swap
      // would still compile.
      return new DialogStopPodBinding((ConstraintLayout) rootView, closeImageView, failedReasonTextView, failureReasonParent, notesEditText, deliveredTab, notDeliveredTab, podDisableParent, stopPODAddressTextView, stopPODDoneProgressBar, stopPODNoteImageView, stopPODNoteTextView, stopPODNoteTitleTextView, stopPODNotesMandatoryTextView, stopPODNotesTextView, stopPODPaymentMessageImageView, stopPODPaymentMessageTextView, stopPODPhotoIconImageView, stopPODPhotoParent, stopPODPhotoMandatoryLabelTextView, stopPODPhotoTextView, stopPODSaveButton, stopPODSaveDisableButton, stopPODScanIconImageView, stopPODScanParent, stopPODScanMandatoryLabelTextView, stopPODScanTextView, stopPODSignMandatoryLabelTextView, stopPODSignatureIconImageView, stopPODSignatureParent, stopPODSignatureTextView, stopPODStageImageView, stopPODStageTextView, stopPODStopNumberTextView, stopPODStopTimeImageView, stopPODStopTimeTextView, uploadedImageView, uploadedRcy, uploadedTextView);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry; the
    // local missingId shares the label's name, which Java allows because labels and variables are
    // kept apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null or a partial binding, so callers never see an instance
    // with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
