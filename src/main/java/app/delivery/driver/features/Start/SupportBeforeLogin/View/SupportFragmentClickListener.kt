/*
 * Serves the support screen's buttons, reaching into the fragment's binding and view model
 * directly rather than through callbacks.
 */
package app.delivery.driver.features.Start.SupportBeforeLogin.View

import android.view.View

import androidx.navigation.fragment.findNavController

import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.show

/**
 * action 0 goes back; any other action loads the contact info again after a failure, with the
 * progress bar in place of the error.
 */
class SupportFragmentClickListener(
    private val fragment: SupportBeforeLoginFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (action == 0) {
            fragment.findNavController().navigateUp()
            return
        }
        // Once the view is gone the binding is null and the views are left alone, but the load
        // below is still requested if the view model exists.
        fragment.binding?.apply {
            parentError.hide()
            itemsParent.hide()
            supportProgressBar.show()
        }
        fragment.viewModel?.getContactInfo()
    }
}
