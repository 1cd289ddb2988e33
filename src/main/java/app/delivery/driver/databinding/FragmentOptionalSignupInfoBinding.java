/*
 * Binds the fragment_optional_signup_info form layout to typed fields: back and next images, a
 * description text, eight text inputs each paired with an error text, and a switch. inflate
 * creates the view tree from the layout resource and hands its root to bind. bind looks up every
 * child by id in a fixed sequence and passes them all to the private constructor. Because that
 * constructor is reachable only through bind, an instance exists only when all twenty views were
 * found, and every field stays non-null.
 */
package app.delivery.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.delivery.driver.core.Widget.SimpleEditText;
import app.delivery.driver.core.Widget.SimpleTextView;

import com.snapbox.driver.R;

public final class FragmentOptionalSignupInfoBinding implements ViewBinding {
  /**
   * Private, so the root is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final AppCompatImageView nextImageView;

  @NonNull
  public final SimpleTextView signupDescTextView;

  /**
   * Each SimpleEditText field is followed by a SimpleTextView whose name ends in ErrorTextView:
   * vehicleModel, vehicleColor, licenceNumber, vehiclePlatNumber, address, nationalId,
   * cityResidence and emergencyPhone. Code that handles one input can find its partner by that
   * naming.
   */
  @NonNull
  public final SimpleEditText vehicleModelEditText;

  @NonNull
  public final SimpleTextView vehicleModelErrorTextView;

  @NonNull
  public final SimpleEditText vehicleColorEditText;

  @NonNull
  public final SimpleTextView vehicleColorErrorTextView;

  @NonNull
  public final SimpleEditText licenceNumberEditText;

  @NonNull
  public final SimpleTextView licenceNumberErrorTextView;

  @NonNull
  public final SimpleEditText vehiclePlatNumberEditText;

  @NonNull
  public final SimpleTextView vehiclePlatNumberErrorTextView;

  @NonNull
  public final SimpleEditText addressEditText;

  @NonNull
  public final SimpleTextView addressErrorTextView;

  @NonNull
  public final SimpleEditText nationalIdEditText;

  @NonNull
  public final SimpleTextView nationalIdErrorTextView;

  @NonNull
  public final SimpleEditText cityResidenceEditText;

  @NonNull
  public final SimpleTextView cityResidenceErrorTextView;

  @NonNull
  public final SimpleEditText emergencyPhoneEditText;

  @NonNull
  public final SimpleTextView emergencyPhoneErrorTextView;

  /**
   * The only non-text input bound here is a SwitchCompat from AppCompat.
   */
  @NonNull
  public final SwitchCompat insuranceSwitch;

