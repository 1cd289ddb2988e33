/*
 * Shows each scanned stop in a row with its code, zone and an optional reference id, then changes
 * the row's layout based on the scan type fixed at construction. Pickup rows hide the pin and
 * position and indent the text 16dp. Delivery rows show the pin and position with a 12dp indent
 * when the item has a position, and otherwise use the same layout as pickup rows. The adapter
 * reads the list it was given in place, so changes to that list appear only after the owner
 * notifies the adapter.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.ScanStop.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.delivery.driver.Model.StopScannedModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.databinding.RowStopScannedBinding
import com.snapbox.driver.R

/**
 * The scan type must match the exact strings "pickup" or "delivery". With any other value, the
 * margins, pin visibility and zone title stay as the recycled row last had them.
 */
class StopScannedAdapter(
    private val scanStopType: String,
    private val items: ArrayList<StopScannedModel>,
    private val context: Context?
) : RecyclerView.Adapter<StopScannedAdapter.RouteViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RouteViewHolder, position: Int) {
        val item = items[position]

        holder.binding.stopScannedSuccessStopCodeTextView.text = item.code
        holder.binding.stopScannedSuccessStopZoneTextView.text = item.zoneName
        // A null or empty reference id clears the text, so a recycled row never keeps the previous
        // stop's id.
        if (!item.referenceId.isNullOrEmpty()) {
            holder.binding.stopScannedSuccessStopRefIdTextView.text = String.format(
                AndroidUtilities.getString(context, R.string.stopScanRefrenceId),
                item.referenceId
            )
        } else {
            holder.binding.stopScannedSuccessStopRefIdTextView.text = ""
        }


        // Rows are recycled, so every handled branch sets both margins and both visibilities
        // instead of relying on the layout's defaults.
        val isPickup = scanStopType == "pickup"
        // This hides the adapter's position parameter. From here on, position means the item's own
        // value, and null chooses the layout without a pin.
        val position = item.position

        // Update margins
        if (isPickup) {
            // Set both start margins to 16dp
            val codeParams =
                holder.binding.stopScannedSuccessStopCodeTextView.layoutParams as ViewGroup.MarginLayoutParams
            // The edited params are assigned back to the view so it lays out again with the new
            // margin. Editing the object alone is not enough.
            codeParams.marginStart = AndroidUtilities.dpToPx(16.0f)
            holder.binding.stopScannedSuccessStopCodeTextView.layoutParams = codeParams

            val refIdParams =
                holder.binding.stopScannedSuccessStopRefIdTextView.layoutParams as ViewGroup.MarginLayoutParams
            refIdParams.marginStart = AndroidUtilities.dpToPx(16.0f)
            holder.binding.stopScannedSuccessStopRefIdTextView.layoutParams = refIdParams

            // Hide the pin and stop position views
            holder.binding.stopScannedPinImageView.visibility = View.GONE
            holder.binding.stopScannedSuccessStopPositionTextView.visibility = View.GONE

            // Set zone title
            holder.binding.stopScannedSuccessStopZoneTitleTextView.text =
                AndroidUtilities.getString(context, R.string.pickupZone)

        } else if (scanStopType == "delivery") {
            // Example: a delivery item with position 3 gets 12dp margins, a visible pin and the
            // text "3". The same item with a null position gets 16dp margins and no pin.
            if (position != null) {
                // Set both start margins to 12dp
                val codeParams =
                    holder.binding.stopScannedSuccessStopCodeTextView.layoutParams as ViewGroup.MarginLayoutParams
                codeParams.marginStart = AndroidUtilities.dpToPx(12.0f)
                holder.binding.stopScannedSuccessStopCodeTextView.layoutParams = codeParams

                val refIdParams =
                    holder.binding.stopScannedSuccessStopRefIdTextView.layoutParams as ViewGroup.MarginLayoutParams
                refIdParams.marginStart = AndroidUtilities.dpToPx(12.0f)
                holder.binding.stopScannedSuccessStopRefIdTextView.layoutParams = refIdParams

                // Show the pin and stop position views with the stop position
                holder.binding.stopScannedPinImageView.visibility = View.VISIBLE
                holder.binding.stopScannedSuccessStopPositionTextView.visibility = View.VISIBLE
                holder.binding.stopScannedSuccessStopPositionTextView.text = position.toString()
            } else {
                // Set both start margins to 16dp
                val codeParams =
                    holder.binding.stopScannedSuccessStopCodeTextView.layoutParams as ViewGroup.MarginLayoutParams
                codeParams.marginStart = AndroidUtilities.dpToPx(16.0f)
                holder.binding.stopScannedSuccessStopCodeTextView.layoutParams = codeParams

                val refIdParams =
                    holder.binding.stopScannedSuccessStopRefIdTextView.layoutParams as ViewGroup.MarginLayoutParams
                refIdParams.marginStart = AndroidUtilities.dpToPx(16.0f)
                holder.binding.stopScannedSuccessStopRefIdTextView.layoutParams = refIdParams

                // Hide the pin and stop position views
                holder.binding.stopScannedPinImageView.visibility = View.GONE
                holder.binding.stopScannedSuccessStopPositionTextView.visibility = View.GONE

            }
            // The delivery zone title is set after both position cases, so it applies whether or
            // not a pin is shown.
            holder.binding.stopScannedSuccessStopZoneTitleTextView.text =
                AndroidUtilities.getString(context, R.string.deliveryZone)

        }
    }


    /**
     * attachToRoot is false because RecyclerView attaches each row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouteViewHolder {
        val binding = RowStopScannedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return RouteViewHolder(binding)
    }

    /**
     * The holder keeps the generated binding, so binding a row reaches its views directly without
     * looking them up by id.
     */
    inner class RouteViewHolder(val binding: RowStopScannedBinding) :
        RecyclerView.ViewHolder(binding.root)
}
