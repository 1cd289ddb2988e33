/*
 * Turns a button tap on the order-history screen into one of three actions. It reaches directly
 * into the fragment's binding, viewModel, page and nav controller rather than keeping any state of
 * its own.
 */
package app.delivery.driver.features.Main.Profile.OrdersHistory.View

import android.view.View

import androidx.navigation.fragment.findNavController

import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.navigateTo
import app.delivery.driver.core.extension.show

import com.snapbox.driver.R

/**
 * action picks the behaviour: 0 retries the load, 1 goes back, and any other
 * value opens support.
 */
class OrderHistoryClickListener(private val fragment: OrderHistoryFragment,private val action:Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when(action){
            // Retry puts the screen back into its loading state, leaving only the progress bar
            // visible, and then reloads the fragment's current page. The binding must be non-null
            // here, or the !! throws.
            0->{
                fragment.binding!!.ordersProgressBar.show()
                fragment.binding!!.ordersRcy.hide()
                fragment.binding!!.parentError.hide()
                fragment.binding!!.createNewOrderTextView.hide()
                fragment.binding!!.noOrderTextView.hide()
                fragment.binding!!.boxImageView.hide()
                fragment.viewModel?.loadOrders(fragment.page)
            }

            1->{
                fragment.findNavController().navigateUp()
            }

            else->{
                navigateTo(fragment.findNavController(), R.id.ordersHistoryFragment, R.id.action_orderHistory_to_supportFragment, null)
            }

        }

    }
}
