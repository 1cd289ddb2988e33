/*
 * Binds dialog_cancel_reason, whose FrameLayout root holds two RadialProgressView spinners, a
 * reason list, a free-text field and a save area. inflate creates the tree without attaching it,
 * adds it to the parent only on request, and then hands it to bind. bind resolves all ten children
 * by id and throws at the first absent one. A binding exists only after every lookup has returned
 * a view, so its fields can be used without null checks.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.RadialProgressView;
import app.delivery.driver.core.Widget.SimpleEditText;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * Binding of dialog_cancel_reason: the loading spinner, the reason list with the free-text field, and the save button with its progress.
 */
public final class DialogCancelReasonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * loadingProgressBar and savingProgressBar share a type but are separate views with distinct
   * ids, and bind resolves each by its own id.
   */
  @NonNull
  public final RadialProgressView loadingProgressBar;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final BoldTextView titleTextView;

  @NonNull
  public final SimpleTextView descTextView;

  @NonNull
  public final RecyclerView reasonRcy;

  @NonNull
  public final SimpleTextView otherReasonTitleTextView;

  @NonNull
  public final SimpleEditText otherReasonEditText;

  /**
   * Declared as a plain View, so callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View parentSave;

  @NonNull
  public final BoldTextView saveButton;

  @NonNull
  public final RadialProgressView savingProgressBar;

  /**
   * Private, and called only from bind with ten found children in the same order as the lookups.
   */
  private DialogCancelReasonBinding(@NonNull FrameLayout rootView,
      @NonNull RadialProgressView loadingProgressBar,
      @NonNull AppCompatImageView closeImageView,
      @NonNull BoldTextView titleTextView,
      @NonNull SimpleTextView descTextView,
      @NonNull RecyclerView reasonRcy,
      @NonNull SimpleTextView otherReasonTitleTextView,
      @NonNull SimpleEditText otherReasonEditText,
      @NonNull View parentSave,
      @NonNull BoldTextView saveButton,
      @NonNull RadialProgressView savingProgressBar) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
    this.closeImageView = closeImageView;
    this.titleTextView = titleTextView;
    this.descTextView = descTextView;
    this.reasonRcy = reasonRcy;
    this.otherReasonTitleTextView = otherReasonTitleTextView;
    this.otherReasonEditText = otherReasonEditText;
    this.parentSave = parentSave;
    this.saveButton = saveButton;
    this.savingProgressBar = savingProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params, and attaching is manual below. A true attachToParent
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelReasonBinding bind(@NonNull View rootView) {
    // The first view not found stops the checks and its id is named in the exception.
    int id;
    missingId: {
      id = R.id.loadingProgressBar;
      RadialProgressView loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      BoldTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.descTextView;
      SimpleTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.reasonRcy;
      RecyclerView reasonRcy = ViewBindings.findChildViewById(rootView, id);
      if (reasonRcy == null) {
        break missingId;
      }

      id = R.id.otherReasonTitleTextView;
      SimpleTextView otherReasonTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonTitleTextView == null) {
        break missingId;
      }

      id = R.id.otherReasonEditText;
      SimpleEditText otherReasonEditText = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonEditText == null) {
        break missingId;
      }

      id = R.id.parentSave;
      // With View as the target type, this lookup cannot fail on class, only on absence.
      View parentSave = ViewBindings.findChildViewById(rootView, id);
      if (parentSave == null) {
        break missingId;
      }

      id = R.id.saveButton;
      BoldTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.savingProgressBar;
      RadialProgressView savingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (savingProgressBar == null) {
        break missingId;
      }

      // The cast requires the given view to be a FrameLayout, otherwise it throws
      // ClassCastException.
      return new DialogCancelReasonBinding((FrameLayout) rootView, loadingProgressBar, closeImageView, titleTextView, descTextView, reasonRcy, otherReasonTitleTextView, otherReasonEditText, parentSave, saveButton, savingProgressBar);
    }
    // For example, if reasonRcy is missing, id is R.id.reasonRcy here. The four views found before
    // it are discarded, and the remaining five are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
