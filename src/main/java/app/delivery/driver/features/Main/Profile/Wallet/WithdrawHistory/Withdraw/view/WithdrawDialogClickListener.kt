/*
 * Handles clicks in the withdraw dialog, choosing one of five behaviours by an integer action code
 * fixed when the listener is built. Every branch works through the dialog's own state: its
 * binding, view model, loading flag and listeners.
 */
package app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Withdraw.view

import android.view.View
import androidx.navigation.fragment.findNavController
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.navigateTo
import app.delivery.driver.core.extension.show
import com.snapbox.driver.R

class WithdrawDialogClickListener(val dialog: WithdrawDialog, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                dialog.announcementDialog?.dismiss()
                dialog.updateListener?.updateWithdrawHistoryList()
                dialog.dismissAllowingStateLoss()
            }

            1 -> {
                dialog.dismissAllowingStateLoss()
            }

            2 -> {
                // The loading flag stops repeat taps from sending a second withdraw request.
                if (!dialog.loading) {
                    dialog.setLoading(true)
                    dialog.viewModel?.withdraw(
                        dialog.binding!!.amountEditText.text.toString(),
                        dialog.binding!!.accountNumberEditText.text.toString()
                    )

                }
            }

            // Shows only the progress bar while driver info is fetched again.
            3 -> {
                dialog.binding!!.apply {
                    itemsParent.hide()
                    parentError.hide()
                    withdrawProgressBar.show()
                }
                dialog.viewModel?.fetchDriverInfo()
            }

            else -> {
                // Any other code, negatives included, goes to support from the withdraw screen.
                navigateTo(dialog.findNavController(), R.id.withdrawFragment,
                    R.id.action_withdrawFragment_to_supportFragment,
                    null
                )
            }
        }
    }
}
