/*
 * Routes a click to one of several actions picked by an integer code, using two untyped arguments
 * whose roles depend on that code. Codes 1, 2, 3 and 5 share one path: dismiss a BinaryDialog,
 * then open a new AddBalanceDialog in the given fragment's child fragment manager. Code 0 closes
 * the dialog's nested binary dialog and moves on to gateway selection. Code 4 navigates to the
 * privacy screen, code 6 launches an intent, and code 7 runs a wrapped listener. Every other code
 * is handled as a withdraw-history row tap.
 */
package app.delivery.driver.features.Main.AddBalance.View

import android.content.Intent
import android.view.View

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import app.delivery.driver.Model.AboutUsModel
import app.delivery.driver.core.Utils.Dialog.BinaryDialog
import app.delivery.driver.features.Main.ForYou.View.ForYouFragment
import app.delivery.driver.features.Main.Main.View.MainFragment
import app.delivery.driver.features.Main.PendingOrders.View.PendingOrdersListFragment
import app.delivery.driver.features.Main.Profile.AboutUs.View.AboutUsFragment
import app.delivery.driver.features.Main.Profile.View.ProfileFragment
import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Adapter.WithdrawHistoryAdapter
import app.delivery.driver.features.MainActivity.View.MainActivity

import com.google.android.material.snackbar.Snackbar
import com.snapbox.driver.R

/**
 * Each case casts arg1 and arg2 with `as`, so an argument whose type does not match the action
 * code throws ClassCastException when clicked.
 */
class AddBalanceActionListener(private val action: Int, private val arg1: Any, private val arg2: Any) : View.OnClickListener{
    override fun onClick(view: View?) {
        when(action){
            //AddBalanceDialog
            0->{
                // For code 0, arg1 is the owning dialog and arg2 the chosen amount string.
                val thisRef = arg1 as AddBalanceDialog
                val amount = arg2 as String

                // The safe call skips the dismiss when no binary dialog is showing, and gateway
                // selection still runs.
                thisRef.binaryDialog?.dismiss()
                thisRef.selectGateway(amount)
            }
            //ForYouFragment
            1->{
                // In the fragment cases the order is reversed: arg1 is the dialog and arg2 the
                // fragment.
                val fragRef = arg2 as ForYouFragment
                val binaryRef = arg1 as BinaryDialog

                binaryRef.dismiss()
                // Each click creates a fresh AddBalanceDialog with an empty tag, attached to the
                // fragment's child manager.
                AddBalanceDialog().show(fragRef.childFragmentManager, "")
            }
            //MainFragment
            2->{
                val fragRef = arg2 as MainFragment
                val binaryRef = arg1 as BinaryDialog

                binaryRef.dismiss()
                AddBalanceDialog().show(fragRef.childFragmentManager, "")
            }
            //PendingOrdersListFragment
            3->{
                val fragRef = arg2 as PendingOrdersListFragment
                val binaryRef = arg1 as BinaryDialog

                binaryRef.dismiss()
                AddBalanceDialog().show(fragRef.childFragmentManager, "")
            }
            //AboutUsFragment
            4->{
                val fragRef = arg1 as AboutUsFragment
                val model = arg2 as AboutUsModel

                // The privacy URL reaches the destination under the bundle key "url".
                fragRef.findNavController().navigate(R.id.action_aboutUsFragment_to_privacyFragment,
                                                     bundleOf("url" to model.privacyPolicyUrl))
            }
            //ProfileFragment
            5->{
                val fragRef = arg2 as ProfileFragment
                val binaryRef = arg1 as BinaryDialog

                binaryRef.dismiss()
                AddBalanceDialog().show(fragRef.childFragmentManager, "")
            }
            //MainActivity
            6->{
                val thisRef = arg1 as MainActivity
                val intentRef = arg2 as Intent

                // The activity is started before the nullable progress dialog is dismissed.
                thisRef.startActivity(intentRef)
                thisRef.progressDialog?.dismiss()
            }
            //Snackbar
            7->{
                val snackBar = arg1 as Snackbar
                val listener = arg2 as View.OnClickListener
                // The wrapped listener gets the same clicked view, and the snackbar is dismissed
                // only after it returns.
                listener.onClick(view)
                snackBar.dismiss()
            }
            //WithdrawHistoryAdapter
            else->{
                // This branch catches every code outside 0–7, negative values included.
                val thisRef = arg1 as WithdrawHistoryAdapter
                val holder = arg2 as WithdrawHistoryAdapter.WithdrawViewHolder

                thisRef.descriptionListener.showWithdrawRequestDescription(holder.infoItems)
            }
        }
    }
}
