/*
 * Opens a gallery bottom sheet for AddSurchargeDialog and puts the picked image into the dialog's
 * views and its surchargeBitmap. A new sheet is created only when none exists or the previous one
 * is not visible, so repeated taps do not stack sheets.
 */
package app.delivery.driver.features.Main.OrderDetails.Surcharge.AddSurcharge.View

import android.graphics.Bitmap
import androidx.core.view.isVisible
import app.delivery.driver.core.Utils.Gallery.GalleryBottomSheet
import app.delivery.driver.core.Utils.Gallery.IGetImage
import app.delivery.driver.core.extension.loadImage

internal class OpenGalleryAction(private val dialog: AddSurchargeDialog) :
    (Unit) -> Unit {
    override fun invoke(p1: Unit) {

        if (dialog.galleryBottomSheet == null ||
            (dialog.galleryBottomSheet != null &&
                    !dialog.galleryBottomSheet!!.isVisible)
        ) {

            dialog.galleryBottomSheet = GalleryBottomSheet(object : IGetImage {
                override fun onImagePicked(bitmap: Bitmap) {
                    dialog.binding!!.takeSurchargePhotoTextView.isVisible = false
                    dialog.binding!!.takeSurchargePhotoImageView.isVisible = false
                    dialog.binding!!.surchargeImageView.isVisible = true
                    dialog.binding!!.trashButton.isVisible = true

                    loadImage(dialog.binding!!.surchargeImageView, bitmap)
                    // This stored bitmap is what the save button sends, and the trash button
                    // resets it to null.
                    dialog.surchargeBitmap = bitmap
                }
            })

            dialog.galleryBottomSheet!!
                .show(dialog.childFragmentManager, "")
        }
    }
}
