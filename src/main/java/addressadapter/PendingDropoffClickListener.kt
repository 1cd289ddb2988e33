/*
 * Click handler for a pending drop-off row that reads the clicked row's AddressModel from the
 * adapter's addresses and forwards one of four actions, chosen by mode, to the adapter's
 * actionListener. Mode 0 sends the address coordinates to updateDefaultCoordinates, and mode 1
 * hands the settings, the whole list and the address details to performAddressAction. Mode 2 sends
 * the phone contact and any other mode sends the email contact. Each click reads the holder's
 * binding position at click time, so the handler follows the row if items move.
 */
package addressadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import app.delivery.driver.Model.AddressModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.features.Main.OrderDetails.Adapter.NormalAddressAdapter

import com.snapbox.driver.R

class PendingDropoffClickListener(
    val adapter: NormalAddressAdapter,
    val holder: NormalAddressAdapter.PendingDropoffViewHolder,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // A row that is being removed or is not yet bound has NO_POSITION (-1), and indexing
        // addresses with it would throw, so the click is ignored.
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
        when (mode) {
            0 -> {
                // The cast assumes the entry at this position is an AddressModel; any other item
                // type throws ClassCastException.
                val address = (adapter.addresses[holder.bindingAdapterPosition] as AddressModel).coordinates
                adapter.actionListener.updateDefaultCoordinates(address)
            }

            1 -> {
                // The action runs when the drop-off is not done, or whenever proof is required at
                // entry. For example, a done drop-off with no proof requirement makes the click do
                // nothing.
                if (!adapter.progressListener.isDropoffDone() || adapter.settings.proof_required_at_entry) {
                    // Only when proof is not required at entry is the row marked selected and
                    // redrawn before the action is forwarded; otherwise its selection flag is left
                    // unchanged.
                    if (!adapter.settings.proof_required_at_entry) {
                        (adapter.addresses[holder.bindingAdapterPosition] as AddressModel).isSelected = true
                        adapter.notifyItemChanged(holder.bindingAdapterPosition)
                    }

                    // The adapter's whole list is passed, cast to ArrayList<AddressModel>,
                    // together with the "adapter" source tag and the clicked address's id, text,
                    // customer description and proofs.
                    adapter.actionListener.performAddressAction(
                        adapter.settings,
                        "adapter",
                        adapter.scheduleEnabled,
                        adapter.addresses as ArrayList<AddressModel>,
                        adapter.customerName,
                        (adapter.addresses[holder.bindingAdapterPosition] as AddressModel).id,
                        (adapter.addresses[holder.bindingAdapterPosition] as AddressModel).address,
                        (adapter.addresses[holder.bindingAdapterPosition] as AddressModel).customerDescription,
                        (adapter.addresses[holder.bindingAdapterPosition] as AddressModel).proofs
                    )
                }
            }

            2 -> {
                val phone = (adapter.addresses[holder.bindingAdapterPosition] as AddressModel).phone
                // A null or empty phone makes the click do nothing.
                if (phone != null && phone.isNotEmpty()) {
                    var fullName = (adapter.addresses[holder.bindingAdapterPosition] as AddressModel).fullName
                    // A missing or empty contact name is replaced by a localized label: the pickup
                    // label for priority 10 and the drop-off label for any other priority.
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
                        phone,
                        true
                    )
                }
            }

            else -> {
                val email = (adapter.addresses[holder.bindingAdapterPosition] as AddressModel).email
                if (email != null && email.isNotEmpty()) {
                    var fullName = (adapter.addresses[holder.bindingAdapterPosition] as AddressModel).fullName
                    if (fullName.isNullOrEmpty()) {
                        fullName = if ((adapter.addresses[holder.bindingAdapterPosition] as AddressModel).priority == 10) {
                            AndroidUtilities.getString(adapter.context, R.string.pickupContactInfo)
                        } else {
                            AndroidUtilities.getString(adapter.context, R.string.dropoffContactInfo)
                        }
                    }
                    // The email branch uses the same name fallback, but it calls onAddressFailed
                    // with the email and passes no trailing flag.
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
