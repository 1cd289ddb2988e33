/*
 * Binds dialog_crop, a FrameLayout holding a CropImageView for choosing the crop, an
 * AppCompatImageView for the cropped result, two image buttons and three BoldTextView buttons.
 * inflate always routes through bind, which checks all seven ids in a fixed order. The binding is
 * built only when every id resolves, so no field of a returned binding is null.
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

import app.delivery.driver.core.Widget.BoldTextView;

import com.isseiaoki.simplecropview.CropImageView;

import com.snapbox.driver.R;

/**
 * Binding of dialog_crop: the cropper and the cropped result with their buttons.
 */
public final class DialogCropBinding implements ViewBinding {
  /**
   * Private here, so callers reach the root only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The lookup casts to the library's CropImageView type. A view of another class under this id
   * therefore fails with ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public final CropImageView cropImageImageView;

  @NonNull
  public final AppCompatImageView croppedImageView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView rotateButton;

  @NonNull
  public final BoldTextView cropImageButton;

  @NonNull
  public final BoldTextView cropButton;

  @NonNull
  public final BoldTextView confirmButton;

  /**
   * Private, so bind is the only caller. Its arguments arrive in the same order as the lookups.
   */
  private DialogCropBinding(@NonNull FrameLayout rootView,
      @NonNull CropImageView cropImageImageView,
      @NonNull AppCompatImageView croppedImageView,
      @NonNull AppCompatImageView backButton,
      @NonNull AppCompatImageView rotateButton,
      @NonNull BoldTextView cropImageButton,
      @NonNull BoldTextView cropButton,
      @NonNull BoldTextView confirmButton) {
    this.rootView = rootView;
    this.cropImageImageView = cropImageImageView;
    this.croppedImageView = croppedImageView;
    this.backButton = backButton;
    this.rotateButton = rotateButton;
    this.cropImageButton = cropImageButton;
    this.cropButton = cropButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCropBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params, and attaching is manual below. A true attachToParent
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCropBinding bind(@NonNull View rootView) {
    // The first view not found stops the checks and its id is named in the exception.
    int id;
    missingId: {
      id = R.id.cropImageImageView;
      CropImageView cropImageImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageImageView == null) {
        break missingId;
      }

      id = R.id.croppedImageView;
      AppCompatImageView croppedImageView = ViewBindings.findChildViewById(rootView, id);
      if (croppedImageView == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.rotateButton;
      AppCompatImageView rotateButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateButton == null) {
        break missingId;
      }

      id = R.id.cropImageButton;
      BoldTextView cropImageButton = ViewBindings.findChildViewById(rootView, id);
      if (cropImageButton == null) {
        break missingId;
      }

      id = R.id.cropButton;
      BoldTextView cropButton = ViewBindings.findChildViewById(rootView, id);
      if (cropButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      BoldTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast needs the given root to be a FrameLayout.
      return new DialogCropBinding((FrameLayout) rootView, cropImageImageView, croppedImageView, backButton, rotateButton, cropImageButton, cropButton, confirmButton);
    }
    // For example, a layout without confirmButton passes six lookups and fails on the seventh, so
    // the message names confirmButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
