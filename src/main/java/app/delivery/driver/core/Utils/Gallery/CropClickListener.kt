/*
 * Handles the buttons of a CropDialog by action code. Code 0 takes the cropped bitmap from the
 * crop view, stores it on the dialog, switches to preview mode 2 and shows it with Glide. Code 1
 * scales that stored bitmap down, recompresses it, passes it to the dialog's callbacks and closes
 * everything. Code 2 rotates the crop view, code 3 just dismisses the dialog, and any other code
 * goes back to mode 1. Save reads dialog.croppedBitmap with !!, so code 0 must have run before
 * code 1.
 */
package app.delivery.driver.core.Utils.Gallery

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.isseiaoki.simplecropview.CropImageView
import java.io.ByteArrayOutputStream

/**
 * Click Listener for Crop Options
 * */
class CropClickListener(private val dialog: CropDialog, private val action: Int) : View.OnClickListener{

    override fun onClick(view: View) {
        when(action) {
            // rotate image
            2 -> {
                dialog.binding.cropImageImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D)
            }
            // save image
            1 -> {
                val croppedBitmap = dialog.croppedBitmap
                croppedBitmap!!.also {
                    val stream = ByteArrayOutputStream()

                    val bitmapWidth = croppedBitmap.width
                    val bitmapHeight = croppedBitmap.height
                    var wFactor = 1F
                    var hFactor = 1F
                    //Scales down the bitmap
                    val newWidth: Float? = when {
                        // The divisor depends only on width. A width of 1000 gives 2, so 1000x750
                        // becomes 500x375. A width of 3000 gives 4, and a width below 800 gives
                        // null, which keeps both factors at 1.
                        bitmapWidth in 800..1399 -> {
                            2F
                        }
                        bitmapWidth in 1400..2499 -> {
                            3F
                        }
                        bitmapWidth >= 2500 -> {
                            4F
                        }
                        else -> null
                    }
                    newWidth?.let {
                        wFactor /= it
                        hFactor /= it
                    }

                    // The same factor is used on both axes, so createBitmap keeps the aspect ratio
                    // while shrinking.
                    val matrix = Matrix()
                    matrix.postScale(wFactor, hFactor)
                    val scaledBitmap = Bitmap.createBitmap(croppedBitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, false)

                    // Compress image as JPEG with quality 50
                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)
                    // Decoding the quality-50 JPEG bytes gives a bitmap that already carries the
                    // compression loss the receiver will see.
                    val byteArray = stream.toByteArray()
                    val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                    // Each callback is nullable and fires only if set. The image is delivered
                    // first, then the gallery sheet and camera dialog are closed, and last this
                    // dialog is dismissed without throwing if its state was already saved.
                    dialog.imageCallback?.onImagePicked(bitmap!!)
                    dialog.dismissCallback?.dismissGalleryBottomSheet()
                    dialog.dismissListener?.dismissCameraDialog()
                    dialog.dismissAllowingStateLoss()
                }
            }
            // crop image
            0 -> {
                dialog.binding.let {
                    if (it.cropImageImageView != null) {
                        // When the crop view yields no bitmap nothing happens and the dialog stays
                        // in its current mode.
                        if (it.cropImageImageView.croppedBitmap != null) {
                            // preview mode
                            dialog.setMode(2)
                            dialog.croppedBitmap = it.cropImageImageView.croppedBitmap

                            Glide.with(dialog.requireContext())
                                .load(dialog.croppedBitmap)
                                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                                .into(dialog.binding.croppedImageView)
                        }
                    }
                }
            }
            // close the dialog
            3 -> {
                dialog.dismissAllowingStateLoss()
            }
            // discard image, back to initial mode
            else -> {
                dialog.setMode(1)
            }
        }
    }
}
