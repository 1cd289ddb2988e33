/*
 * Routes a click on a contact bottom sheet to one of several outcomes, chosen by the integer
 * action passed at construction. Actions 0 to 3 cast the dialog to OrderAddressContactBottomSheet
 * and dismiss it allowing state loss. After that, 2 opens email, and 1 and 3 dial the sheet's
 * phone. Any other action dials from an AddressInfoBottomSheet without dismissing it.
 */
package app.delivery.driver.features.Main.OrderDetails.View

import android.view.View

import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.parents.BaseBottomSheetDialog
import app.delivery.driver.features.MainActivity.View.MainActivity

class BottomSheetActionListener(
    private val dialog: BaseBottomSheetDialog, private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                (dialog as OrderAddressContactBottomSheet).dismissAllowingStateLoss()
            }

            2 -> {
                (dialog as OrderAddressContactBottomSheet).dismissAllowingStateLoss()
                // The email must be non-null, or the !! throws after the sheet has already been
                // dismissed.
                AndroidUtilities.sendEmail(
                    dialog.requireActivity() as MainActivity,
                    dialog.email!!
                )

            }

            3 -> {
                (dialog as OrderAddressContactBottomSheet).dismissAllowingStateLoss()
                AndroidUtilities.dialPhone(
                    dialog.requireActivity() as MainActivity,
                    dialog.phone!!
                )

            }

            1 -> {
                (dialog as OrderAddressContactBottomSheet).dismissAllowingStateLoss()
                AndroidUtilities.dialPhone(
                    dialog.requireActivity() as MainActivity,
                    dialog.phone!!
                )
            }

            else -> {
                // Here the dialog must be an AddressInfoBottomSheet, or the cast throws
                // ClassCastException.
                AndroidUtilities.dialPhone(
                    (dialog as AddressInfoBottomSheet).requireActivity() as MainActivity,
                    dialog.phone!!
                )

            }
        }
    }
}
