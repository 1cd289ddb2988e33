/*
 * Shows an order's proof entries as two kinds of row: photo rows and barcode-scan rows.
 * getItemViewType maps each ProofModel's type string to a view type, and onCreateViewHolder
 * inflates the matching binding. onBindViewHolder then either loads an image or formats the
 * scanned text. Tapping a barcode row passes that item's barcodeData to the IShowBarcodeData
 * callback. All methods read the caller's items list by position.
 */
package app.delivery.driver.features.Main.OrderDetails.Adapter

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

class OrderProofsAdapter(
    val items: ArrayList<ProofModel>,
    val context: Context?,
    val barcodeDataCallback: IShowBarcodeData
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type for rows whose type is "barcode-scan"; every other type maps to 0, the photo row.
     */
    val barcodeViewType = 1

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position].type == "barcode-scan") {
            barcodeViewType
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        if (holder is PhotoProofViewHolder) {
            // Proofs of type "photo" use photoUrl. Any other type that reaches a photo row,
            // meaning anything except "barcode-scan", uses imageUrl instead.
            loadImage(holder.binding.uploadedImageImageView, if (item.type == "photo") item.photoUrl else item.imageUrl
            )
        } else if (holder is BarcodeProofViewHolder) {
            // The label depends on barcodeType: "code" and "referenceId" each put barcodeData into
            // their own string resource, and any other value shows empty text.
            holder.binding.scannedTextView.setText(
                if (item.barcodeType == "code") {
                    String.format(
                        AndroidUtilities.getString(
                            holder.itemView.context,
                            R.string.orderCode
                        ), item.barcodeData
                    )
                } else if (item.barcodeType == "referenceId") {
                    String.format(
                        AndroidUtilities.getString(
                            holder.itemView.context,
                            R.string.refID2
                        ), item.barcodeData
                    )
                } else {
                    ""
                }
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 0 gets a barcode row, which fits getItemViewType returning only
        // 0 or barcodeViewType.
        return if (viewType == 0) {
            PhotoProofViewHolder(
                RowPhotoProofBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        } else {
            BarcodeProofViewHolder(
                RowBarcodeScanProofBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    inner class PhotoProofViewHolder(val binding: RowPhotoProofBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    inner class BarcodeProofViewHolder(val binding: RowBarcodeScanProofBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // bindingAdapterPosition is NO_POSITION while the row is being removed or rebound, and
            // indexing items with it would fail.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                barcodeDataCallback.showBarcodeData(items[bindingAdapterPosition].barcodeData)
            }
        }

    }
}
