/*
 * Handles the support screen's back and retry buttons. Action 0 navigates up. Any other value
 * hides the error and content panels, shows the progress bar and asks the ViewModel to reload; the
 * result later makes one of the panels visible again.
 */
package app.delivery.driver.features.Main.Profile.Support.View

import android.view.View

import androidx.navigation.fragment.findNavController

import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.show

class SupportNavigationClickListener(private val fragment: SupportFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(action){
            0->{
                fragment.findNavController().navigateUp()
            }
            else->{
                fragment.binding.parentError.hide()
                fragment.binding.itemsParent.hide()
                fragment.binding.supportProgressBar.show()
                fragment.viewModel?.getSupport()
            }
        }
    }
}
