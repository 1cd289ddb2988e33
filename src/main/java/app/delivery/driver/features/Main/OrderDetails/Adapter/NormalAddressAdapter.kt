/*
 * Shows an order's addresses in a RecyclerView using two row layouts. One is a read-only row for
 * pickups and for dropoffs not awaiting action. The other is an action row for a dropoff that is
 * still pending while the order is picked up. getItemViewType picks the layout for each position
 * from orderStatus and the address's priority and status. onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder fills it, showing or hiding the schedule, details, contact, call,
 * email and note views by which address fields hold values. Both row kinds share formatSchedule
 * and the constructor values. Button taps go to listener objects that each holder builds once,
 * passing the adapter, the holder and an index.
 */
package app.delivery.driver.features.Main.OrderDetails.Adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.delivery.driver.Interfaces.IActionOrderAddress
import app.delivery.driver.Interfaces.IGetDoneDropoffProgress
import app.delivery.driver.Model.AddressModel
import app.delivery.driver.Model.ServiceSettingModel
import app.delivery.driver.core.Date.QCalendar
import app.delivery.driver.core.Hepler.formatBlockFloorRoom
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.extension.setTextColorRes
import app.delivery.driver.databinding.RowOrderAddressBinding
import app.delivery.driver.databinding.RowPendingDropoffBinding

import com.snapbox.driver.R

import java.util.ArrayList

import addressadapter.AddressHeightUpdater
import addressadapter.PendingDropoffClickListener
import addressadapter.ShowingAddressClickListener

/**
 * orderStatus, scheduleEnabled and addressCount are read-only vals, so every row is bound against
 * the same order state for the adapter's life. addressCount comes from the caller rather than from
 * addresses.size, and it alone decides whether dropoff titles carry a sequence number. The
 * listeners and settings are public vals, so the click listener objects, which are handed this
 * adapter, can reach them.
 */
