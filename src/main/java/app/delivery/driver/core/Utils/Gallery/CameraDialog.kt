/*
 * Hosts a CameraView tied to this dialog's view lifecycle. Capture and switch clicks go to
 * CameraClickListener with the codes 0 and 1. A taken picture is decoded into a Bitmap with this
 * dialog as the BitmapCallback, and onBitmapReady opens CropDialog with that bitmap and both
 * callbacks. CropDialog closes this dialog through IDismissCameraDialog. The callbacks live only
 * in fields, which is why onViewCreated closes a recreated dialog.
 */
package app.delivery.driver.core.Utils.Gallery

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.delivery.driver.core.parents.BaseDialogFragment
import app.delivery.driver.databinding.DialogCameraBinding

import com.otaliastudios.cameraview.BitmapCallback
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.snapbox.driver.R

/**
 * Full-screen camera opened from the gallery sheet. A snapshot goes through CropDialog, whose
 * confirm hands the image to imageCallback and closes this dialog and the gallery sheet. The
 * no-argument constructor lets the system recreate the fragment.
 */
class CameraDialog() : BaseDialogFragment(), IDismissCameraDialog, BitmapCallback {

    /**
     * Holds the view binding. It is null outside the view's lifetime and is cleared in
     * onDestroyView so it is not kept after the view is gone.
     */
    var binding: DialogCameraBinding? = null
    /**
     * Set only by the two-argument constructor, and null after the system recreates the fragment.
     */
    var imageCallback: IGetImage? = null
    var galleryDismissCallback: IDismissGalleryBottomSheet? = null

    constructor(imageCallback: IGetImage?, galleryDismissCallback: IDismissGalleryBottomSheet?) : this() {
        this.imageCallback = imageCallback
        this.galleryDismissCallback = galleryDismissCallback
    }

    override fun getTheme(): Int = R.style.DarkDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCameraBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated dialog has lost its callbacks, so it closes itself.
        if (savedInstanceState != null) {
            // Returns before the camera is wired up, so a recreated dialog never opens the camera.
            dismissAllowingStateLoss()
            return
        }
        // The camera opens and closes with this dialog's view.
        binding!!.cameraView.setLifecycleOwner(viewLifecycleOwner)
        binding!!.cameraView.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                // Decodes the picture asynchronously; the result arrives in onBitmapReady.
                result.toBitmap(this@CameraDialog)
            }
        })
        binding!!.captureButton.setOnClickListener(CameraClickListener(this, 0))
        binding!!.switchCameraButton.setOnClickListener(CameraClickListener(this, 1))
        // Closing only dismisses this dialog and never calls galleryDismissCallback, so the
        // gallery sheet stays open.
        binding!!.closeButton.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onBitmapReady(bitmap: Bitmap?) {
        // A null bitmap opens no crop dialog.
        if (bitmap != null) {
            // The image reaches CropDialog through its bitmap field, set right after construction,
            // not through the Uri. It is shown on the activity's fragment manager.
            CropDialog(
                Uri.parse(""),
                imageCallback,
                galleryDismissCallback
            ).apply {
                this.bitmap = bitmap
                // The camera dialog receives the crop dialog's dismiss event.
                dismissListener = this@CameraDialog
            }.show(requireActivity().supportFragmentManager, "")
        }
    }

    override fun dismissCameraDialog() {
        // Allowing state loss lets it close even after the activity has saved its state.
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept.
        binding = null
    }
}
