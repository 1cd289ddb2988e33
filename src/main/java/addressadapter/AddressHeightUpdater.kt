/*
 * Runnable that sets the minimum height of a list row's address container, casting the holder to
 * the view-holder type its mode expects and converting 36 or 24 dp to pixels. Modes 0 and 2 set 36
 * dp; mode 1 and every other mode set 24 dp.
 */
package addressadapter

import androidx.recyclerview.widget.RecyclerView

import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.features.Main.OrderDetails.Adapter.NormalAddressAdapter

// Modes 0 and 1 resize a showing-address row, any other mode a pending drop-off row.
class AddressHeightUpdater(val holder: RecyclerView.ViewHolder, val mode: Int): Runnable {
    override fun run() {
        when(mode){

            0 -> {
                // The cast throws ClassCastException if the holder's real type does not match the
                // one this mode expects.
                val address = holder as NormalAddressAdapter.ShowingAddressViewHolder
                address.binding.addressContainer.minimumHeight = AndroidUtilities.dpToPx(36f)
            }
            1 -> {
                val address = holder as NormalAddressAdapter.ShowingAddressViewHolder
                address.binding.addressContainer.minimumHeight = AndroidUtilities.dpToPx(24f)
            }
            2 -> {
                val address = holder as NormalAddressAdapter.PendingDropoffViewHolder
                address.binding.addressContainer.minimumHeight = AndroidUtilities.dpToPx(36f)
            }
            else -> {
                // Every mode other than 0, 1 and 2 reaches this branch, so, for example, both 3
                // and -1 set 24 dp on a pending drop-off row.
                val address = holder as NormalAddressAdapter.PendingDropoffViewHolder
                address.binding.addressContainer.minimumHeight = AndroidUtilities.dpToPx(24f)
            }
        }
    }
}
