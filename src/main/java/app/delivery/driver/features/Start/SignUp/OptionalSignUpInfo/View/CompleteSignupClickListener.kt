/*
 * Handles clicks on the complete-signup screen, and the type fixed at construction picks the
 * action, so one class serves every button. The help-icon types wrap the fragment in a numbered
 * listener and pass it to MainActivity, another type goes back, and the rest submit the sign-up
 * once. Submission reads the four photo fields and the submitted flag from CompleteSignupFragment.
 * When the validateInputs flag is set, each missing photo gets an error frame and a message
 * instead of a submit.
 */
package app.delivery.driver.features.Start.SignUp.OptionalSignUpInfo.View

import android.view.View

import androidx.navigation.fragment.findNavController

import app.delivery.driver.core.Utils.validateInputs
import app.delivery.driver.core.extension.show
import app.delivery.driver.features.MainActivity.View.MainActivity

import com.snapbox.driver.R

/**
 * The type is fixed per instance, so each button needs its own listener with its own type.
 */
class CompleteSignupClickListener(
    private val completeSignupFragment: CompleteSignupFragment,
    private val type: Int
) : View.OnClickListener{

    // 0-7 hand a listener to MainActivity, 8 navigates up, any other type submits the photos
    override fun onClick(view: View) {
        when(type){
            // requireActivity() throws if the fragment is detached, and the cast fails if the host
            // is not MainActivity. Type 0 pairs with Listener2 and so on, up to type 7 with
            // Listener9.
            0 -> (completeSignupFragment.requireActivity() as MainActivity).onLicensePlateHelpIconClick(
                CompleteSignupFragmentListener2(completeSignupFragment))
            1 -> (completeSignupFragment.requireActivity() as MainActivity).onLicensePlateHelpIconClick(
                CompleteSignupFragmentListener3(completeSignupFragment))
            2 -> (completeSignupFragment.requireActivity() as MainActivity).onLicensePlateHelpIconClick(
                CompleteSignupFragmentListener4(completeSignupFragment))
            3 -> (completeSignupFragment.requireActivity() as MainActivity).onLicensePlateHelpIconClick(
                CompleteSignupFragmentListener5(completeSignupFragment))
            4 -> (completeSignupFragment.requireActivity() as MainActivity).onLicensePlateHelpIconClick(
                CompleteSignupFragmentListener6(completeSignupFragment))
            5 -> (completeSignupFragment.requireActivity() as MainActivity).onLicensePlateHelpIconClick(
                CompleteSignupFragmentListener7(completeSignupFragment))
            6 -> (completeSignupFragment.requireActivity() as MainActivity).onLicensePlateHelpIconClick(
                CompleteSignupFragmentListener8(completeSignupFragment))
            7 -> (completeSignupFragment.requireActivity() as MainActivity).onLicensePlateHelpIconClick(
                CompleteSignupFragmentListener9(completeSignupFragment))
            // Type 8 pops the navigation back stack and submits nothing.
            8 -> completeSignupFragment.findNavController().navigateUp()
            else -> {
                // With validateInputs off, the four photo checks are skipped and the else branch
                // below submits right away.
                if (validateInputs) {
                    if (completeSignupFragment.identityCardPhoto != null && completeSignupFragment.licensePhoto != null &&
                        completeSignupFragment.vehiclePhoto != null && completeSignupFragment.profilePhoto != null
                    ) {
                        // The submitted flag is set before submitSignup runs, so while it stays
                        // true a second tap sends no second request.
                        if (!completeSignupFragment.submitted) {
                            completeSignupFragment.setSubmitted(true)
                            completeSignupFragment.submitSignup()
                        }
                    } else {
                        // Each missing photo is marked on its own, so with, for example, the
                        // licence and profile photos missing, both frames turn red. Frames for
                        // photos that are present are not reset here. binding!! throws if the
                        // fragment's view is gone.
                        if (completeSignupFragment.identityCardPhoto == null) {
                            completeSignupFragment.binding!!.identityCardFrame.setImageResource(R.drawable.edit_text_error_bg)
                            completeSignupFragment.binding!!.identityCardErrorTextView.show()
                        }
                        if (completeSignupFragment.licensePhoto == null) {
                            completeSignupFragment.binding!!.licensePhotoFrame.setImageResource(R.drawable.edit_text_error_bg)
                            completeSignupFragment.binding!!.licenseErrorTextView.show()
                        }
                        if (completeSignupFragment.vehiclePhoto == null) {
                            completeSignupFragment.binding!!.vehiclePhotoFrame.setImageResource(R.drawable.edit_text_error_bg)
                            completeSignupFragment.binding!!.vehicleErrorTextView.show()
                        }
                        if (completeSignupFragment.profilePhoto == null) {
                            completeSignupFragment.binding!!.profilePhotoFrame.setImageResource(R.drawable.edit_text_error_bg)
                            completeSignupFragment.binding!!.profilePhotoErrorTextView.show()
                        }
                    }
                }else{
                    if (!completeSignupFragment.submitted) {
                        completeSignupFragment.setSubmitted(true)
                        completeSignupFragment.submitSignup()
                    }
                }
            }
        }
    }
}
