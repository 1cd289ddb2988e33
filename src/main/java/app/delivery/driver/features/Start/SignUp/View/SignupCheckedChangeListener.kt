/*
 * Reacts to checkbox changes on the signup form. Type 0 only refreshes the continue button. Any
 * other type copies the picker's full phone number into the username field and locks that field
 * while checked, then clears and unlocks it when unchecked.
 */
package app.delivery.driver.features.Start.SignUp.View

import android.widget.CompoundButton

class SignupCheckedChangeListener(private val fragment: SignupFragment, private val type: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (type) {
            0 -> fragment.updateContinueButton()
            else -> fragment.binding!!.apply {
                usernameEditText.isEnabled = !isChecked
                if (isChecked) {
                    usernameEditText.setText(countryCodePicker.fullNumber.trim())
                } else {
                    usernameEditText.setText("")
                }
            }
        }
    }
}
