/*
 * Opens a gallery bottom sheet from the pickup proof dialog. When an image is picked, it is stored
 * on the dialog as a "photo" proof, the loading dialog is shown, and the view model uploads it.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOP.View

import android.graphics.Bitmap
import app.delivery.driver.core.Utils.Gallery.GalleryBottomSheet
import app.delivery.driver.core.Utils.Gallery.IGetImage

internal class OpenGalleryAction(
    private val dialog: StopPOPDialog,
) : (Unit) -> Unit {

    override fun invoke(value: Unit) {
        // Returns early while a sheet is already visible, so repeated taps do not stack sheets.
        if (dialog.photoSheet?.isVisible == true) return

        dialog.photoSheet = GalleryBottomSheet(
            object : IGetImage {
                override fun onImagePicked(bitmap: Bitmap) {
                    dialog.bitmap = bitmap
                    dialog.proofType = "photo"
                    dialog.showLoading()
                    dialog.viewModel?.uploadProofPhoto(dialog.orderId, dialog.stopId, bitmap, "photo")
                }
            },
        ).also { sheet ->
            sheet.show(dialog.childFragmentManager, "")
        }
    }
}
