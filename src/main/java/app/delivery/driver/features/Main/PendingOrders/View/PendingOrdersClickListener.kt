/*
 * Click handler whose behaviour is fixed at construction by an action code. RETRY shows the
 * fragment's loading state and asks its view model to reload pending orders with the fragment's
 * autoRefresh flag. Any other code prepares the hosting MainActivity and moves from the main
 * fragment to support.
 */
package app.delivery.driver.features.Main.PendingOrders.View

import android.view.View
import androidx.navigation.fragment.findNavController
import app.delivery.driver.core.extension.navigateTo
import app.delivery.driver.features.MainActivity.View.MainActivity
import com.snapbox.driver.R

class PendingOrdersClickListener(
    private val fragment: PendingOrdersListFragment,
    private val action: Int
) : View.OnClickListener {

    companion object {
        /**
         * The only named action code; every other value takes the support branch.
         */
        const val RETRY = 0
    }

    override fun onClick(view: View?) {
        when (action) {
            RETRY -> {
                fragment.showLoading()
                // When viewModel is null, no reload is requested.
                fragment.viewModel?.getPendingOrders(fragment.autoRefresh)
            }
            else -> {
                // Any other action opens the support screen
                (fragment.requireActivity() as MainActivity).prepareNavigation()
                // The cast on the line above throws if the fragment is hosted by an activity other
                // than MainActivity.
                navigateTo(fragment.findNavController(), R.id.mainFragment,
                    R.id.action_mainFragment_to_supportFragment,
                    null
                )
            }
        }
    }

}
