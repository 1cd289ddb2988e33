/*
 * Click handler for the splash announcement dialog that either just closes the app or dials
 * support first and then closes it. The two public constructors differ only in argument order, and
 * that order picks the action.
 */
package app.delivery.driver.features.Start.Splash.View

import android.view.View
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.Dialog.AnnoncementDialog

// action 0: close the app, 1: dial and then close the app
class AnnouncementDialogClickListener private constructor(
    private val action: Int,
    private val f: SplashFragment,
    private val dialog: AnnoncementDialog,
) : View.OnClickListener {

    constructor(dialog: AnnoncementDialog, f: SplashFragment) : this(0, f, dialog)

    constructor(f: SplashFragment, dialog: AnnoncementDialog) : this(1, f, dialog)

    override fun onClick(v: View) {
        if (action == 0) {
            dialog.dismiss()
            f.requireActivity().finish()
            return
        }
        val viewModel = f.viewModel
        // Without a view model the dial is skipped, but the dialog still dismisses and the
        // activity still finishes.
        if (viewModel != null) {
            AndroidUtilities.dialPhone(
                f.requireActivity(),
                viewModel.getSupportPhoneUsecase.getSupportPhone()
            )
        }
        dialog.dismiss()
        f.requireActivity().finish()
    }
}