  /**
   * Private, so instances come only from bind. Many parameters share the SimpleEditText or
   * SimpleTextView type, so a reordering would still compile but would swap fields silently. The
   * call in bind must match this order exactly.
   */
  private FragmentOptionalSignupInfoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backImageView, @NonNull AppCompatImageView nextImageView, @NonNull SimpleTextView signupDescTextView, @NonNull SimpleEditText vehicleModelEditText, @NonNull SimpleTextView vehicleModelErrorTextView, @NonNull SimpleEditText vehicleColorEditText, @NonNull SimpleTextView vehicleColorErrorTextView, @NonNull SimpleEditText licenceNumberEditText, @NonNull SimpleTextView licenceNumberErrorTextView, @NonNull SimpleEditText vehiclePlatNumberEditText, @NonNull SimpleTextView vehiclePlatNumberErrorTextView, @NonNull SimpleEditText addressEditText, @NonNull SimpleTextView addressErrorTextView, @NonNull SimpleEditText nationalIdEditText, @NonNull SimpleTextView nationalIdErrorTextView, @NonNull SimpleEditText cityResidenceEditText, @NonNull SimpleTextView cityResidenceErrorTextView, @NonNull SimpleEditText emergencyPhoneEditText, @NonNull SimpleTextView emergencyPhoneErrorTextView, @NonNull SwitchCompat insuranceSwitch) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.nextImageView = nextImageView;
    this.signupDescTextView = signupDescTextView;
    this.vehicleModelEditText = vehicleModelEditText;
    this.vehicleModelErrorTextView = vehicleModelErrorTextView;
    this.vehicleColorEditText = vehicleColorEditText;
    this.vehicleColorErrorTextView = vehicleColorErrorTextView;
    this.licenceNumberEditText = licenceNumberEditText;
    this.licenceNumberErrorTextView = licenceNumberErrorTextView;
    this.vehiclePlatNumberEditText = vehiclePlatNumberEditText;
    this.vehiclePlatNumberErrorTextView = vehiclePlatNumberErrorTextView;
    this.addressEditText = addressEditText;
    this.addressErrorTextView = addressErrorTextView;
    this.nationalIdEditText = nationalIdEditText;
    this.nationalIdErrorTextView = nationalIdErrorTextView;
    this.cityResidenceEditText = cityResidenceEditText;
    this.cityResidenceErrorTextView = cityResidenceErrorTextView;
    this.emergencyPhoneEditText = emergencyPhoneEditText;
    this.emergencyPhoneErrorTextView = emergencyPhoneErrorTextView;
    this.insuranceSwitch = insuranceSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionalSignupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalSignupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, which is what
    // bind needs. parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_optional_signup_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionalSignupInfoBinding bind(@NonNull View rootView) {
    // Views are looked up in layout order; the first one missing is named in the exception.
    int id;
    missingId: {
      // id is reassigned before each lookup so that a break leaves it on the absent view. For
      // example, if only insuranceSwitch is missing, the nineteen earlier lookups pass and id ends
      // as R.id.insuranceSwitch.
      id = R.id.backImageView;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.nextImageView;
      AppCompatImageView nextImageView = ViewBindings.findChildViewById(rootView, id);
      if (nextImageView == null) {
        break missingId;
      }

      id = R.id.signupDescTextView;
      SimpleTextView signupDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (signupDescTextView == null) {
        break missingId;
      }

      // Each edit text is looked up just before its error text, so with both missing the edit
      // text's id is the one reported.
      id = R.id.vehicleModelEditText;
      SimpleEditText vehicleModelEditText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleModelEditText == null) {
        break missingId;
      }

      id = R.id.vehicleModelErrorTextView;
      SimpleTextView vehicleModelErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleModelErrorTextView == null) {
        break missingId;
      }

      id = R.id.vehicleColorEditText;
      SimpleEditText vehicleColorEditText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleColorEditText == null) {
        break missingId;
      }

      id = R.id.vehicleColorErrorTextView;
      SimpleTextView vehicleColorErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleColorErrorTextView == null) {
        break missingId;
      }

      id = R.id.licenceNumberEditText;
      SimpleEditText licenceNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (licenceNumberEditText == null) {
        break missingId;
      }

      id = R.id.licenceNumberErrorTextView;
      SimpleTextView licenceNumberErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (licenceNumberErrorTextView == null) {
        break missingId;
      }

      id = R.id.vehiclePlatNumberEditText;
      SimpleEditText vehiclePlatNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePlatNumberEditText == null) {
        break missingId;
      }

      id = R.id.vehiclePlatNumberErrorTextView;
      SimpleTextView vehiclePlatNumberErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePlatNumberErrorTextView == null) {
        break missingId;
      }

      id = R.id.addressEditText;
      SimpleEditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.addressErrorTextView;
      SimpleTextView addressErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressErrorTextView == null) {
        break missingId;
      }

      id = R.id.nationalIdEditText;
      SimpleEditText nationalIdEditText = ViewBindings.findChildViewById(rootView, id);
      if (nationalIdEditText == null) {
        break missingId;
      }

      id = R.id.nationalIdErrorTextView;
      SimpleTextView nationalIdErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (nationalIdErrorTextView == null) {
        break missingId;
      }

      id = R.id.cityResidenceEditText;
      SimpleEditText cityResidenceEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityResidenceEditText == null) {
        break missingId;
      }

      id = R.id.cityResidenceErrorTextView;
      SimpleTextView cityResidenceErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityResidenceErrorTextView == null) {
        break missingId;
      }

      id = R.id.emergencyPhoneEditText;
      SimpleEditText emergencyPhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (emergencyPhoneEditText == null) {
        break missingId;
      }

      id = R.id.emergencyPhoneErrorTextView;
      SimpleTextView emergencyPhoneErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (emergencyPhoneErrorTextView == null) {
        break missingId;
      }

      // The declared type decides the cast. A view with this id that is not a SwitchCompat throws
      // ClassCastException instead of the missing-view exception.
      id = R.id.insuranceSwitch;
      SwitchCompat insuranceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSwitch == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The root itself must be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new FragmentOptionalSignupInfoBinding((ConstraintLayout) rootView, backImageView, nextImageView, signupDescTextView, vehicleModelEditText, vehicleModelErrorTextView, vehicleColorEditText, vehicleColorErrorTextView, licenceNumberEditText, licenceNumberErrorTextView, vehiclePlatNumberEditText, vehiclePlatNumberErrorTextView, addressEditText, addressErrorTextView, nationalIdEditText, nationalIdErrorTextView, cityResidenceEditText, cityResidenceErrorTextView, emergencyPhoneEditText, emergencyPhoneErrorTextView, insuranceSwitch);
    }
    // getResourceName converts the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
