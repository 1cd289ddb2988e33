/*
 * Binds a ConstraintLayout-rooted layout and exposes each child as a public final field. The
 * children include four sections of the same shape, followed by a submit area. The root is kept
 * private and is reachable only through getRoot. inflate inflates the layout resource, attaches it
 * to parent only on request, and hands the root to bind. bind checks twenty-one ids in a fixed
 * order and throws, naming the first one absent. The private constructor is called only from bind,
 * so every instance has all twenty-one children.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.BoldTextView;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

/**
 * Implements ViewBinding with a ConstraintLayout root. Unlike the other bindings in this package,
 * its root field is private.
 */
public final class FragmentCompleteSignupBinding implements ViewBinding {
  /**
   * Private, so outside code reaches the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  /**
   * The image sections repeat one pattern four times: an AppCompatImageView frame, two
   * BoldTextViews and a SimpleTextView. bind checks them in this same order.
   */
  @NonNull
  public final AppCompatImageView identityCardFrame;

  @NonNull
  public final BoldTextView identityCardCameraTextView;

  @NonNull
  public final BoldTextView identityCardGalleryTextView;

  @NonNull
  public final SimpleTextView identityCardErrorTextView;

  @NonNull
  public final AppCompatImageView licensePhotoFrame;

  @NonNull
  public final BoldTextView licenseCameraTextView;

  @NonNull
  public final BoldTextView licenseGalleryTextView;

  @NonNull
  public final SimpleTextView licenseErrorTextView;

  @NonNull
  public final AppCompatImageView vehiclePhotoFrame;

  @NonNull
  public final BoldTextView vehicleCameraTextView;

  @NonNull
  public final BoldTextView vehicleGalleryTextView;

  @NonNull
  public final SimpleTextView vehicleErrorTextView;

  @NonNull
  public final AppCompatImageView profilePhotoFrame;

  @NonNull
  public final BoldTextView profileCameraTextView;

  @NonNull
  public final BoldTextView profileGalleryTextView;

  @NonNull
  public final SimpleTextView profilePhotoErrorTextView;

  /**
   * After the four sections come one more SimpleTextView, a BoldTextView, a ProgressBar and a
   * final SimpleTextView.
   */
  @NonNull
  public final SimpleTextView completeSignupErrorTextView;

  @NonNull
  public final BoldTextView submitButton;

  @NonNull
  public final ProgressBar submitProgressBar;

  @NonNull
  public final SimpleTextView supportTextView;

