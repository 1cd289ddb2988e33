/*
 * One click listener class serves the detail screen's buttons, and its type decides the action: 0
 * navigates back, 1 accepts the order and any other value rejects it. Accept and reject are
 * ignored while either request is in progress.
 */
package app.delivery.driver.features.Main.PendingOrders.PendingOrderDetails.View

import android.view.View

import androidx.navigation.fragment.findNavController

internal class ClickDispatcher(  private val fragment: PendingOrderDetailsFragment,private val type: Int):View.OnClickListener {

    override fun onClick(view: View?) {
        when(type){

            0->{
                fragment.findNavController().navigateUp()
            }


            1->{
                // Both flags are checked, so an accept cannot start while a reject is running, and
                // the reverse. The flag is set before the view model is called, so a quick second
                // tap is ignored.
                if(!fragment.isSubmitting && !fragment.isClosing){
                    fragment.setSubmitting(true)
                    fragment.viewModel?.acceptOrder(fragment.orderId,fragment.orderType)
                }


            }




            else->{
                if(!fragment.isSubmitting&& !fragment.isClosing){
                    fragment.setClosing(true)
                    fragment.viewModel?.rejectOrder(fragment.orderId,fragment.orderType)
                }


            }

        }


    }
    
}
