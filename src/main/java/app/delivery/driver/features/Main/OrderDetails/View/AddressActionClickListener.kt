/*
 * Handles a tap on an address row of the order details fragment, and the action code picks one of
 * three outcomes. It can recentre on the address coordinates, or hand the contact name with the
 * phone or the email back to the fragment. When the full name is null or empty, a localized pickup
 * or dropoff label is used in its place, chosen by the address priority.
 */
package app.delivery.driver.features.Main.OrderDetails.View

import android.view.View
import app.delivery.driver.Model.AddressModel
import app.delivery.driver.core.Utils.AndroidUtilities
import com.snapbox.driver.R

class AddressActionClickListener(val addressModel: AddressModel,
                                 val fragment: OndemandOrderDetailsFragment,
                                 val action: Int): View.OnClickListener {

    /**
     * Secondary constructor with the arguments swapped. It fixes action to 0, so this listener
     * only updates the default coordinates.
     */
    constructor(fragment: OndemandOrderDetailsFragment, addressModel: AddressModel) : this(addressModel, fragment, 0)

    override fun onClick(view: View?) {
        with(fragment){
            with(addressModel){
                // Priority 10 marks the pickup address, everything else is a dropoff
                val fallback = when (priority) {
                    10 -> R.string.pickupContactInfo
                    else -> R.string.dropoffContactInfo
                }
                // Action 0 moves the default coordinates, 1 passes the phone to onAddressSaved,
                // and any other value passes the email to onAddressFailed. A null or empty phone
                // or email makes the tap do nothing.
                when (action) {
                    0 -> {
                        updateDefaultCoordinates(coordinates)
                    }
                    1 -> {
                        if (phone != null && phone.isNotEmpty()){
                            if (fullName != null && fullName.isNotEmpty()){
                                onAddressSaved(priority, fullName, phone.orEmpty(), true)
                            }else{
                                onAddressSaved(priority, AndroidUtilities.getString(requireContext(), fallback), phone.orEmpty(), true)
                            }
                        }
                    }
                    else -> {
                        if (email != null && email.isNotEmpty()){
                            if (fullName != null && fullName.isNotEmpty()){
                                onAddressFailed(priority, fullName, email.orEmpty())
                            }else{
                                onAddressFailed(priority, AndroidUtilities.getString(requireContext(), fallback), email.orEmpty())
                            }
                        }
                    }
                }
            }
        }
    }
}
