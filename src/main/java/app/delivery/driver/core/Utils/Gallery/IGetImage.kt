/*
 * Declares the single callback through which a finished image reaches whoever asked for it.
 */
package app.delivery.driver.core.Utils.Gallery

import android.graphics.Bitmap

/**
 * Receives the image the driver picked or took, after it was cropped and confirmed.
 */
interface IGetImage {
    fun onImagePicked(bitmap: Bitmap)
}
