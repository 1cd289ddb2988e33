/*
 * Handles clicks on the optional sign-up info form, where the type given at construction picks
 * between going back and moving on to the complete-signup step. When the validateInputs flag is
 * set, eight text fields must each hold something other than whitespace before
 * navigateToCompleteSignup runs. Otherwise every blank field gets the error background through
 * OrderDetailsUtils.applyViewPadding, and its error text is shown. With the flag off, the form
 * moves on without any check. All field access goes through the fragment's binding, which is
 * asserted non-null.
 */
package app.delivery.driver.features.Start.SignUp.OptionalSignUpInfo.View

import android.view.View

import androidx.navigation.fragment.findNavController

import app.delivery.driver.core.Utils.validateInputs
import app.delivery.driver.core.extension.show
import app.delivery.driver.features.Main.OrderDetails.View.OrderDetailsUtils

import com.snapbox.driver.R

/**
 * The type decides the whole behaviour of onClick, so going back and moving on each need a
 * separate instance.
 */
class OptionalSignupClickListener(
    private val optionalSignupFragment: OptionalSignupInfoFragment,
    private val type:Int
) : View.OnClickListener {
    // 0 navigates up, any other type validates the form and continues
    override fun onClick(view: View) {
        when(type){
            0 -> optionalSignupFragment.findNavController().navigateUp()
            else -> {
                // validateInputs is read on every click, so a change to it takes effect on the
                // next tap.
                if (validateInputs) {
                    // Trimming makes a field holding only spaces, such as "   ", count as empty.
                    // The && chain stops at the first blank field, but the else branch checks all
                    // eight again.
                    if (optionalSignupFragment.binding!!.vehicleModelEditText.text.toString().trim()
                            .isNotEmpty()
                        && optionalSignupFragment.binding!!.vehicleColorEditText.text.toString()
                            .trim().isNotEmpty()
                        && optionalSignupFragment.binding!!.licenceNumberEditText.text.toString()
                            .trim().isNotEmpty()
                        && optionalSignupFragment.binding!!.vehiclePlatNumberEditText.text
                            .toString().trim().isNotEmpty()
                        && optionalSignupFragment.binding!!.addressEditText.text.toString().trim()
                            .isNotEmpty()
                        && optionalSignupFragment.binding!!.nationalIdEditText.text.toString().trim()
                            .isNotEmpty()
                        && optionalSignupFragment.binding!!.cityResidenceEditText.text.toString().trim()
                            .isNotEmpty()
                        && optionalSignupFragment.binding!!.emergencyPhoneEditText.text.toString().trim()
                            .isNotEmpty()
                    ) {
                        // This is reached only when all eight fields pass, and it is called with
                        // no arguments, so the fragment must read any field values itself.
                        optionalSignupFragment.navigateToCompleteSignup()
                    } else {
                        // Each of the eight checks runs on its own, so one tap flags every blank
                        // field, not just the first. This listener does not clear errors on fields
                        // that have since been filled.
                        if (optionalSignupFragment.binding!!.vehicleModelEditText.text.toString()
                                .trim().isEmpty()
                        ) {
                            // The helper gets the same EditText as both its first and last
                            // argument, the field's name as a string, and the error background
                            // drawable.
                            OrderDetailsUtils.applyViewPadding(
                                optionalSignupFragment.binding!!.vehicleModelEditText,
                                "vehicleModelEditText",
                                R.drawable.edit_text_error_bg,
                                optionalSignupFragment.binding!!.vehicleModelEditText
                            )
                            // show() makes this field's error text visible, and the same pairing
                            // of background and message repeats for each field below.
                            optionalSignupFragment.binding!!.vehicleModelErrorTextView.show()
                        }
                        if (optionalSignupFragment.binding!!.vehicleColorEditText.text.toString()
                                .trim().isEmpty()
                        ) {
                            OrderDetailsUtils.applyViewPadding(
                                optionalSignupFragment.binding!!.vehicleColorEditText,
                                "vehicleColorEditText",
                                R.drawable.edit_text_error_bg,
                                optionalSignupFragment.binding!!.vehicleColorEditText
                            )
                            optionalSignupFragment.binding!!.vehicleColorErrorTextView.show()
                        }
                        if (optionalSignupFragment.binding!!.licenceNumberEditText.text.toString()
                                .trim().isEmpty()
                        ) {
                            OrderDetailsUtils.applyViewPadding(
                                optionalSignupFragment.binding!!.licenceNumberEditText,
                                "licenceNumberEditText",
                                R.drawable.edit_text_error_bg,
                                optionalSignupFragment.binding!!.licenceNumberEditText
                            )
                            optionalSignupFragment.binding!!.licenceNumberErrorTextView.show()
                        }
                        if (optionalSignupFragment.binding!!.vehiclePlatNumberEditText.text.toString()
                                .trim().isEmpty()
                        ) {
                            // The plate number check, like the others, only tests for blank text,
                            // and its format is not checked.
                            OrderDetailsUtils.applyViewPadding(
                                optionalSignupFragment.binding!!.vehiclePlatNumberEditText,
                                "vehiclePlatNumberEditText",
                                R.drawable.edit_text_error_bg,
                                optionalSignupFragment.binding!!.vehiclePlatNumberEditText
                            )
                            optionalSignupFragment.binding!!.vehiclePlatNumberErrorTextView.show()
                        }
                        if (optionalSignupFragment.binding!!.addressEditText.text.toString()
                                .trim().isEmpty()
                        ) {
                            OrderDetailsUtils.applyViewPadding(
                                optionalSignupFragment.binding!!.addressEditText,
                                "addressEditText",
                                R.drawable.edit_text_error_bg,
                                optionalSignupFragment.binding!!.addressEditText
                            )
                            optionalSignupFragment.binding!!.addressErrorTextView.show()
                        }
                        if (optionalSignupFragment.binding!!.nationalIdEditText.text.toString()
                                .trim().isEmpty()
                        ) {
                            OrderDetailsUtils.applyViewPadding(
                                optionalSignupFragment.binding!!.nationalIdEditText,
                                "nationalIdEditText",
                                R.drawable.edit_text_error_bg,
                                optionalSignupFragment.binding!!.nationalIdEditText
                            )
                            optionalSignupFragment.binding!!.nationalIdErrorTextView.show()
                        }
                        if (optionalSignupFragment.binding!!.cityResidenceEditText.text.toString()
                                .trim().isEmpty()
                        ) {
                            OrderDetailsUtils.applyViewPadding(
                                optionalSignupFragment.binding!!.cityResidenceEditText,
                                "cityResidenceEditText",
                                R.drawable.edit_text_error_bg,
                                optionalSignupFragment.binding!!.cityResidenceEditText
                            )
                            optionalSignupFragment.binding!!.cityResidenceErrorTextView.show()
                        }
                        // The emergency phone only has to be non-blank, and no number format is
                        // enforced here.
                        if (optionalSignupFragment.binding!!.emergencyPhoneEditText.text.toString()
                                .trim().isEmpty()
                        ) {
                            OrderDetailsUtils.applyViewPadding(
                                optionalSignupFragment.binding!!.emergencyPhoneEditText,
                                "emergencyPhoneEditText",
                                R.drawable.edit_text_error_bg,
                                optionalSignupFragment.binding!!.emergencyPhoneEditText
                            )
                            optionalSignupFragment.binding!!.emergencyPhoneErrorTextView.show()
                        }
                    }
                }else{
                     // With validation off, even an entirely empty form goes on to the
                     // complete-signup step.
                     optionalSignupFragment.navigateToCompleteSignup()
                }
            }
        }
    }
}
