/*
 * Callback that delivers a signature as an Android Bitmap.
 */
package app.delivery.driver.Interfaces

import android.graphics.Bitmap

interface IGetSignature {
    fun onSignatureReceived(bitmap: Bitmap)
}
