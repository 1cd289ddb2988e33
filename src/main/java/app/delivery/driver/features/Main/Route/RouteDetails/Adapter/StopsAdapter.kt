/*
 * Shows a route's stops in a RecyclerView using two row layouts: a compact row and a detailed row
 * for the stop whose status is "Focused". getItemViewType picks the layout from each stop's
 * status, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it from the
 * StopModel at that position. Route-level state comes in through routeStatus and affects only the
 * start and end rows. Taps on either row type are sent to the listener as the stop's id, read back
 * from the same stops list by adapter position.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.Adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.delivery.driver.Interfaces.ISelectStop
import app.delivery.driver.Model.StopDeliveryInfo
import app.delivery.driver.Model.StopModel
import app.delivery.driver.Model.StopOrder
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Widget.BoldTextView
import app.delivery.driver.core.Widget.SimpleTextView
import app.delivery.driver.core.extension.setDrawableResource
import app.delivery.driver.databinding.RowStopBinding
import app.delivery.driver.databinding.RowStopDetailsBinding
import app.delivery.driver.features.Main.Route.RouteDetails.View.RouteDetailsFragment
import com.snapbox.driver.R

/**
 * Every element of stops must be a StopModel, because each method casts it without a check; any
 * other element type throws ClassCastException when that row is measured, bound or clicked.
 */
