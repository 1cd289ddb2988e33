/*
 * Click handler for a two-button splash dialog. The constructor's argument order chooses between
 * continuing the splash flow through proceed() and closing the app.
 */
package app.delivery.driver.features.Start.Splash.View

import android.view.View
import app.delivery.driver.core.Utils.Dialog.BinaryDialog

// action 0: dismiss the dialog and continue, 1: close the app
class BinaryDialogClickListener private constructor(
    private val action: Int,
    private val f: SplashFragment,
    private val dialog: BinaryDialog,
) : View.OnClickListener {

    constructor(dialog: BinaryDialog, f: SplashFragment) : this(0, f, dialog)

    constructor(f: SplashFragment, dialog: BinaryDialog) : this(1, f, dialog)

    override fun onClick(v: View) {
        if (action == 0) {
            dialog.dismiss()
            f.proceed()
        } else {
            // Closing finishes the activity before dismissing, while continuing dismisses first
            // and then calls proceed().
            f.requireActivity().finish()
            dialog.dismiss()
        }
    }
}
