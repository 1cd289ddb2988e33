/*
 * Routes taps on the password dialog's buttons: action 0 closes the dialog, and any other value
 * starts one save that sends the three entered passwords to the view model's editPass.
 */
package app.delivery.driver.features.Main.Profile.Setting.EditPass.View

import android.view.View

class ChangePassClickListener constructor(
    private val dialog: ChangePassDialog,
    private val action: Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            // cancel
            0 -> { dialog.dismiss() }

            // save
            else -> {
                // The saving flag blocks repeat taps while a request is pending, until one of the
                // dialog's observers calls setSaving(false).
                if (!dialog.saving) {
                    dialog.setSaving(true)

                    dialog.viewModel?.editPass(
                        dialog.binding!!.oldPasswordEditText.text.toString(),
                        dialog.binding!!.passwordEditText.text.toString(),
                        dialog.binding!!.repeatPasswordEditText.text.toString()
                    )
                }
            }
        }
    }
}
