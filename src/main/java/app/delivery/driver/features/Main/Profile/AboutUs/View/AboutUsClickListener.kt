/*
 * Handles clicks on the about-us screen, choosing behaviour by the integer action code fixed at
 * construction: 0 goes back, 1 puts the screen into its loading state and asks the view model to
 * reload, and any other code opens the support screen.
 */
package app.delivery.driver.features.Main.Profile.AboutUs.View

import android.view.View
import androidx.navigation.fragment.findNavController
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.navigateTo
import app.delivery.driver.core.extension.show
import com.snapbox.driver.R

class AboutUsClickListener(private val fragment:AboutUsFragment,private val action:Int):View.OnClickListener{
    override fun onClick(view: View?) {
        when(action){
            0->{fragment.findNavController().navigateUp()}
            1->{
                // The !! requires the fragment's view to be inflated; a click after the binding is
                // null throws here.
                fragment.binding!!.run {
                    parentError.hide()
                    itemsParent.hide()
                    aboutUsProgressBar.show()
                    // viewModel is nulled in onDestroyView, so then this reload call does nothing.
                    fragment.viewModel?.loadAboutUsInfo()
                }
            }
            else->{ /*Support*/
                navigateTo(fragment.findNavController(), R.id.aboutUsFragment, R.id.action_aboutUs_to_supportFragment, null)
            }
        }
    }

}