class StopsAdapter(
    private val stops: ArrayList<*>,
    listener: RouteDetailsFragment?,
    private val routeStatus: String,
    private val context: Context?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Typed as ISelectStop but filled from the RouteDetailsFragment argument in init, so that
     * fragment type must implement ISelectStop; it is only called when a row is tapped.
     */
    private val listener: ISelectStop?
    private val normalViewType = 1

    init {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return stops.size
    }

    /**
     * A stop with status "Focused" gets type 0 and every other status gets 1, so several focused
     * stops would each get a detailed row.
     */
    override fun getItemViewType(position: Int): Int {
        val stopModel: StopModel = stops.get(position) as StopModel
        return if (stopModel.status== "Focused") {
            FOCUSED_STOP_VIEW_TYPE
        } else {
            normalViewType
        }
    }

    /**
     * Each branch sets visibility on both sides of its checks because holders are recycled and may
     * still show a previous stop's state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val stopModel: StopModel = stops[position] as StopModel
        if (holder is StopViewHolder) {
            val binding: RowStopBinding = holder.binding

            // When AndroidUtilities.currencyAfterAmount is true the address is right-aligned,
            // otherwise left-aligned; the detailed row applies the same rule to five text views.
            binding.c.gravity =
                if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT else Gravity.LEFT
            binding.c.text = stopModel.address

            val isStartStop: Boolean = stopModel.deliveryMode=="Start"
            val stopNumberTextView: BoldTextView = binding.l
            val stopImageView: AppCompatImageView = binding.f
            val stopStageImageView: AppCompatImageView = binding.m
            val stopStageTextView: SimpleTextView = binding.n
            val stopAddressTransparentImageView: AppCompatImageView = binding.d
            val stopTransparentImageView: AppCompatImageView = binding.p
            val stopStatusImageView: AppCompatImageView = binding.o

            // Start stops show the home icon and hide the number, stage and status views. The two
            // overlay images are hidden only while routeStatus is exactly "Assigned" and shown for
            // any other route status.
            if (isStartStop) {
                val drawableId = R.drawable.ic_home

                stopImageView.setImageResource(drawableId)
                stopNumberTextView.visibility = View.GONE
                stopStatusImageView.visibility = View.GONE
                stopStageTextView.visibility = View.GONE
                stopStageImageView.visibility = View.GONE

                if (routeStatus!!.equals("Assigned")) {
                    stopTransparentImageView.visibility = View.GONE
                    stopAddressTransparentImageView.visibility = View.GONE

                } else {
                    stopTransparentImageView.visibility = View.VISIBLE
                    stopAddressTransparentImageView.visibility = View.VISIBLE
                }

            } else if (stopModel.deliveryMode=="Normal") {
                stopNumberTextView.text = stopModel.position.toString()
                stopNumberTextView.visibility = View.VISIBLE
                stopStageTextView.visibility = View.VISIBLE
                stopStageImageView.visibility = View.VISIBLE

                if (stopModel.stage == "Delivery") {
                    stopImageView.setImageResource(R.drawable.bg_delivery_stop_position)
                    stopStageTextView.setText(AndroidUtilities.getString(context, R.string.delivery))
                    setDrawableResource(stopStageImageView,R.drawable.ic_delivery_dark)

                } else if (stopModel.stage == "Pickup") {
                    stopImageView.setImageResource(R.drawable.bg_pickup_stop_position)
                    stopStageTextView.setText(AndroidUtilities.getString(context, R.string.pickUp))
                    setDrawableResource( stopStageImageView,R.drawable.ic_pickup_dark)
                }

                // "Active" hides the status icon and both overlays. "Failed" and "Successful" show
                // them with the fail or done icon. Other statuses leave these views unchanged.
                if (stopModel.status == "Active") {
                    stopStatusImageView.visibility = View.GONE
                    stopTransparentImageView.visibility = View.GONE
                    stopAddressTransparentImageView.visibility = View.GONE

                } else if (stopModel.status == "Failed" || stopModel.status == "Successful") {
                    stopStatusImageView.visibility = View.VISIBLE
                    stopTransparentImageView.visibility = View.VISIBLE
                    stopAddressTransparentImageView.visibility = View.VISIBLE

                    if (stopModel.status == "Successful") {
                        stopStatusImageView.setImageResource(R.drawable.ic_done)

                    } else if (stopModel.status == "Failed") {
                        stopStatusImageView.setImageResource(R.drawable.ic_fail)

                    } else {
                        stopStatusImageView.visibility = View.GONE
                    }
                }
            } else if (stopModel.deliveryMode=="End") {
              stopImageView.setImageResource(R.drawable.ic_flag)
                stopNumberTextView.visibility = View.GONE
                stopStatusImageView.visibility = View.GONE
                stopStageTextView.visibility = View.GONE
                stopStageImageView.visibility = View.GONE

                if (routeStatus == "Done") {
                    stopTransparentImageView.visibility = View.VISIBLE
                    stopAddressTransparentImageView.visibility = View.VISIBLE

                } else {
                    stopTransparentImageView.visibility = View.GONE
                    stopAddressTransparentImageView.visibility = View.GONE
                }
            }

            val stopQTY: Int = stops.size
            val currentPosition: Int = position
            val dashImageView: AppCompatImageView = binding.b

            // The dash is hidden on the last row only. For example, with 5 stops, position 4 hides
            // it and positions 0 to 3 show it. With one stop, position 0 is also the last row, so
            // the second test gives the same result.
            if (currentPosition == stopQTY - 1 || stopQTY == 1) {
                dashImageView.visibility = View.GONE

            } else {
                dashImageView.visibility = View.VISIBLE
            }

        } else if (holder is FocusedStopViewHolder) {

            val binding: RowStopDetailsBinding = holder.binding
            binding.d.gravity =
                if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT else Gravity.LEFT
            binding.c.gravity =
                if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT else Gravity.LEFT
            binding.r.gravity =
                if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT else Gravity.LEFT
            binding.p.gravity =
                if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT else Gravity.LEFT
            binding.s.gravity =
                if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT else Gravity.LEFT
            // The detailed row reads order fields through safe calls, so a stop without an order
            // shows blank code and customer name instead of failing.
            binding.d.text = stopModel.address

            val stopNumberTextView: BoldTextView = binding.b
            stopNumberTextView.text = stopModel.position.toString()

            val orderModel: StopOrder? = stopModel.order
            binding.f.text = orderModel?.code

            val customerName: String? = orderModel?.customer?.fullName
            binding.m.text = customerName

            val addressDetailsTextView: SimpleTextView = binding.c
            val addressDetails: String? = stopModel.addressDetail
            // Address details are shown only when the string is non-null and non-empty; otherwise
            // the view is removed from layout with GONE.
            if (addressDetails!=null && addressDetails.length>0){
                addressDetailsTextView.visibility = View.VISIBLE
                addressDetailsTextView.text = addressDetails
            } else {
                addressDetailsTextView.visibility = View.GONE
            }

            val stageImageView: AppCompatImageView = binding.n

            if (stopModel.stage == "Delivery") {
                stageImageView.setImageResource(R.drawable.bg_delivery_stop_details_position)
                val stageName: String = AndroidUtilities.getString(context, R.string.delivery)
                binding.u.text = stageName
                setDrawableResource(binding.t,R.drawable.ic_delivery_dark)
            } else if (stopModel.stage == "Pickup") {
              stageImageView.setImageResource(R.drawable.bg_pickup_stop_details_position)
                val stageName: String = AndroidUtilities.getString(context, R.string.pickUp)
                binding.u.text = stageName
                setDrawableResource(binding.t,R.drawable.ic_pickup_dark)
            }

            val noteTextView: SimpleTextView = binding.r
            val noteImageView: AppCompatImageView = binding.q
            val note: String? = orderModel?.note

            // The note text and its icon are shown or hidden together, based on whether the
            // order's note is non-empty.
            if (note!=null && note.length>0) {
                noteTextView.visibility = View.VISIBLE
                noteImageView.visibility = View.VISIBLE
                noteTextView.text = note

            } else {
                noteTextView.visibility = View.GONE
                noteImageView.visibility = View.GONE
            }

            val deliveryModel: StopDeliveryInfo? = orderModel?.delivery
            val customerFullName: String? = deliveryModel?.fullName
            val customerPhone: String? = deliveryModel?.phone

            val customerNameTextView: SimpleTextView = binding.p
            val customerNameImageView: AppCompatImageView = binding.o
            val customerPhoneTextView: SimpleTextView = binding.s

            // The contact block appears if either the delivery contact's name or phone is
            // non-empty. Its icon stays visible even when only one of the two is present.
            if ((customerFullName != null && customerFullName.length>0)
                || (customerPhone != null && customerPhone.length>0)
            ) {
                customerNameImageView.visibility = View.VISIBLE

                if (customerFullName != null && customerFullName.length>0) {
                    customerNameTextView.visibility = View.VISIBLE
                    customerNameTextView.text = customerFullName

                } else {
                    customerNameTextView.visibility = View.GONE
                }

                if (customerPhone != null && customerPhone.length>0) {
                    customerPhoneTextView.visibility = View.VISIBLE
                    customerPhoneTextView.text = customerPhone

                    // The phone's top margin depends on whether the name is shown: 4dp when a name
                    // sits above it and 0dp when the phone is the only line. Reassigning
                    // layoutParams makes the margin change take effect.
                    val params: ViewGroup.MarginLayoutParams =
                        customerPhoneTextView.layoutParams as ViewGroup.MarginLayoutParams

                    if (customerFullName != null && customerFullName.length>0) {
                        params.topMargin = AndroidUtilities.dpToPx(4f)
                        customerPhoneTextView.layoutParams = params

                    } else {
                        params.topMargin = AndroidUtilities.dpToPx(0f)
                        customerPhoneTextView.layoutParams = params
                    }

                } else {
                    customerPhoneTextView.visibility = View.GONE
                }

            } else {
                customerNameTextView.visibility = View.GONE
                customerNameImageView.visibility = View.GONE
                customerPhoneTextView.visibility = View.GONE
            }

            val stopQTY: Int = stops.size
            val currentPosition: Int = position
            val dashImageView: AppCompatImageView = binding.e

            // Unlike the compact row, this one checks only for the last position, which also
            // covers a single-stop list, where position 0 equals size minus 1.
            if (currentPosition == stopQTY - 1) {
                dashImageView.visibility = View.GONE

            } else {
                dashImageView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only viewType 1 inflates the compact row. Any other value, including FOCUSED_STOP_VIEW_TYPE,
     * inflates the detailed row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == normalViewType) {
            val binding: RowStopBinding = RowStopBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            StopViewHolder(binding)

        } else {
            val binding: RowStopDetailsBinding =
                RowStopDetailsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            FocusedStopViewHolder(binding)
        }
    }

    /**
     * The click listener is attached to one child view of the row, not the whole row, so taps
     * elsewhere in the row do nothing.
     */
    inner class StopViewHolder(val binding: RowStopBinding) :
        RecyclerView.ViewHolder(binding.a), View.OnClickListener {
        override fun onClick(view: View) {
            // bindingAdapterPosition is NO_POSITION while the holder is not bound to a position;
            // indexing stops with it would throw, so such taps are ignored.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                val stopModel: StopModel = stops[bindingAdapterPosition] as StopModel

                // Only regular stops can be selected
                if (stopModel.deliveryMode=="Normal") {
                    // Start and End rows fall outside this branch, so tapping them never reaches
                    // the listener. The listener must be non-null whenever a Normal row is tapped,
                    // or the !! throws.
                    val stopId = (stops[bindingAdapterPosition] as StopModel).id
                    listener!!.onStopSelected(stopId)
                }
            }
        }

        init {
            binding.e.setOnClickListener(this)

        }
    }

    inner class FocusedStopViewHolder(val binding: RowStopDetailsBinding) :
        RecyclerView.ViewHolder(binding.a), View.OnClickListener {
        /**
         * Focused rows report their stop id whatever the deliveryMode, unlike compact rows. They
         * also require a non-null listener at tap time.
         */
        override fun onClick(view: View) {
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                listener!!.onStopSelected((stops[bindingAdapterPosition] as StopModel).id)
            }
        }

        init {
            binding.l.setOnClickListener(this)
        }
    }

    companion object {
        /**
         * Kept different from normalViewType (1) so getItemViewType's two results map to different
         * layouts in onCreateViewHolder.
         */
        private const val FOCUSED_STOP_VIEW_TYPE = 0
    }
}