class NormalAddressAdapter(
    val settings: ServiceSettingModel,
    val customerName: String,
    val scheduleEnabled: Boolean,
    val orderStatus: String,
    val addresses: ArrayList<AddressModel>,
    val calendar: QCalendar,
    val actionListener: IActionOrderAddress,
    val progressListener: IGetDoneDropoffProgress,
    val context: Context,
    val addressCount: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes are compared only with each other. onCreateViewHolder treats any value other
     * than showingViewType as the pending row. They share the numbers 10 and 11 with the priority
     * codes, but getItemViewType never returns a priority.
     */
    val showingViewType = 10
    val pendingViewType = 11

    override fun getItemCount(): Int = addresses.size

    // priority 11 is a dropoff; a pending dropoff of a picked-up order gets the action row
    override fun getItemViewType(position: Int): Int {
        // Example: with orderStatus "PickedUp", a priority 11 address whose status is "Pending"
        // gets 11 (the pending row). The same address under orderStatus "Done" gets 10, and a
        // priority 10 pickup always gets 10. The string matches are exact and case-sensitive.
        return if (orderStatus == "PickedUp" && addresses[position].priority == 11 && addresses[position].status == "Pending")
            pendingViewType else showingViewType
    }


    /**
     * Dispatches on the holder's class rather than on the view type. Any holder that is not a
     * ShowingAddressViewHolder is cast to PendingDropoffViewHolder, so holders must come from
     * onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val addressModel = addresses[position]

        if (holder is ShowingAddressViewHolder) {
            val binding = holder.binding
            // Text is right-aligned when AndroidUtilities.currencyAfterAmount is true and
            // left-aligned otherwise. Throughout the bind, each visibility check has an else
            // branch that resets the view, because a recycled holder still carries the state of
            // the address it showed before.
            binding.orderAddressTextView.gravity = if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT or Gravity.CENTER_VERTICAL  else  Gravity.LEFT or Gravity.CENTER_VERTICAL
            binding.orderAddressContactTitleTextView.gravity = if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT  else  Gravity.LEFT
            binding.orderAddressContactNameTextView.gravity = if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT  else  Gravity.LEFT
            binding.orderAddressDetailsTextView.gravity = if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT  else  Gravity.LEFT
            binding.orderAddressTextView.text = addressModel.address

            // Priorities other than 10 and 11 match no branch, so the icon, title and schedule
            // views keep whatever the holder had from an earlier bind or from the layout.
            when (addressModel.priority) {
                10 -> {
                    // The pickup icon shows as done once the order is Done or PickedUp, whatever
                    // the address's own status.
                    binding.orderAddressImageView.setImageResource(
                        if (orderStatus == "Done" || orderStatus == "PickedUp") R.drawable.ic_done else R.drawable.ic_pickup
                    )
                    binding.orderAddressTitleTextView.text = AndroidUtilities.getString(context, R.string.pickUp)
                    val schedulePickupNow = addressModel.schedulePickupNow
                    // schedulePickupNow is nullable. Null hides the schedule just as a disabled
                    // schedule does. The schedule shows only when the flag is false and at least
                    // one bound is positive. For example, false with both bounds 0 still hides it.
                    if (scheduleEnabled && schedulePickupNow != null) {
                        if (!schedulePickupNow && (addressModel.scheduleDateAfter > 0 || addressModel.scheduleDateBefore > 0)) {
                            binding.orderAddressScheduleTextView.visibility = View.VISIBLE
                            binding.orderAddressScheduleTextView.text = formatSchedule(addressModel)
                            binding.orderAddressScheduleImageView.visibility = View.VISIBLE
                        } else {
                            binding.orderAddressScheduleTextView.visibility = View.GONE
                            binding.orderAddressScheduleImageView.visibility = View.GONE
                        }
                    } else {
                        binding.orderAddressScheduleTextView.visibility = View.GONE
                        binding.orderAddressScheduleImageView.visibility = View.GONE
                    }

                }

                11 -> {
                    // A null status counts the same as "Pending" here: both show the dropoff icon.
                    // Any other non-null status shows the done icon.
                    binding.orderAddressImageView.setImageResource(
                        if (addressModel.status != null && addressModel.status != "Pending") R.drawable.ic_done else R.drawable.ic_dropoff
                    )
                    // Example: with addressCount 3 and sequence 2, the title is the dropoff
                    // string, a space and "2". With addressCount 1, it is the dropoff string
                    // alone.
                    binding.orderAddressTitleTextView.text =
                        if (addressCount > 1) AndroidUtilities.getString(context, R.string.dropoff) + " " + addressModel.sequence.toString() else AndroidUtilities.getString(context, R.string.dropoff)

                    // Dropoffs ignore schedulePickupNow. A positive after or before bound is
                    // enough to show the schedule when scheduling is enabled.
                    if (scheduleEnabled) {
                        if (addressModel.scheduleDateAfter > 0 || addressModel.scheduleDateBefore > 0) {
                            binding.orderAddressScheduleTextView.visibility = View.VISIBLE
                            binding.orderAddressScheduleTextView.text = formatSchedule(addressModel)
                            binding.orderAddressScheduleImageView.visibility = View.VISIBLE
                        } else {
                            binding.orderAddressScheduleTextView.visibility = View.GONE
                            binding.orderAddressScheduleImageView.visibility = View.GONE
                        }
                    } else {
                        binding.orderAddressScheduleTextView.visibility = View.GONE
                        binding.orderAddressScheduleImageView.visibility = View.GONE
                    }
                }

            }


            // Null block, floor and room are passed as empty strings. Whether the result is empty
            // feeds two decisions below: hiding the expansion part and hiding the details line.
            val block = formatBlockFloorRoom(
                context, addressModel.buildingBlock ?: "", addressModel.floor ?: "", addressModel.room ?: ""
            )

            // The expansion part is hidden for a Done order, for any of the three cancelled
            // statuses, and for an address with no phone, email, note, name or block text. The
            // holder is posted to AddressHeightUpdater with code 1 when collapsed and 0 when
            // expanded; the pending row uses 3 and 2. Posting makes it run after this bind
            // returns, not during it.
            if (orderStatus == "Done" || orderStatus == "DriverCanceled" || orderStatus == "CustomerCanceled" || orderStatus == "SupportCanceled"
                || (addressModel.phone.isNullOrEmpty() && block.isEmpty() && addressModel.email.isNullOrEmpty() && addressModel.customerDescription.isNullOrEmpty()
                        && addressModel.fullName.isNullOrEmpty() && addressModel.phone.isNullOrEmpty())
            ) {
                binding.orderAddressExpansionHeader.visibility = View.GONE
                binding.orderAddressExpansionLayout.visibility = View.GONE
                binding.orderAddressTextView.post(AddressHeightUpdater(holder, 1))
            } else {
                binding.orderAddressExpansionHeader.visibility = View.VISIBLE
                binding.orderAddressExpansionLayout.visibility = View.VISIBLE
                binding.orderAddressTextView.post(AddressHeightUpdater(holder, 0))
            }


            if (block.isNotEmpty()) {
                binding.orderAddressDetailsTextView.visibility = View.VISIBLE
                binding.orderAddressDetailsTextView.text = block
            } else {
                binding.orderAddressDetailsTextView.visibility = View.GONE
            }



            // The contact title is set only for priorities 10 and 11. For any other priority it
            // keeps its earlier text while being made visible.
            if (!addressModel.fullName.isNullOrEmpty()) {
                binding.orderAddressContactTitleTextView.visibility = View.VISIBLE
                binding.orderAddressContactNameTextView.visibility = View.VISIBLE

                when (addressModel.priority) {
                    10 -> {
                        binding.orderAddressContactTitleTextView.text = AndroidUtilities.getString(context, R.string.pickupContactInfo)
                    }

                    11 -> {
                        binding.orderAddressContactTitleTextView.text = AndroidUtilities.getString(context, R.string.dropoffContactInfo)
                    }
                }

                binding.orderAddressContactNameTextView.text = addressModel.fullName

                (binding.orderAddressEmailButton.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Pinned to the top of the contact part when a contact name is shown, below the
                    // details when it is not. The paired block for the pending row does the same.
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                }

                // Assigning the same params object back calls setLayoutParams, which requests a
                // new layout. Changing the params object alone does not make the constraint change
                // take effect.
                binding.orderAddressEmailButton.layoutParams = binding.orderAddressEmailButton.layoutParams
            } else {
                binding.orderAddressContactTitleTextView.visibility = View.GONE
                binding.orderAddressContactNameTextView.visibility = View.GONE

                (binding.orderAddressEmailButton.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // UNSET removes the top-to-top constraint from the email button.
                    topToTop = ConstraintLayout.LayoutParams.UNSET
                }

                binding.orderAddressEmailButton.layoutParams = binding.orderAddressEmailButton.layoutParams
            }

            if (!addressModel.phone.isNullOrEmpty()) {
                binding.orderAddressCallImageView.visibility = View.VISIBLE
                binding.orderAddressCallButton.visibility = View.VISIBLE

                // When a name is shown, the call button has no label and 8 pixels of padding on
                // each side. Its end margin is 0 when the email button is also present and 16dp
                // when it is not.
                if (!addressModel.fullName.isNullOrEmpty()) {
                    binding.orderAddressCallButton.text = ""
                    binding.orderAddressCallButton.setPadding(8, 8, 8, 8)
                    if (!addressModel.email.isNullOrEmpty()) {
                        val params = binding.orderAddressCallButton.layoutParams as ViewGroup.MarginLayoutParams
                        params.marginEnd = 0
                        binding.orderAddressCallButton.layoutParams = params
                    } else {
                        val params = binding.orderAddressCallButton.layoutParams as ViewGroup.MarginLayoutParams
                        params.marginEnd = AndroidUtilities.dpToPx(16.0f)
                        binding.orderAddressCallButton.layoutParams = params
                    }
                } else {

                    // Without a name, the call button carries the contact-info label instead: the
                    // pickup string for priority 10 and the dropoff string for every other
                    // priority. The 36dp padding goes on the right when currencyAfterAmount is
                    // true and on the left otherwise.
                    binding.orderAddressCallButton.text = AndroidUtilities.getString(
                        context, if (addressModel.priority == 10) R.string.pickupContactInfo else R.string.dropoffContactInfo
                    )
                    if (AndroidUtilities.currencyAfterAmount) {
                        binding.orderAddressCallButton.setPadding(AndroidUtilities.dpToPx(8.0f), 0, AndroidUtilities.dpToPx(36.0f), 0)
                    } else {
                        binding.orderAddressCallButton.setPadding(AndroidUtilities.dpToPx(36.0f), 0, AndroidUtilities.dpToPx(8.0f), 0)
                    }
                }
            } else {
                binding.orderAddressCallImageView.visibility = View.GONE
                binding.orderAddressCallButton.visibility = View.GONE
            }


            // The email button's visibility depends only on the email field. Its top constraint
            // was already set above from the presence of a name.
            if (!addressModel.email.isNullOrEmpty()) {
                binding.orderAddressEmailButton.visibility = View.VISIBLE
            } else {
                binding.orderAddressEmailButton.visibility = View.GONE
            }


            // Both the note icon and its text are hidden or shown together, so an empty note
            // leaves no stray icon.
            if (addressModel.customerDescription.isNullOrEmpty()) {
                binding.orderAddressNoteTextView.visibility = View.GONE
                binding.orderAddressNoteImageView.visibility = View.GONE
            } else {
                binding.orderAddressNoteImageView.visibility = View.VISIBLE
                binding.orderAddressNoteTextView.visibility = View.VISIBLE
                binding.orderAddressNoteTextView.text = addressModel.customerDescription
            }
        } else {
            // Rows of this kind are created only for pending dropoffs of a picked-up order, so the
            // fields below always describe a dropoff awaiting completion.
            val binding = (holder as PendingDropoffViewHolder).binding
            binding.pendingAddressTextView.gravity = if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT or Gravity.CENTER_VERTICAL  else  Gravity.LEFT or Gravity.CENTER_VERTICAL
            binding.pendingAddressContactTitleTextView.gravity = if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT  else  Gravity.LEFT
            binding.pendingAddressContactNameTextView.gravity = if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT  else  Gravity.LEFT
            binding.pendingAddressDetailsTextView.gravity = if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT  else  Gravity.LEFT
            binding.pendingAddressTextView.text = addressModel.address

            val block = formatBlockFloorRoom(
                context, addressModel.buildingBlock ?: "", addressModel.floor ?: "", addressModel.room ?: ""
            )

            if (orderStatus == "Done" || orderStatus == "DriverCanceled" || orderStatus == "CustomerCanceled" || orderStatus == "SupportCanceled" || (addressModel.phone.isNullOrEmpty() && block.isEmpty() && addressModel.email.isNullOrEmpty() && addressModel.customerDescription.isNullOrEmpty()
                        && addressModel.fullName.isNullOrEmpty() && addressModel.phone.isNullOrEmpty())
            ) {
                binding.expansionHeader.visibility = View.GONE
                binding.pendingAddressExpansionLayout.visibility = View.GONE
                // Code 3 is posted for a collapsed pending row and 2 for an expanded one,
                // alongside the 1 and 0 used by the showing row.
                binding.pendingAddressTextView.post(AddressHeightUpdater(holder, 3))
            } else {
                binding.expansionHeader.visibility = View.VISIBLE
                binding.pendingAddressExpansionLayout.visibility = View.VISIBLE
                binding.pendingAddressTextView.post(AddressHeightUpdater(holder, 2))
            }



            // The same numbering rule as the showing row's dropoff title applies: the sequence
            // number is added only when addressCount is above 1.
            binding.pendingAddressTypeTextView.text =
                if (addressCount > 1) AndroidUtilities.getString(context, R.string.dropoff) + " " + addressModel.sequence.toString() else AndroidUtilities.getString(context, R.string.dropoff)

            binding.pendingAddressTextView.gravity = if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT or Gravity.CENTER_VERTICAL  else  Gravity.LEFT or Gravity.CENTER_VERTICAL
            binding.pendingAddressContactTitleTextView.gravity = if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT  else  Gravity.LEFT
            binding.pendingAddressDetailsTextView.gravity = if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT  else  Gravity.LEFT

            binding.pendingAddressTextView.text = addressModel.address

            // isSelected switches the action button between two looks. When true, the button gets
            // the disabled background, an empty label and the visible progress bar. When false, it
            // gets the secondary background and text colour, the complete label, and the progress
            // bar is hidden.
            if (addressModel.isSelected) {
                binding.pendingAddressActionButton.setBackgroundResource(R.drawable.disable_btn_bg)
                binding.pendingAddressActionButton.text = ""
                binding.pendingAddressProgressBar.visibility = View.VISIBLE
            } else {
                binding.pendingAddressActionButton.setBackgroundResource(R.drawable.secondary_btn_bg)
                binding.pendingAddressActionButton.setTextColorRes(
                    R.color.secondaryTextColor
                )
                binding.pendingAddressActionButton.text = AndroidUtilities.getString(context, R.string.complete)
                binding.pendingAddressProgressBar.visibility = View.GONE
            }

            // Unlike the pickup case, the schedule here does not depend on schedulePickupNow. A
            // positive bound is enough when scheduling is enabled.
            if (scheduleEnabled) {
                if (addressModel.scheduleDateAfter > 0 || addressModel.scheduleDateBefore > 0) {
                    binding.pendingAddressScheduleImageView.visibility = View.VISIBLE
                    binding.pendingAddressScheduleTextView.visibility = View.VISIBLE
                    binding.pendingAddressScheduleTextView.text = formatSchedule(addressModel)
                } else {
                    binding.pendingAddressScheduleImageView.visibility = View.GONE
                    binding.pendingAddressScheduleTextView.visibility = View.GONE
                }
            } else {
                binding.pendingAddressScheduleImageView.visibility = View.GONE
                binding.pendingAddressScheduleTextView.visibility = View.GONE
            }

            if (block.isNotEmpty()) {
                binding.pendingAddressDetailsTextView.visibility = View.VISIBLE
                binding.pendingAddressDetailsTextView.text = block
            } else {
                binding.pendingAddressDetailsTextView.visibility = View.GONE
            }


            if (!addressModel.fullName.isNullOrEmpty()) {
                binding.pendingAddressContactTitleTextView.visibility = View.VISIBLE
                binding.pendingAddressContactNameTextView.visibility = View.VISIBLE

                // Pending rows are created only for priority 11 addresses, so the dropoff contact
                // title is the one set in practice.
                when (addressModel.priority) {
                    10 -> {
                        binding.pendingAddressContactTitleTextView.text = AndroidUtilities.getString(context, R.string.pickupContactInfo)
                    }

                    11 -> {
                        binding.pendingAddressContactTitleTextView.text = AndroidUtilities.getString(context, R.string.dropoffContactInfo)
                    }
                }

                binding.pendingAddressContactNameTextView.text = addressModel.fullName

                (binding.pendingAddressEmailButton.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Kept in step with the showing row: pinned with a name, unset without.
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                }

                binding.pendingAddressEmailButton.layoutParams = binding.pendingAddressEmailButton.layoutParams
            } else {
                binding.pendingAddressContactTitleTextView.visibility = View.GONE
                binding.pendingAddressContactNameTextView.visibility = View.GONE

                (binding.pendingAddressEmailButton.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToTop = ConstraintLayout.LayoutParams.UNSET
                }

                binding.pendingAddressEmailButton.layoutParams = binding.pendingAddressEmailButton.layoutParams
            }

            if (!addressModel.phone.isNullOrEmpty()) {
                binding.pendingAddressCallImageView.visibility = View.VISIBLE
                binding.pendingAddressCallButton.visibility = View.VISIBLE

                if (!addressModel.fullName.isNullOrEmpty()) {
                    binding.pendingAddressCallButton.text = ""
                    binding.pendingAddressCallButton.setPadding(8, 8, 8, 8)
                    if (!addressModel.email.isNullOrEmpty()) {
                        val params = binding.pendingAddressCallButton.layoutParams as ViewGroup.MarginLayoutParams
                        params.marginEnd = 0
                        binding.pendingAddressCallButton.layoutParams = params
                    } else {
                        val params = binding.pendingAddressCallButton.layoutParams as ViewGroup.MarginLayoutParams
                        params.marginEnd = AndroidUtilities.dpToPx(16.0f)
                        binding.pendingAddressCallButton.layoutParams = params
                    }
                } else {

                    // Since the address is a dropoff, this label falls through to the dropoff
                    // contact string.
                    binding.pendingAddressCallButton.text = AndroidUtilities.getString(
                        context, if (addressModel.priority == 10) R.string.pickupContactInfo else R.string.dropoffContactInfo
                    )
                    if (AndroidUtilities.currencyAfterAmount) {
                        binding.pendingAddressCallButton.setPadding(AndroidUtilities.dpToPx(8.0f), 0, AndroidUtilities.dpToPx(36.0f), 0)
                    } else {
                        binding.pendingAddressCallButton.setPadding(AndroidUtilities.dpToPx(36.0f), 0, AndroidUtilities.dpToPx(8.0f), 0)
                    }
                }
            } else {
                binding.pendingAddressCallImageView.visibility = View.GONE
                binding.pendingAddressCallButton.visibility = View.GONE
            }


            if (!addressModel.email.isNullOrEmpty()) {
                binding.pendingAddressEmailButton.visibility = View.VISIBLE
            } else {
                binding.pendingAddressEmailButton.visibility = View.GONE
            }

            if (addressModel.customerDescription.isNullOrEmpty()) {
                binding.pendingAddressNoteTextView.visibility = View.GONE
                binding.pendingAddressNoteImageView.visibility = View.GONE
            } else {
                binding.pendingAddressNoteImageView.visibility = View.VISIBLE
                binding.pendingAddressNoteTextView.visibility = View.VISIBLE
                binding.pendingAddressNoteTextView.text = addressModel.customerDescription
            }

        }
    }


    /**
     * viewType is one of the two codes from getItemViewType. The binding is inflated with
     * attachToParent false, because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == showingViewType) {
            val binding = RowOrderAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ShowingAddressViewHolder(this, binding)
        } else {
            val binding = RowPendingDropoffBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PendingDropoffViewHolder(this, binding)
        }

    }

    /**
     * Bounds of 0 or below count as unset. Both bounds positive gives the calendar's range text.
     * Only after positive fills the "after" template with the formatted time, and only before
     * positive fills the "before" template. Neither gives the "now" string. For example, after 0
     * and before T gives the before template with T formatted. Callers in onBindViewHolder call
     * this only when at least one bound is positive.
     */
    fun formatSchedule(addressModel: AddressModel): String {
        return if (addressModel.scheduleDateAfter > 0 && addressModel.scheduleDateBefore > 0) {
            calendar.formatRange(addressModel.scheduleDateAfter, addressModel.scheduleDateBefore)
        } else if (addressModel.scheduleDateAfter > 0) {
            String.format(AndroidUtilities.getString(context, R.string.after), calendar.formatDateTime(addressModel.scheduleDateAfter))
        } else if (addressModel.scheduleDateBefore > 0) {
            String.format(AndroidUtilities.getString(context, R.string.before), calendar.formatDateTime(addressModel.scheduleDateBefore))
        } else {
            AndroidUtilities.getString(context, R.string.now)
        }
    }

    /**
     * Click listeners are attached once when the holder is created, not on each bind. The call
     * button gets index 0 and the email button index 1. Each listener gets the holder itself, not
     * an address, so the same listener serves whatever address the recycled holder later shows.
     */
    class ShowingAddressViewHolder(private val adapter: NormalAddressAdapter, val binding: RowOrderAddressBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.orderAddressCallButton.setOnClickListener(ShowingAddressClickListener(adapter, this, 0))
            binding.orderAddressEmailButton.setOnClickListener(ShowingAddressClickListener(adapter, this, 1))
        }

        companion object {
            const val UNSET_VALUE = 0
        }
    }

    /**
     * Four listeners are attached at creation with indices 0 to 3, for the navigate, action, call
     * and email buttons in that order. Each receives the adapter and this holder.
     */
    class PendingDropoffViewHolder(private val adapter: NormalAddressAdapter, val binding: RowPendingDropoffBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.pendingAddressNavigateButton.setOnClickListener(PendingDropoffClickListener(adapter, this, 0))
            binding.pendingAddressActionButton.setOnClickListener(PendingDropoffClickListener(adapter, this, 1))
            binding.pendingAddressCallButton.setOnClickListener(PendingDropoffClickListener(adapter, this, 2))
            binding.pendingAddressEmailButton.setOnClickListener(PendingDropoffClickListener(adapter, this, 3))
        }

        companion object {
            const val UNSET_VALUE = 0
        }
    }
}
