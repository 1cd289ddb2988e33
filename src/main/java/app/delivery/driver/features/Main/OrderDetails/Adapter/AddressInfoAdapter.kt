/*
 * RecyclerView adapter that inflates address-info rows from RowAddressInfoBinding and wraps each
 * root view in a plain holder. Binding sets nothing on the row, and the item count is zero, so the
 * list displays no rows.
 */
package app.delivery.driver.features.Main.OrderDetails.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.delivery.driver.databinding.RowAddressInfoBinding

class AddressInfoAdapter : RecyclerView.Adapter<AddressInfoAdapter.AddressInfoViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressInfoViewHolder {
        return AddressInfoViewHolder(
            RowAddressInfoBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ).root
        )
    }

    inner class AddressInfoViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    override fun onBindViewHolder(holder: AddressInfoViewHolder, position: Int) {
    }

    override fun getItemCount(): Int {
        return 0
    }
}
