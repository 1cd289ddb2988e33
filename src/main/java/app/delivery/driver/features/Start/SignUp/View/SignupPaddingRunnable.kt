/*
 * Sets the phone field's left padding to the picker's width plus 2dp, and zeroes the other sides.
 */
package app.delivery.driver.features.Start.SignUp.View

import app.delivery.driver.core.Utils.AndroidUtilities

class SignupPaddingRunnable(private val fragment: SignupFragment) : Runnable {
    override fun run() {
        val b = fragment.binding!!
        b.phoneEditText.setPadding(b.countryCodePicker.width + AndroidUtilities.dpToPx(2f), 0, 0, 0)
    }
}
