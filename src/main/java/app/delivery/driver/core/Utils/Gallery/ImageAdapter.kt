/*
 * Shows a list of strings in which positions 0 and 1 are camera and gallery tiles (view type 1),
 * and every later position is an image URI loaded by Glide with a centre crop and 8 dp rounded
 * corners. The count is items.size, so the first two elements are taken by the tiles and their
 * values are never displayed. Clicks on either holder type are routed by position through
 * ISelectImage: 0 opens the camera, 1 opens the gallery, and any other position sends the string
 * at that index to onImageSelected.
 */
package app.delivery.driver.core.Utils.Gallery

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.databinding.RowGalleryCameraBinding
import app.delivery.driver.databinding.RowGalleryImageBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.snapbox.driver.R

/**
 * An [RecyclerView.Adapter] to display Images in [GalleryBottomSheet]
 * */
class ImageAdapter(context: Context?, private val items: ArrayList<String>, iSelectImage: GalleryBottomSheet) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The parameter is a GalleryBottomSheet but it is stored as ISelectImage, which compiles only
     * because the sheet implements that interface.
     */
    private val iSelectImage: ISelectImage = iSelectImage

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var viewHolder: RecyclerView.ViewHolder
        // View type 1 inflates the camera tile row, and any other type inflates the image row.
        viewHolder = if (viewType == 1) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.row_gallery_camera, parent, false)
            CameraViewHolder(RowGalleryCameraBinding.bind(view))
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.row_gallery_image, parent, false)
            ImageViewHolder(RowGalleryImageBinding.bind(view))
        }
        return viewHolder
    }

    override fun getItemViewType(position: Int): Int {
        // For example, position 5 gives type 2 and position 1 gives type 1.
        return if (position == 0 || position == 1) 1 else 2
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The value is read for every position, but camera holders ignore it.
        val model = items[position]
        if (holder is CameraViewHolder) {
            // Position 0 gets the camera icon and position 1 gets the photo icon.
            if (position == 0) {
                holder.binding.imageView.setImageResource(R.drawable.ic_camera)
            } else {
                holder.binding.imageView.setImageResource(R.drawable.ic_photo)
            }
        } else {
            val imageView = (holder as ImageViewHolder).binding.imageView
            val imageURI = Uri.parse(model)
            // Loading with the application context ties the Glide request to the application's
            // lifecycle rather than the hosting screen's.
            Glide.with(imageView.context.applicationContext).load(imageURI).priority(Priority.NORMAL).transition(DrawableTransitionOptions.withCrossFade()).transform(CenterCrop(), RoundedCorners(AndroidUtilities.dpToPx(8F))).into(imageView)
        }
    }

    /**
     * [RecyclerView.ViewHolder] for representing Images in [GalleryBottomSheet]
     * */
    inner class ImageViewHolder(val binding: RowGalleryImageBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.root.setOnClickListener(this)
        }

        /**
         * Handles User Click Listener
         * */
        override fun onClick(view: View) {
            // NO_POSITION appears while the item is being removed or the layout is pending, so the
            // click is dropped.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            if (bindingAdapterPosition == 0) {
                iSelectImage.openCamera()
            } else if (bindingAdapterPosition == 1) {
                iSelectImage.openGallery()
            } else {
                iSelectImage.onImageSelected(items[bindingAdapterPosition])
            }
        }
    }

    /**
     * [RecyclerView.ViewHolder] for representing the camera and gallery entries in [GalleryBottomSheet]
     * */
    inner class CameraViewHolder(val binding: RowGalleryCameraBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.root.setOnClickListener(this)
        }

        /**
         * Handles User Click Listener
         * */
        override fun onClick(view: View) {
            // This is the same position dispatch as ImageViewHolder, so behaviour depends on
            // position, not on which holder was tapped.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            if (bindingAdapterPosition == 0) {
                iSelectImage.openCamera()
            } else if (bindingAdapterPosition == 1) {
                iSelectImage.openGallery()
            } else {
                iSelectImage.onImageSelected(items[bindingAdapterPosition])
            }
        }
    }
}
