package app.delivery.driver.features.Main.Profile.Setting.EditEmail.View

import android.view.View

class EditEmailClickListener(

    private val dialog: EditEmailDialog,
    private val action: Int

) : View.OnClickListener {

    /**
     * Only BACK is handled separately. Every other action code is treated as save.
     */
    override fun onClick(v: View) {

        when (action) {

            EditEmailDialog.BACK -> {

                dialog.dismiss()

            }

            else -> {

                /**
                 * if user is saving, it need to wait for the server response
                 * , so editEmail won't post to the server until the lock is open
                 */


                if (!dialog.saving) {

                    // The lock is set before the request, so further taps are ignored until a
                    // result or error observer in the dialog clears it.
                    dialog.setSaving(true)
                    dialog.viewModel?.editEmail(dialog.binding!!.emailEditText.text.toString())

                }
            }

        }
    }
}
