/*
 * Function objects for the sign-up captcha step, each holding the fragment. Success reads the form
 * when the token arrives and sends it to verify; failure only ends submission.
 */
package app.delivery.driver.features.Start.SignUp.View

/**
 * The captcha step of sign up (MainActivity.registerCustomDriver) hands its token here; the
 * username and phone are then checked with it, as without the step.
 */
class SignupRegisterSuccessCallback(private val fragment: SignupFragment) : (String) -> Unit {
    override fun invoke(token: String) {
        // With no view, the token is dropped and nothing is sent.
        val b = fragment.binding ?: return
        // Both the phone field's own text and the picker's full number with the country code are
        // sent. lastClickTime goes as decimal text.
        fragment.viewModel?.verify(
            fragment.lastClickTime.toString(),
            token,
            b.phoneEditText.text.toString(),
            b.countryCodePicker.fullNumber.trim(),
            b.usernameEditText.text.toString(),
            b.firstNameEditText.text.toString(),
            b.lastNameEditText.text.toString(),
            b.passwordEditText.text.toString(),
            b.emailEditText.text.toString()
        )
    }
}

/** A captcha step that ends without a token lets the driver try again. */
class SignupRegisterErrorCallback(private val fragment: SignupFragment) : () -> Unit {
    override fun invoke() = fragment.setSubmitting(false)
}
