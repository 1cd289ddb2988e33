/*
 * Gives a surcharge screen typed access to the eleven child views of dialog_add_surcharge, whose
 * root must be a ScrollView. Inflation always goes through bind, which resolves the views in a
 * fixed order and throws on the first missing id. A built binding therefore never holds a null
 * field. The private constructor only stores what bind found, and getRoot returns the ScrollView
 * that was passed to bind.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.SimpleEditText;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * The views of dialog_add_surcharge: the amount, notes and optional photo of a surcharge, and its save button.
 */
public final class DialogAddSurchargeBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final BoldTextView titleSurchargeTextView;

  /**
   * This uses the app's SimpleEditText type rather than a plain EditText, so bind looks it up with
   * that type. notesEditText is handled the same way.
   */
  @NonNull
  public final SimpleEditText priceEditText;

  @NonNull
  public final SimpleTextView priceErrorTextView;

  @NonNull
  public final SimpleEditText notesEditText;

  @NonNull
  public final ImageView takeSurchargePhotoImageView;

  @NonNull
  public final BoldTextView takeSurchargePhotoTextView;

  @NonNull
  public final ImageView surchargeImageView;

  @NonNull
  public final ImageView trashButton;

  @NonNull
  public final BoldTextView saveButton;

  @NonNull
  public final ProgressBar saveProgressBar;

  /**
   * Private, so instances come only from bind. The parameter order matches the order of the
   * lookups there, and adding a view means changing the fields, this signature and the call in
   * bind together.
   */
  private DialogAddSurchargeBinding(@NonNull ScrollView rootView,
      @NonNull ImageView backImageView,
      @NonNull BoldTextView titleSurchargeTextView,
      @NonNull SimpleEditText priceEditText,
      @NonNull SimpleTextView priceErrorTextView,
      @NonNull SimpleEditText notesEditText,
      @NonNull ImageView takeSurchargePhotoImageView,
      @NonNull BoldTextView takeSurchargePhotoTextView,
      @NonNull ImageView surchargeImageView,
      @NonNull ImageView trashButton,
      @NonNull BoldTextView saveButton,
      @NonNull ProgressBar saveProgressBar) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.titleSurchargeTextView = titleSurchargeTextView;
    this.priceEditText = priceEditText;
    this.priceErrorTextView = priceErrorTextView;
    this.notesEditText = notesEditText;
    this.takeSurchargePhotoImageView = takeSurchargePhotoImageView;
    this.takeSurchargePhotoTextView = takeSurchargePhotoTextView;
    this.surchargeImageView = surchargeImageView;
    this.trashButton = trashButton;
    this.saveButton = saveButton;
    this.saveProgressBar = saveProgressBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddSurchargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddSurchargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_surcharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddSurchargeBinding bind(@NonNull View rootView) {
    // The lookups stop at the first missing view, which the exception names.
    int id;
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.titleSurchargeTextView;
      BoldTextView titleSurchargeTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleSurchargeTextView == null) {
        break missingId;
      }

      id = R.id.priceEditText;
      // The lookup casts to the declared type, so if the view with this id has another class, the
      // assignment throws ClassCastException instead of taking the missing-id path.
      SimpleEditText priceEditText = ViewBindings.findChildViewById(rootView, id);
      if (priceEditText == null) {
        break missingId;
      }

      id = R.id.priceErrorTextView;
      SimpleTextView priceErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceErrorTextView == null) {
        break missingId;
      }

      id = R.id.notesEditText;
      SimpleEditText notesEditText = ViewBindings.findChildViewById(rootView, id);
      if (notesEditText == null) {
        break missingId;
      }

      id = R.id.takeSurchargePhotoImageView;
      ImageView takeSurchargePhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (takeSurchargePhotoImageView == null) {
        break missingId;
      }

      id = R.id.takeSurchargePhotoTextView;
      BoldTextView takeSurchargePhotoTextView = ViewBindings.findChildViewById(rootView, id);
      if (takeSurchargePhotoTextView == null) {
        break missingId;
      }

      id = R.id.surchargeImageView;
      ImageView surchargeImageView = ViewBindings.findChildViewById(rootView, id);
      if (surchargeImageView == null) {
        break missingId;
      }

      id = R.id.trashButton;
      ImageView trashButton = ViewBindings.findChildViewById(rootView, id);
      if (trashButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      BoldTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.saveProgressBar;
      ProgressBar saveProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (saveProgressBar == null) {
        break missingId;
      }

      // All eleven children were found. The cast needs the given root to be a ScrollView.
      return new DialogAddSurchargeBinding((ScrollView) rootView, backImageView, titleSurchargeTextView, priceEditText, priceErrorTextView, notesEditText, takeSurchargePhotoImageView, takeSurchargePhotoTextView, surchargeImageView, trashButton, saveButton, saveProgressBar);
    }
    // For a layout lacking only trashButton, the first eight lookups succeed and id ends as
    // R.id.trashButton. saveButton and saveProgressBar are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
