/*
 * Shows receipt price rows in a RecyclerView, using one of three row layouts for each item.
 * getItemViewType reads each item as a ReceiptModel and picks a view type. onCreateViewHolder
 * inflates the matching view-binding layout, and onBindViewHolder fills in the title and price
 * texts. Surcharge rows show an info icon; a click on it looks up the row's current item and
 * passes its surcharge to the dialog through ISelectSurchargeInfo. All of these read the shared
 * items list by position, so every element must be a ReceiptModel.
 */
package app.delivery.driver.features.Main.OrderDetails.Receipt.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.delivery.driver.Interfaces.ISelectSurchargeInfo
import app.delivery.driver.Model.ReceiptModel
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.show
import app.delivery.driver.databinding.RowPriceDetailsBoldStyleBinding
import app.delivery.driver.databinding.RowPriceDetailsRegularStyleBinding
import app.delivery.driver.databinding.RowPriceDetailsSurchargeBinding
import app.delivery.driver.features.Main.OrderDetails.Receipt.View.ReceiptDialog

import com.snapbox.driver.R

/**
 * Items is a star-projected list, and each element is cast to ReceiptModel where it is used, so an
 * element of any other type throws ClassCastException.
 */
class PriceDetailsAdapter(val items: ArrayList<*>, selectSurchargeInfo: ReceiptDialog) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The dialog is kept only as ISelectSurchargeInfo, the one callback that the surcharge rows
     * call.
     */
    private val selectSurchargeInfo: ISelectSurchargeInfo = selectSurchargeInfo

    /**
     * View-type codes; in onCreateViewHolder, any code other than surcharge or regular gets the
     * bold layout.
     */
    private val viewTypeBold = 10
    private val viewTypeSurcharge = 11
    private val viewTypeRegular = 12

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val row = items[position] as ReceiptModel
        // Type is checked before style, so a row with type "surcharge" and style "bold" still gets
        // the surcharge layout; every other row that is not bold is regular.
        return when {
            row.type == "surcharge" -> viewTypeSurcharge
            row.style == "bold" -> viewTypeBold
            else -> viewTypeRegular
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = items[position] as ReceiptModel

        when (holder) {
            is SurchargeViewHolder -> {
                with(holder.binding) {
                    // The divider above a row is hidden only at position 0, so the list does not
                    // start with a line.
                    if (position == 0) surchargeDivider.hide() else surchargeDivider.show()
                    titleSurchargeTextView.text = row.surcharge?.title
                    priceSurchargeTextView.text = row.price
                    row.surcharge?.let { surcharge ->
                        if (surcharge.description.isEmpty() && surcharge.detail.isNullOrEmpty()) {
                            infoImageView.hide()
                        } else {
                            infoImageView.show()
                        }
                    }
                }
            }
            is RegularViewHolder -> {
                with(holder.binding) {
                    if (position == 0) dividerRegular.hide() else dividerRegular.show()
                    titleTotalTextView.text = row.title
                    priceTotalTextView.text = row.price
                }
            }
            is DividerViewHolder -> {
            }
            is BoldViewHolder -> {
                // Bold rows have no divider to toggle, so they always look the same at any
                // position.
                with(holder.binding) {
                    titleNormalTextView.text = row.title
                    priceNormalTextView.text = row.price
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeSurcharge) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_price_details_surcharge, parent, false)

            val binding = RowPriceDetailsSurchargeBinding.bind(view)
            SurchargeViewHolder(binding)
        } else if (viewType == viewTypeRegular) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_price_details_regular_style, parent, false)

            val binding = RowPriceDetailsRegularStyleBinding.bind(view)
            RegularViewHolder(binding)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_price_details_bold_style, parent, false)

            val binding = RowPriceDetailsBoldStyleBinding.bind(view)
            BoldViewHolder(binding)
        }
    }

    inner class BoldViewHolder(val binding: RowPriceDetailsBoldStyleBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class RegularViewHolder(val binding: RowPriceDetailsRegularStyleBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class DividerViewHolder : RecyclerView.ViewHolder(null!!)

    inner class SurchargeViewHolder(val binding: RowPriceDetailsSurchargeBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.infoImageView.setOnClickListener(this)
        }

        override fun onClick(p0: View?) {
            // Ignores clicks that arrive while the holder is detached or its position is pending,
            // when the position is NO_POSITION (-1) and would break the list lookup.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            // The item is read at click time, not captured at bind, so it matches the row's
            // current adapter position even after the list changes.
            val surchargeInfo = items[bindingAdapterPosition] as ReceiptModel
            surchargeInfo.surcharge?.let { surcharge ->
                selectSurchargeInfo.onSurchargeInfoSelected(surcharge)
            }
        }
    }
}
