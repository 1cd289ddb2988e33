/*
 * Handles taps on the transaction screen, choosing behaviour by the integer action fixed at
 * construction. 0 puts the screen back into a loading state and asks the view model for a page. 1
 * navigates up. Any other value navigates from the transaction destination to support.
 */
package app.delivery.driver.features.Main.Profile.Wallet.Transaction.View

import android.view.View
import androidx.navigation.fragment.findNavController
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.navigateTo
import app.delivery.driver.core.extension.show
import com.snapbox.driver.R

class TransactionClickListener(val fragment:TransactionFragment,val action:Int): View.OnClickListener {

    override fun onClick(v: View?) {
        when(action){
            0->{
                // Only the progress bar stays visible. The list, error panel and empty-state views
                // are hidden until the view model delivers a new result.
                fragment.binding!!.transactionProgressBar.show()
                fragment.binding!!.transactionRcy.hide()
                fragment.binding!!.parentError.hide()
                fragment.binding!!.noTransactionDescTextView.hide()
                fragment.binding!!.noTransactionTextView.hide()
                fragment.binding!!.boxImageView.hide()
                // Requests whatever page number the fragment currently holds. The ?. call skips
                // the request when viewModel is null.
                fragment.viewModel?.getTransactionList(fragment.page)
            }
            1->{
                fragment.findNavController().navigateUp()
            }
            else->{
                navigateTo(fragment.findNavController(), R.id.transactionFragment,R.id.action_transactionFragment_to_supportFragment,null)
            }
        }

    }
}
