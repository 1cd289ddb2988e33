/*
 * Fills a RecyclerView with a stop's proofs, using two row layouts. Proofs whose type is
 * "barcode-scan" get a tappable text row, and every other proof gets an image row. The view type
 * picked in getItemViewType chooses the holder in onCreateViewHolder, and the holder's class then
 * chooses the binding branch in onBindViewHolder. Tapping a barcode row passes that proof's
 * barcodeData to the IShowBarcodeData callback.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.delivery.driver.Interfaces.IShowBarcodeData
import app.delivery.driver.Model.ProofModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.extension.loadImage
import app.delivery.driver.databinding.RowBarcodeScanProofBinding
import app.delivery.driver.databinding.RowPhotoProofBinding

import com.snapbox.driver.R

class StopProofsAdapter(private val items: ArrayList<ProofModel>, val context: Context?, val iShowBarcodeData: IShowBarcodeData) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Barcode rows use view type 1 and every other proof uses 0; onCreateViewHolder relies on
     * these two values.
     */
    private val barcodeViewType = 1
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * For example, a proof of type "barcode-scan" yields 1, while "photo" or any other string
     * yields 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when(items[position].type){
            "barcode-scan" -> barcodeViewType
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = items[position]
        when (holder) {
            is PhotoProofViewHolder -> {
                // A "photo" proof shows photoUrl, and any other non-barcode type falls back to
                // imageUrl.
                loadImage(holder.binding.uploadedImageImageView, if (currentItem.type == "photo") currentItem.photoUrl else currentItem.imageUrl)
            }
            is BarcodeProofViewHolder -> {
                // barcodeData is inserted into the order-code or reference-ID string resource, and
                // any other barcodeType leaves the row blank.
                holder.binding.scannedTextView.text = if (currentItem.barcodeType == "code") {
                    AndroidUtilities.getString(context, R.string.orderCode).format(currentItem.barcodeData)
                } else if (currentItem.barcodeType == "referenceId") {
                    AndroidUtilities.getString(context, R.string.refID2).format(currentItem.barcodeData)
                } else ""
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = when (viewType) {
            0 -> {
                val binding = RowPhotoProofBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PhotoProofViewHolder( binding)
            }
            else -> {
                val binding = RowBarcodeScanProofBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BarcodeProofViewHolder(binding)
            }
        }
        return holder
    }

    inner class PhotoProofViewHolder(val binding: RowPhotoProofBinding) : RecyclerView.ViewHolder(binding.root)

    inner class BarcodeProofViewHolder(val binding: RowBarcodeScanProofBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // -1 means the holder is no longer bound to an item, for example during a removal
            // animation, so the tap is ignored instead of indexing items out of range.
            if (bindingAdapterPosition != -1){
                iShowBarcodeData.showBarcodeData(items[bindingAdapterPosition].barcodeData)
            }
        }
    }
}
