/*
 * Binds dialog_camera, a FrameLayout that holds a CameraView and three AppCompatImageView
 * controls. inflate builds the view tree without attaching it and then delegates to bind. bind
 * resolves the four children by id and throws if one is absent. Only after that is the private
 * constructor called, so every field of a returned binding is non-null.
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

import com.otaliastudios.cameraview.CameraView;

import com.snapbox.driver.R;

/**
 * Binding of dialog_camera: the camera preview with its close, capture and switch buttons.
 */
public final class DialogCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView captureButton;

  @NonNull
  public final AppCompatImageView switchCameraButton;

  private DialogCameraBinding(@NonNull FrameLayout rootView,
      @NonNull CameraView cameraView,
      @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatImageView captureButton,
      @NonNull AppCompatImageView switchCameraButton) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.closeButton = closeButton;
    this.captureButton = captureButton;
    this.switchCameraButton = switchCameraButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraBinding bind(@NonNull View rootView) {
    // The first view not found stops the checks and its id is named in the exception.
    int id;
    missingId: {
      id = R.id.cameraView;
      // The CameraView is checked first, so a layout without it fails on this id before any button
      // is looked up.
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.captureButton;
      AppCompatImageView captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.switchCameraButton;
      AppCompatImageView switchCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraButton == null) {
        break missingId;
      }

      // All four lookups succeeded. The cast throws ClassCastException unless the root is a
      // FrameLayout.
      return new DialogCameraBinding((FrameLayout) rootView, cameraView, closeButton, captureButton, switchCameraButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
