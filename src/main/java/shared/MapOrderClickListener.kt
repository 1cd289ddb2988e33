/*
 * Runs one of three order callbacks when a row held by a MapOrderViewHolder is clicked, reading
 * the ForYouOrdersListModel at the holder's bindingAdapterPosition in the adapter's items. With
 * actionType 0, only the orderId goes to onForYouOrderAccepted. With 1, the model is marked
 * accepting; with 2 or any other value, it is marked rejecting. In both of those cases the row is
 * redrawn with notifyItemChanged before orderType and orderId go to onForYouOrderRejected or
 * onForYouOrderUpdated.
 */
package shared

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.delivery.driver.Model.ForYouOrdersListModel
import app.delivery.driver.features.Main.ForYou.Adapter.ForYouOrdersAdapter

class MapOrderClickListener : View.OnClickListener {
    // selects which of the three order actions this click runs
    val actionType: Int
    val holder: ForYouOrdersAdapter.MapOrderViewHolder
    val adapter: ForYouOrdersAdapter

    /**
     * Defaults to action 0, which opens the order.
     */
    constructor(holder: ForYouOrdersAdapter.MapOrderViewHolder, adapter: ForYouOrdersAdapter) {
        actionType = 0
        this.holder = holder
        this.adapter = adapter
    }

    /**
     * An actionType that is neither 0 nor 1, for example 2 or -1, falls to the else branch.
     */
    constructor(adapter: ForYouOrdersAdapter, holder: ForYouOrdersAdapter.MapOrderViewHolder, actionType: Int) {
        this.actionType = actionType
        this.adapter = adapter
        this.holder = holder
    }

    override fun onClick(view: View) {
        with(adapter) {
            with(holder) {
                when(actionType) {
                    0 -> {
                        // NO_POSITION (-1) means the holder is not bound to an adapter item, and
                        // using it as an index into items would throw.
                        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                            // The cast throws ClassCastException when the item at this position is
                            // some other type.
                            val orderId = (items[bindingAdapterPosition] as ForYouOrdersListModel).orderId
                            orderAction.onForYouOrderAccepted(orderId)
                        }
                    }
                    1 -> {
                        // Accept (1) and reject (else) run only while isForYouOrderEnabled() is
                        // false; opening the order (0) has no such check.
                        if (!orderAction.isForYouOrderEnabled() && bindingAdapterPosition != RecyclerView.NO_POSITION) {
                            (items[bindingAdapterPosition] as ForYouOrdersListModel).accepting = true
                            // accepting is set before the rebind so the redrawn row shows it.
                            notifyItemChanged(bindingAdapterPosition)
                            // notifyItemChanged only posts a rebind without altering items, so the
                            // same position still yields the item just flagged.
                            orderAction.onForYouOrderRejected(
                                (items[bindingAdapterPosition] as ForYouOrdersListModel).orderType,
                                (items[bindingAdapterPosition] as ForYouOrdersListModel).orderId
                            )
                        }
                    }
                    else -> {
                        if (!orderAction.isForYouOrderEnabled() && bindingAdapterPosition != RecyclerView.NO_POSITION) {
                            (items[bindingAdapterPosition] as ForYouOrdersListModel).rejecting = true
                            notifyItemChanged(bindingAdapterPosition)
                            orderAction.onForYouOrderUpdated(
                                (items[bindingAdapterPosition] as ForYouOrdersListModel).orderType,
                                (items[bindingAdapterPosition] as ForYouOrdersListModel).orderId
                            )
                        }
                    }
                }
            }
        }
    }

}
