/*
 * Handles taps on RouteFragment's error-view buttons. The integer action chosen at construction
 * picks the result: 0 reloads the routes, and any other value opens the support screen.
 */
package app.delivery.driver.features.Main.Route.View

import android.view.View

import androidx.navigation.fragment.findNavController

import app.delivery.driver.core.extension.navigateTo
import app.delivery.driver.features.MainActivity.View.MainActivity

import com.snapbox.driver.R

class RouteClickListener(private val fragment: RouteFragment, private val actionType: Int): View.OnClickListener {
    override fun onClick(v: View) {
        // Only 0 is checked, so 1 and every other value take the support branch.
        when (actionType) {
            0 -> {
                fragment.fetchRoutes()
            }
            else -> {
                (fragment.requireActivity() as MainActivity).prepareNavigation()

                // The cast throws ClassCastException if the fragment is hosted by an activity
                // other than MainActivity.
                navigateTo(
                    fragment.findNavController(), R.id.mainFragment,
                    R.id.action_mainFragment_to_supportFragment, null
                )
            }
        }
    }
}