  /**
   * Takes all twenty-two views in field order. It is private, so only bind supplies them, each
   * already checked to be non-null.
   */
  private FragmentCompleteSignupBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backImageView, @NonNull AppCompatImageView identityCardFrame, @NonNull BoldTextView identityCardCameraTextView, @NonNull BoldTextView identityCardGalleryTextView, @NonNull SimpleTextView identityCardErrorTextView, @NonNull AppCompatImageView licensePhotoFrame, @NonNull BoldTextView licenseCameraTextView, @NonNull BoldTextView licenseGalleryTextView, @NonNull SimpleTextView licenseErrorTextView, @NonNull AppCompatImageView vehiclePhotoFrame, @NonNull BoldTextView vehicleCameraTextView, @NonNull BoldTextView vehicleGalleryTextView, @NonNull SimpleTextView vehicleErrorTextView, @NonNull AppCompatImageView profilePhotoFrame, @NonNull BoldTextView profileCameraTextView, @NonNull BoldTextView profileGalleryTextView, @NonNull SimpleTextView profilePhotoErrorTextView, @NonNull SimpleTextView completeSignupErrorTextView, @NonNull BoldTextView submitButton, @NonNull ProgressBar submitProgressBar, @NonNull SimpleTextView supportTextView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.identityCardFrame = identityCardFrame;
    this.identityCardCameraTextView = identityCardCameraTextView;
    this.identityCardGalleryTextView = identityCardGalleryTextView;
    this.identityCardErrorTextView = identityCardErrorTextView;
    this.licensePhotoFrame = licensePhotoFrame;
    this.licenseCameraTextView = licenseCameraTextView;
    this.licenseGalleryTextView = licenseGalleryTextView;
    this.licenseErrorTextView = licenseErrorTextView;
    this.vehiclePhotoFrame = vehiclePhotoFrame;
    this.vehicleCameraTextView = vehicleCameraTextView;
    this.vehicleGalleryTextView = vehicleGalleryTextView;
    this.vehicleErrorTextView = vehicleErrorTextView;
    this.profilePhotoFrame = profilePhotoFrame;
    this.profileCameraTextView = profileCameraTextView;
    this.profileGalleryTextView = profileGalleryTextView;
    this.profilePhotoErrorTextView = profilePhotoErrorTextView;
    this.completeSignupErrorTextView = completeSignupErrorTextView;
    this.submitButton = submitButton;
    this.submitProgressBar = submitProgressBar;
    this.supportTextView = supportTextView;
  }

  /**
   * Returns the private root as a ConstraintLayout, a narrower type than ViewBinding's View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static FragmentCompleteSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root comes back rather than parent. Passing parent
    // still lets LayoutInflater build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_complete_signup, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      // The root is attached only after inflation completes.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteSignupBinding bind(@NonNull View rootView) {
    // Views are looked up in layout order; the first one missing is named in the exception.
    int id;
    // id is reset before each lookup, so a break leaves it at the failed one. For example, if
    // vehicleGalleryTextView is missing, eleven lookups succeed and id stays
    // R.id.vehicleGalleryTextView. The lookups after it, for the rest of the vehicle section, the
    // profile section and the submit area, never run.
    missingId: {
      id = R.id.backImageView;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      // backImageView is checked first. A layout missing several views therefore always reports
      // the earliest one in this sequence.
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.identityCardFrame;
      AppCompatImageView identityCardFrame = ViewBindings.findChildViewById(rootView, id);
      if (identityCardFrame == null) {
        break missingId;
      }

      id = R.id.identityCardCameraTextView;
      BoldTextView identityCardCameraTextView = ViewBindings.findChildViewById(rootView, id);
      if (identityCardCameraTextView == null) {
        break missingId;
      }

      id = R.id.identityCardGalleryTextView;
      BoldTextView identityCardGalleryTextView = ViewBindings.findChildViewById(rootView, id);
      if (identityCardGalleryTextView == null) {
        break missingId;
      }

      id = R.id.identityCardErrorTextView;
      SimpleTextView identityCardErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (identityCardErrorTextView == null) {
        break missingId;
      }

      id = R.id.licensePhotoFrame;
      AppCompatImageView licensePhotoFrame = ViewBindings.findChildViewById(rootView, id);
      if (licensePhotoFrame == null) {
        break missingId;
      }

      id = R.id.licenseCameraTextView;
      BoldTextView licenseCameraTextView = ViewBindings.findChildViewById(rootView, id);
      if (licenseCameraTextView == null) {
        break missingId;
      }

      id = R.id.licenseGalleryTextView;
      BoldTextView licenseGalleryTextView = ViewBindings.findChildViewById(rootView, id);
      if (licenseGalleryTextView == null) {
        break missingId;
      }

      id = R.id.licenseErrorTextView;
      SimpleTextView licenseErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (licenseErrorTextView == null) {
        break missingId;
      }

      id = R.id.vehiclePhotoFrame;
      AppCompatImageView vehiclePhotoFrame = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePhotoFrame == null) {
        break missingId;
      }

      id = R.id.vehicleCameraTextView;
      BoldTextView vehicleCameraTextView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCameraTextView == null) {
        break missingId;
      }

      id = R.id.vehicleGalleryTextView;
      BoldTextView vehicleGalleryTextView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleGalleryTextView == null) {
        break missingId;
      }

      id = R.id.vehicleErrorTextView;
      SimpleTextView vehicleErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleErrorTextView == null) {
        break missingId;
      }

      id = R.id.profilePhotoFrame;
      AppCompatImageView profilePhotoFrame = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoFrame == null) {
        break missingId;
      }

      id = R.id.profileCameraTextView;
      BoldTextView profileCameraTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileCameraTextView == null) {
        break missingId;
      }

      id = R.id.profileGalleryTextView;
      BoldTextView profileGalleryTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileGalleryTextView == null) {
        break missingId;
      }

      id = R.id.profilePhotoErrorTextView;
      SimpleTextView profilePhotoErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoErrorTextView == null) {
        break missingId;
      }

      id = R.id.completeSignupErrorTextView;
      SimpleTextView completeSignupErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (completeSignupErrorTextView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      BoldTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.submitProgressBar;
      ProgressBar submitProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (submitProgressBar == null) {
        break missingId;
      }

      id = R.id.supportTextView;
      SimpleTextView supportTextView = ViewBindings.findChildViewById(rootView, id);
      if (supportTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all twenty-one lookups pass. A root of another type
      // throws ClassCastException rather than the missing-view exception.
      return new FragmentCompleteSignupBinding((ConstraintLayout) rootView, backImageView, identityCardFrame, identityCardCameraTextView, identityCardGalleryTextView, identityCardErrorTextView, licensePhotoFrame, licenseCameraTextView, licenseGalleryTextView, licenseErrorTextView, vehiclePhotoFrame, vehicleCameraTextView, vehicleGalleryTextView, vehicleErrorTextView, profilePhotoFrame, profileCameraTextView, profileGalleryTextView, profilePhotoErrorTextView, completeSignupErrorTextView, submitButton, submitProgressBar, supportTextView);
    }
    // Reached only through a break. getResourceName turns the leftover id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, keeping the @NonNull return. The message is the fixed
    // prefix plus that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
