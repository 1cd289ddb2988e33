/*
 * One click listener class serves several controls on the withdraw history screen, and the action
 * code fixed at construction picks the effect: 0 goes back, 1 retries loading the current page, 2
 * opens the withdraw dialog, and any other code opens support. It reads and writes the fragment's
 * binding, view model, page and dialog fields, so clicks must only arrive while the fragment's
 * view is bound.
 */
package app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.View

import android.view.View

import androidx.navigation.fragment.findNavController

import app.delivery.driver.core.extension.navigateTo
import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Withdraw.view.WithdrawDialog

import com.snapbox.driver.R

class WithdrawHistoryClickListener(private val fragment: WithdrawHistoryFragment, private val action: Int): View.OnClickListener {


    override fun onClick(v: View?) {

        when(action){
            0 -> {
                fragment.findNavController().navigateUp()
            }
            1 -> {
                // Show the spinner and hide both the list and the error panel before reloading,
                // since the outcome arrives later through the view model's LiveData.
                fragment.binding!!.loadingProgressBar.visibility = View.VISIBLE
                fragment.binding!!.itemsParent.visibility = View.GONE
                fragment.binding!!.parentError.visibility = View.GONE
                fragment.viewModel?.loadWithdrawList(fragment.page)
            }
            2 -> {
                // Create a new dialog only when none exists or the earlier one is no longer
                // visible, so rapid taps do not stack dialogs.
                if (fragment.withdrawDialog == null || fragment.withdrawDialog?.isVisible == false) {
                    fragment.withdrawDialog = WithdrawDialog()
                    fragment.withdrawDialog?.updateListener = fragment
                    fragment.withdrawDialog!!.show(fragment.childFragmentManager, "")
                }
            }
            else -> {
                navigateTo(fragment.findNavController(), R.id.withdrawFragment, R.id.action_withdrawFragment_to_supportFragment, null)
            }
        }

    }
}
