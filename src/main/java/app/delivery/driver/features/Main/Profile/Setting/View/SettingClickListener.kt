/*
 * Routes every click on the settings screen to one behaviour, chosen by the integer action given
 * at construction, so a single listener class serves many buttons. It reads and writes the dialog
 * fields of the owning SettingFragment, which lets a later click dismiss or replace a dialog
 * opened by an earlier one. Account deletion takes two clicks: an unmatched action builds a
 * confirmation dialog whose positive button is a new listener with action 1. Action 1 then shows a
 * blocking loading overlay and asks the view model to delete the account.
 */
package app.delivery.driver.features.Main.Profile.Setting.View

import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.navigation.fragment.findNavController

import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.Dialog.BinaryDialog
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.navigateTo
import app.delivery.driver.core.extension.show
import app.delivery.driver.features.Main.Profile.Setting.AlarmVolume.View.AlarmFragment
import app.delivery.driver.features.Main.Profile.Setting.BankAccount.View.BankAccountFragment
import app.delivery.driver.features.Main.Profile.Setting.EditEmail.View.EditEmailDialog
import app.delivery.driver.features.Main.Profile.Setting.EditPass.View.ChangePassDialog
import app.delivery.driver.features.Start.ChangeLanguage.View.LanguageDialogFragment

import com.snapbox.driver.R

/**
 * The handled action codes are 0 to 9. Any other value, including a negative one, falls to the
 * else branch and opens the delete-account confirmation.
 */
class SettingClickListener(val fragment: SettingFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.findNavController().navigateUp()
            }
            1 -> {
                // Action 1 is reached from the confirmation's positive button. The confirmation is
                // dismissed and its field cleared, so the else branch builds a fresh one next
                // time.
                if (fragment.binaryDialog != null) {
                    fragment.binaryDialog!!.dismiss()
                    fragment.binaryDialog = null
                }
                // A loading dialog left from an earlier delete request is dismissed before its
                // reference is replaced, so overlays do not pile up when the request is repeated.
                if (fragment.accountDialog != null) {
                    fragment.accountDialog!!.dismiss()
                    fragment.accountDialog = null
                }
                // Builds a full-screen loading overlay with no title and no background drawable.
                // With setCancelable(false), neither back press nor an outside tap closes it while
                // the delete request runs.
                fragment.accountDialog = AppCompatDialog(fragment.requireContext())
                fragment.accountDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                fragment.accountDialog?.setContentView(R.layout.dialog_loading)
                fragment.accountDialog?.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                fragment.accountDialog?.window?.setBackgroundDrawable(null)
                fragment.accountDialog?.setCancelable(false)
                fragment.accountDialog?.show()
                // The request runs in the view model's coroutine scope, so this returns at once
                // and the overlay stays up.
                fragment.viewModel?.deleteAccount()
            }
            5, 3 -> {

                // Actions 5 and 3 both open the email editor. A new dialog is created only when
                // none exists or the previous one is not visible, so a double tap does not add a
                // second copy to the child fragment manager.
                if (fragment.editEmailDialog == null || fragment.editEmailDialog!!.isVisible == false) {
                    fragment.editEmailDialog = EditEmailDialog(fragment)
                    (fragment.editEmailDialog as EditEmailDialog).show(
                        fragment.childFragmentManager,
                        ""
                    )
                }
            }
            6 -> {

                if (fragment.changePassDialog == null || fragment.changePassDialog!!.isVisible == false) {
                    // editAccountInfo is set to the fragment before show(), so the value is in
                    // place when the dialog is added.
                    fragment.changePassDialog = ChangePassDialog()
                    (fragment.changePassDialog as ChangePassDialog).editAccountInfo = fragment
                    (fragment.changePassDialog as ChangePassDialog).show(
                        fragment.childFragmentManager,
                        ""
                    )
                }
            }
            4 -> {

                if (fragment.bankAccountFragment == null || fragment.bankAccountFragment!!.isVisible == false) {
                    // Same visibility guard as the email editor. main is assigned before show() so
                    // the bank account sheet holds the settings fragment from the start.
                    fragment.bankAccountFragment = BankAccountFragment()
                    (fragment.bankAccountFragment as BankAccountFragment).main = fragment
                    (fragment.bankAccountFragment as BankAccountFragment).show(
                        fragment.childFragmentManager,
                        ""
                    )
                }
            }
            7 -> {


                // Action 7 acts as a retry. The error panel and item list are hidden and the
                // progress bar shown before driver info is requested again.
                fragment.binding!!.parentError.hide()
                fragment.binding!!.itemsParent.hide()
                fragment.binding!!.settingProgressBar.show()
                fragment.viewModel?.getDriverInfo()
            }
            2 -> {
                // Passes the settings destination id together with the action to the support
                // screen.
                navigateTo(
                    fragment.findNavController(),
                    R.id.settingFragment,
                    R.id.action_settingFragment_to_supportFragment,
                    null
                )
            }
            8 -> {

                // Same visibility guard, so repeated taps show at most one alarm volume dialog.
                if (fragment.alarmFragment == null || fragment.alarmFragment!!.isVisible == false) {
                    fragment.alarmFragment = AlarmFragment()
                    fragment.alarmFragment!!.show(
                        fragment.childFragmentManager,
                        ""
                    )
                }
            }
            9 -> {

                // Same visibility guard, applied to the language picker.
                if (fragment.languageDialog == null || fragment.languageDialog!!.isVisible == false) {
                    fragment.languageDialog = LanguageDialogFragment("")
                    fragment.languageDialog!!.show(
                        fragment.childFragmentManager,
                        ""
                    )
                }
            }
            else -> {
                // An existing confirmation is dismissed first, so only one is on screen.
                if (fragment.binaryDialog != null) {
                    fragment.binaryDialog!!.dismiss()
                    fragment.binaryDialog = null
                }
                val binaryDialogBuilder = BinaryDialog.BinaryDialogBuilder(
                    fragment.requireContext(),
                    AndroidUtilities.getString(fragment.requireContext(), R.string.deleteAccountTitle),
                    AndroidUtilities.getString(fragment.requireContext(), R.string.deleteAccountDesc)
                )
                binaryDialogBuilder.positiveText = AndroidUtilities.getString(
                    fragment.requireContext(),
                    R.string.yesDelete
                )
                // positiveColor receives a colour resource id, not a resolved colour value.
                binaryDialogBuilder.positiveColor = R.color.red
                binaryDialogBuilder.negativeText = AndroidUtilities.getString(
                    fragment.requireContext(),
                    R.string.no
                )
                // The positive button gets a new listener with action 1, and that listener starts
                // the deletion. No negative listener is set here.
                binaryDialogBuilder.positiveListener = SettingClickListener(fragment, 1)
                fragment.binaryDialog = binaryDialogBuilder.build()
                fragment.binaryDialog!!.show()
            }
        }
    }
}
