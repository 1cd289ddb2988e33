/*
 * Listens to the country code picker. A country change posts SignupPaddingRunnable to re-pad the
 * phone field, and each validity change updates isPhoneValid before refreshing the continue
 * button.
 */
package app.delivery.driver.features.Start.SignUp.View

import app.delivery.driver.core.Utils.isCustomDriverMode
import com.hbb20.CountryCodePicker

class SignupCountryPickerListener(private val fragment: SignupFragment) : CountryCodePicker.PhoneNumberValidityChangeListener, CountryCodePicker.OnCountryChangeListener {
    override fun onCountrySelected() {
        // Posting defers the padding update to a later UI-thread pass, so it reads the picker's
        // width after the country change.
        fragment.binding!!.countryCodePicker.post(SignupPaddingRunnable(fragment))
    }

    override fun onValidityChanged(isValidNumber: Boolean) {
        // Only custom driver mode uses the picker's verdict. Otherwise the phone counts as valid,
        // which leaves the non-blank check in SignupClickListener as the only gate.
        if (isCustomDriverMode) {
            fragment.isPhoneValid = isValidNumber
            fragment.updateContinueButton()
        } else {
            fragment.isPhoneValid = true
            fragment.updateContinueButton()
        }
    }
}
