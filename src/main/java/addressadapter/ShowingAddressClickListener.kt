/*
 * Click handler for a showing-address row that sends the clicked address's contact to the
 * adapter's actionListener. Mode 0 sends the phone through onAddressSaved, and any other mode
 * sends the email through onAddressFailed. Both paths read the AddressModel at the holder's
 * current binding position. Both also replace an empty contact name with a localized pickup or
 * drop-off label chosen by the address priority.
 */
package addressadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import app.delivery.driver.Model.AddressModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.features.Main.OrderDetails.Adapter.NormalAddressAdapter

import com.snapbox.driver.R

class ShowingAddressClickListener (val adapter: NormalAddressAdapter, val holder: NormalAddressAdapter.ShowingAddressViewHolder, val mode : Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A row without an adapter position (-1) returns here, before addresses is indexed.
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        when(mode) {
            0 -> {
                val phone = (adapter.addresses[holder.bindingAdapterPosition] as AddressModel).phone
                // The phone must be non-null and non-empty, so phone.toString() below simply
                // yields that same string.
                if (phone.isNullOrEmpty().not()) {
                    var fullName = (adapter.addresses[holder.bindingAdapterPosition] as AddressModel).fullName
                    if (fullName.isNullOrEmpty()) {
                        // Priority 10 marks a pickup address.
                        fullName = if ((adapter.addresses[holder.bindingAdapterPosition] as AddressModel).priority == 10) {
                            AndroidUtilities.getString(adapter.context, R.string.pickupContactInfo)
                        } else {
                            AndroidUtilities.getString(adapter.context, R.string.dropoffContactInfo)
                        }
                    }
                    adapter.actionListener.onAddressSaved(
                        (adapter.addresses[holder.bindingAdapterPosition] as AddressModel).priority,
                        fullName,
                        phone.toString(),
                        true
                    )
                }
            }
            else -> {
                val email = (adapter.addresses[holder.bindingAdapterPosition] as AddressModel).email
                // A null or empty email skips the callback; a non-empty email is passed on
                // unchanged.
                if (email.isNullOrEmpty().not()) {
                    var fullName = (adapter.addresses[holder.bindingAdapterPosition] as AddressModel).fullName
                    if (fullName.isNullOrEmpty()) {
                        // This is the same fallback as in the phone branch: priority 10 gives the
                        // pickup label, and any other priority gives the drop-off label.
                        fullName = if ((adapter.addresses[holder.bindingAdapterPosition] as AddressModel).priority == 10) {
                            AndroidUtilities.getString(adapter.context, R.string.pickupContactInfo)
                        } else {
                            AndroidUtilities.getString(adapter.context, R.string.dropoffContactInfo)
                        }
                    }
                    adapter.actionListener.onAddressFailed(
                        (adapter.addresses[holder.bindingAdapterPosition] as AddressModel).priority,
                        fullName,
                        email
                    )
                }
            }
        }
    }
}
