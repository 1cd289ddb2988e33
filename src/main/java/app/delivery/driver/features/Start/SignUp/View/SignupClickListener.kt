/*
 * Handles clicks on the signup screen by reading and writing the SignupFragment's binding,
 * viewModel, arguments and flags directly. The "from" argument steers the continue path. "edit"
 * skips the terms requirement, and "signIn" sends a custom-driver registration through
 * MainActivity or a full verify through the view model. Any other origin validates only names and
 * email locally and publishes the outcome into the view model's fields.
 */
package app.delivery.driver.features.Start.SignUp.View

import android.view.View
import androidx.navigation.fragment.findNavController
import app.delivery.driver.Entities.DriverEntity
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.customDriverName
import app.delivery.driver.core.Utils.isCustomDriverMode
import app.delivery.driver.core.exception.ValidationError
import app.delivery.driver.core.extension.navigateTo
import app.delivery.driver.core.parents.BaseUseCase
import app.delivery.driver.core.parents.Result.UsecaseResult
import app.delivery.driver.features.MainActivity.View.MainActivity
import com.snapbox.driver.R

/**
 * viewType selects the action: 0 continue, 1 goes back, 2 loads contact
 * info, 3 toggles optionCheckBox, 4 retries, anything else opens support.
 */
class SignupClickListener(private val fragment: SignupFragment, private val viewType: Int) : View.OnClickListener {
    /**
     * Returns silently on each unmet precondition, so a tap with unchecked terms or a missing
     * phone does nothing visible here.
     */
    private fun onContinueClicked() {
        if (fragment.arguments?.getString("from") != "edit" && !fragment.binding!!.termsCheckBox.isChecked) return
        // In custom driver mode the phone must have passed the picker's validity check, which
        // SignupCountryPickerListener sets. Otherwise any non-blank phone text is enough.
        if (!(isCustomDriverMode && fragment.isPhoneValid || !isCustomDriverMode && fragment.binding!!.phoneEditText.text.toString().trim().isNotEmpty()))
            return

        // Setting the flag before anything is dispatched makes a second tap return at this check,
        // which prevents duplicate requests.
        if (fragment.isSubmitting) return
        fragment.setSubmitting(true)

        val currentViewModel = fragment.viewModel
        if (fragment.arguments?.getString("from") == "signIn") {
            // The same timestamp becomes both the registration tag suffix and verify's request id.
            // For example, 12345 gives the tag "custom_driver_register_12345" and the request id
            // "12345".
            fragment.lastClickTime = System.currentTimeMillis()

            val customName = customDriverName
            // A null or blank custom driver name falls through to the regular verify path.
            if (customName != null && customName.trim().isNotEmpty()) {
                (fragment.requireActivity() as MainActivity).registerCustomDriver("custom_driver_register_${fragment.lastClickTime}",
                    SignupRegisterSuccessCallback(fragment),
                    SignupRegisterErrorCallback(fragment)
                )
            } else if (currentViewModel != null) {
                // The OTP is sent empty. The raw phone field text is passed as phoneNumber, and
                // the picker's full number is passed as mobile.
                currentViewModel.verify(
                    fragment.lastClickTime.toString(),
                    "",
                    fragment.binding!!.phoneEditText.text.toString(),
                    fragment.binding!!.countryCodePicker.fullNumber.trim(),
                    fragment.binding!!.usernameEditText.text.toString(),
                    fragment.binding!!.firstNameEditText.text.toString(),
                    fragment.binding!!.lastNameEditText.text.toString(),
                    fragment.binding!!.passwordEditText.text.toString(),
                    fragment.binding!!.emailEditText.text.toString()
                )
            }
        } else if (currentViewModel != null) {
            val firstName = fragment.binding!!.firstNameEditText.text.toString()
            val lastName = fragment.binding!!.lastNameEditText.text.toString()
            val email = fragment.binding!!.emailEditText.text.toString()
            // Only the Context is taken from this use case. The checks themselves are done inline
            // below.
            val appContext = currentViewModel.validateInputUsecase.appContext
            // Outside sign-in only the name and email fields are validated
            val result: UsecaseResult<String> = if (!DriverEntity().isValidFirstName(firstName)) {
                UsecaseResult.Error(
                    BaseUseCase.createError(
                        ValidationError.FirstNameInvalid,
                        appContext?.let { AndroidUtilities.getString(it, R.string.firstNameInvalid) } ?: ""
                    )
                )
            } else if (!DriverEntity().isValidLastName(lastName)) {
                UsecaseResult.Error(
                    BaseUseCase.createError(
                        ValidationError.LastNameInvalid,
                        appContext?.let { AndroidUtilities.getString(it, R.string.lastNameInvalid) } ?: ""
                    )
                )
            } else if (!DriverEntity().isValidEmail(email, true)) {
                UsecaseResult.Error(
                    BaseUseCase.createError(
                        ValidationError.EmailInvalid,
                        appContext?.let { AndroidUtilities.getString(it, R.string.emailInvalid) } ?: ""
                    )
                )
            } else {
                UsecaseResult.Success("")
            }
            if (result is UsecaseResult.Success) {
                // An empty string in registerResult signals that the local validation succeeded.
                currentViewModel.registerResult.value = ""
            } else if (result is UsecaseResult.Error) {
                val error = result.error
                val type = error.type
                val message = error.message
                // Each error type goes to its own field-error holder, and any other type is
                // dropped without effect.
                if (type is ValidationError.FirstNameInvalid) {
                    currentViewModel.firstNameError.value = message
                } else if (type is ValidationError.LastNameInvalid) {
                    currentViewModel.lastNameError.value = message
                } else if (type is ValidationError.EmailInvalid) {
                    currentViewModel.emailError.value = message
                }
            }
        }
    }

    override fun onClick(v: View) {
        when(viewType) {
            0 -> onContinueClicked()
            1 -> fragment.findNavController().navigateUp()
            2 -> fragment.viewModel?.loadContactInfo()
            // Setting isChecked notifies any OnCheckedChangeListener attached to the checkbox when
            // the state actually flips.
            3 -> fragment.binding!!.optionCheckBox.also {
                it.isChecked = !it.isChecked
            }
            4 -> {
                fragment.onRetryClicked()
                // Account info is reloaded on retry only when the screen was opened for editing.
                if (fragment.arguments?.getString("from") == "edit") fragment.viewModel?.loadAccountInfo()
            }
            else -> navigateTo(fragment.findNavController(), R.id.signupFragment, R.id.action_sigupFragment_to_SupportBeforeLoginFragment, null)
        }
    }
}
