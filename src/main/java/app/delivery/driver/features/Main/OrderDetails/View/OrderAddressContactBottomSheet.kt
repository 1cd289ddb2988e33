/*
 * Shows a bottom sheet offering to call or email a contact, filling a title, a name, contact
 * details and one action button from constructor values. For order contacts, contactType 10 or 11
 * picks pickup or dropoff titles, and phone is preferred over email for both the title and the
 * button. Otherwise the sheet is a plain customer call. Each button gets a
 * BottomSheetActionListener with this sheet and a numeric action code that tells the choices
 * apart.
 */
package app.delivery.driver.features.Main.OrderDetails.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.extension.setTextColorRes
import app.delivery.driver.core.parents.BaseBottomSheetDialog
import app.delivery.driver.databinding.BottomsheetOrderAddressContactBinding
import com.snapbox.driver.R

/**
 * Default values let the class be built with no arguments. Because onViewCreated dismisses the
 * sheet when state is restored, the constructor values are shown only on a fresh creation.
 */
class OrderAddressContactBottomSheet(
    var isOrderContact: Boolean = false,
    val contactType: Int = 10,
    val contactName: String = "",
    val phone: String? = "",
    val email: String? = "",
) : BaseBottomSheetDialog() {

     private lateinit var binding: BottomsheetOrderAddressContactBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = BottomsheetOrderAddressContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null savedInstanceState means the sheet is being recreated, so it is dismissed,
        // allowing state loss; the rest of this method still runs on this pass.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }

        // Name
        binding.orderAddressContactNameTextView.text = contactName

        // Phone wins over email: a non-null, non-empty phone selects the call title and button.
        // Email is used only when phone is null or empty, for example an empty phone with a set
        // email gives the email title and button.
        if (isOrderContact == true) {
            // contactType 10 uses the pickup titles and 11 the dropoff titles; any other value
            // leaves the title text from the layout.
            if (contactType == 10) {
                if (phone?.isEmpty() == false) {
                    binding.orderAddressTitleTextView.text = AndroidUtilities.getString(requireContext(), R.string.callPickupContact)
                } else {
                    if (email?.isEmpty() == false) {
                        binding.orderAddressTitleTextView.text = AndroidUtilities.getString(requireContext(), R.string.emailPickupContact)
                    }
                }
            } else {
                if (contactType == 11) {
                    if (phone?.isEmpty() == false) {
                        binding.orderAddressTitleTextView.text = AndroidUtilities.getString(requireContext(), R.string.callDropoffContact)
                    } else {
                        if (email?.isEmpty() == false) {
                            binding.orderAddressTitleTextView.text = AndroidUtilities.getString(requireContext(), R.string.emailDropoffContact)
                        }
                    }
                }
            }
            // When both phone and email are null or empty, the details text, the button text and
            // the listener are left unset, so this code gives the button no click handler.
            if (phone?.isEmpty() == false) {
                // Contact Details
                binding.orderAddressContactDetailsTextView.text = phone

                // Contact Call Button
                binding.orderAddressContactCallTextView.text = AndroidUtilities.getString(requireContext(), R.string.call)
                binding.orderAddressContactCallTextView.setTextColorRes(R.color.green)
                binding.orderAddressContactCallImageView.setImageResource(R.drawable.ic_call)
                // Action codes passed in this class: 1 calls an order contact, 2 emails one, 3
                // calls the customer and 0 cancels.
                binding.orderAddressContactCallButton.setOnClickListener(BottomSheetActionListener(this, 1))
            } else {
                if (email?.isEmpty() == false) {
                    // Contact Details
                    binding.orderAddressContactDetailsTextView.text = email

                    // Contact Email Button
                    binding.orderAddressContactCallTextView.text = AndroidUtilities.getString(requireContext(), R.string.sendEmail)
                    binding.orderAddressContactCallTextView.setTextColorRes(R.color.secondaryColor)
                    binding.orderAddressContactCallImageView.setImageResource(R.drawable.ic_email)
                    binding.orderAddressContactCallButton.setOnClickListener(BottomSheetActionListener(this, 2))
                }
            }
        } else {
            // Title
            binding.orderAddressTitleTextView.text = AndroidUtilities.getString(requireContext(), R.string.callCustomer)

            // Contact Details
            binding.orderAddressContactDetailsTextView.text = phone

            // Contact Call Button
            binding.orderAddressContactCallTextView.text = AndroidUtilities.getString(requireContext(), R.string.call)
            // In the customer branch phone is shown even when it is null or empty, and neither
            // contactType nor email is read.
            binding.orderAddressContactCallTextView.setTextColorRes(R.color.green)
            binding.orderAddressContactCallImageView.setImageResource(R.drawable.ic_call)
            binding.orderAddressContactCallButton.setOnClickListener(BottomSheetActionListener(this, 3))
        }
        // Cancel is wired in every branch, including on a restored sheet that is already being
        // dismissed.
        binding.orderAddressContactCancelButton.setOnClickListener(BottomSheetActionListener(this, 0))
    }
}
