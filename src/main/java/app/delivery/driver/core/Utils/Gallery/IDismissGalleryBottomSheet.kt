/*
 * Implemented by GalleryBottomSheet so that the crop and camera dialogs can close it.
 */
package app.delivery.driver.core.Utils.Gallery

interface IDismissGalleryBottomSheet {
    fun dismissGalleryBottomSheet()
}
