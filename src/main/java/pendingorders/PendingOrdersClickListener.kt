/*
 * Click handler for a pending-orders row that either opens the clicked order or starts an action
 * on it, depending on mode. The mode is fixed by which public constructor was used. Each click
 * reads the PendingOrdersListModel at the holder's current binding position from the adapter's
 * items.
 */
package pendingorders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import app.delivery.driver.Model.PendingOrdersListModel
import app.delivery.driver.features.Main.PendingOrders.Adapter.PendingOrdersAdapter

// The order of the public constructor arguments selects the mode.
class PendingOrdersClickListener private constructor (val mode: Int, val adapter: PendingOrdersAdapter, val holder: PendingOrdersAdapter.OrdersViewHolder) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(mode) {
            0 -> {
                // A row has no position, for example, while it is being removed, and indexing items
                // with NO_POSITION (-1) would throw.
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    adapter.listAction.onPendingOrderOpened(
                        (adapter.items[holder.bindingAdapterPosition] as PendingOrdersListModel).orderId
                    )
                }
            }
            else -> {
                // An action starts only when listAction reports no pending orders; otherwise, or
                // when the row has no position, the click is ignored.
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION && !adapter.listAction.hasPendingOrders()) {
                    (adapter.items[holder.bindingAdapterPosition] as PendingOrdersListModel).isSelected = true
                    adapter.listAction.onPendingOrderAction(
                        (adapter.items[holder.bindingAdapterPosition] as PendingOrdersListModel).orderType,
                        (adapter.items[holder.bindingAdapterPosition] as PendingOrdersListModel).orderId
                    )
                    // The row is marked selected before the callback and redrawn after it, so the
                    // new selection state appears on screen.
                    adapter.notifyItemChanged(holder.bindingAdapterPosition)
                }
            }
        }
    }

    /**
     * Passing the holder before the adapter gives mode 0, which opens the order.
     */
    constructor(holder: PendingOrdersAdapter.OrdersViewHolder, adapter: PendingOrdersAdapter) : this(0, adapter, holder)
    /**
     * Passing the adapter before the holder gives mode 1, which runs the order action.
     */
    constructor(adapter: PendingOrdersAdapter, holder: PendingOrdersAdapter.OrdersViewHolder) : this(1, adapter, holder)
}
