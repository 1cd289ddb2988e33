/*
 * Shows the available payment gateways as rows and reports which one the user taps. Each holder
 * listens for clicks on its row's parent view and passes the tapped item's id to the
 * ISelectPaymentGateway callback. The item is read from the same items list that binding reads
 * from. Binding sets the gateway name and aligns it to the right when
 * AndroidUtilities.currencyAfterAmount is true, and to the left otherwise.
 */
package app.delivery.driver.features.Main.AddBalance.Adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.delivery.driver.Interfaces.ISelectPaymentGateway
import app.delivery.driver.Model.PaymentGatewayModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.databinding.RowPaymentGatewayBinding

class PaymentGatewayAdapter(
    val items: ArrayList<PaymentGatewayModel>,
    val iSelectPaymentGateway: ISelectPaymentGateway
) :
    RecyclerView.Adapter<PaymentGatewayAdapter.PaymentHolder>() {
    inner class PaymentHolder(val binding: RowPaymentGatewayBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.parent.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // A holder that is no longer bound to an item reports NO_POSITION, and using that
            // value as an index into items would throw, so the click is ignored.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            // The position is read when the click happens, not when the row was bound, so the id
            // matches the item the row shows at that moment.
            iSelectPaymentGateway.onPaymentGatewaySelected(items.get(bindingAdapterPosition).id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentHolder {
        return PaymentHolder(
            RowPaymentGatewayBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PaymentHolder, position: Int) {
        holder.binding.apply {
            val item = items[position]
            // Gravity is set in both cases because a recycled holder would otherwise keep the
            // alignment from an earlier row.
            nameTextView.gravity = if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT else Gravity.LEFT
            nameTextView.text =item.name
        }
    }
}
