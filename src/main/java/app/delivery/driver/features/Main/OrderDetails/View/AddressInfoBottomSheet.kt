/*
 * Shows a bottom sheet with a customer's name, a note and a call button for an address. The caller
 * assigns note, mapLink and customerName before the view is created. onViewCreated reads them once
 * and sets the visibility of each section. mapLink decides whether the customer row and the call
 * button appear, and note decides whether the note row appears.
 */
package app.delivery.driver.features.Main.OrderDetails.View

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.parents.BaseBottomSheetDialog
import app.delivery.driver.databinding.BottomsheetAddressInfoBinding
import com.snapbox.driver.R

class AddressInfoBottomSheet : BaseBottomSheetDialog() {

    /**
     * These are read only in onViewCreated, so values assigned after the view exists are not shown
     * until the view is created again.
     */
    var note: String? = ""
    var mapLink: String? = ""
    var customerName: String? = ""
    var phone: String? = ""

    private lateinit var binding: BottomsheetAddressInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = BottomsheetAddressInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Local copies let Kotlin smart-cast the mutable nullable properties in the null and
        // isEmpty checks below.
        val note = this.note
        val mapLink = this.mapLink
        val customerName = this.customerName

        //Customer Name
        if (mapLink == null) {
            // A null or empty mapLink first hides the whole customer row and its call button, and
            // the inner block then brings back part of it when a name exists.
            binding.customerImageView.visibility = View.GONE
            binding.customerNameTextView.visibility = View.GONE
            binding.customerNameDivider.visibility = View.GONE
            binding.pendingAddressCallButton.visibility = View.GONE
            if (customerName != null && customerName.isNotEmpty()) {
                // INVISIBLE keeps the button's layout space while hiding it, unlike the GONE set
                // just above.
                binding.pendingAddressCallButton.visibility = View.INVISIBLE
                binding.customerImageView.visibility = View.VISIBLE
                binding.customerNameTextView.visibility = View.VISIBLE
                binding.customerNameTextView.text = customerName
            }
        } else if (mapLink.isEmpty()) {
            binding.customerImageView.visibility = View.GONE
            binding.customerNameTextView.visibility = View.GONE
            binding.customerNameDivider.visibility = View.GONE
            binding.pendingAddressCallButton.visibility = View.GONE
            if (customerName != null && customerName.isNotEmpty()) {
                binding.pendingAddressCallButton.visibility = View.INVISIBLE
                binding.customerImageView.visibility = View.VISIBLE
                binding.customerNameTextView.visibility = View.VISIBLE
                binding.customerNameTextView.text = customerName
            }
        } else {
            // With a non-empty mapLink the name row is always shown, and a null or empty
            // customerName falls back to the contactInfo string.
            binding.customerImageView.visibility = View.VISIBLE
            binding.customerNameTextView.setText(
                if (customerName?.isNotEmpty() == true) {
                    customerName
                } else {
                    AndroidUtilities.getString(requireContext(), R.string.contactInfo)
                }
            )
        }

        // Customer Notes
        if (note == null) {
            // The divider is also hidden in the null and empty mapLink branches, so this code
            // leaves it at its layout state only when both mapLink and note are non-empty.
            binding.noteTextView.visibility = View.GONE
            binding.notesImageView.visibility = View.GONE
            binding.customerNameDivider.visibility = View.GONE
        } else if (note.isEmpty()) {
            binding.noteTextView.visibility = View.GONE
            binding.notesImageView.visibility = View.GONE
            binding.customerNameDivider.visibility = View.GONE
        } else {
            binding.noteTextView.gravity = if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT else Gravity.LEFT
            binding.noteTextView.setText(note)
        }

        // Call button click
        if (mapLink != null) {
            // The listener is also attached when mapLink is empty, although that branch has
            // already hidden the button. BottomSheetActionListener receives this sheet and action
            // code 4.
            binding.pendingAddressCallButton.setOnClickListener(BottomSheetActionListener(this, 4))
        }
    }
}
