/*
 * Shows a picked image in a square crop view, lets the user rotate and crop it, and previews the
 * result before it is confirmed. setMode switches between two sets of visible views: mode 1 for
 * editing, and any other value for the preview. The image and the callbacks arrive only through
 * the secondary constructor, so the dialog closes itself when it is recreated from saved state.
 */
package app.delivery.driver.core.Utils.Gallery

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import app.delivery.driver.core.parents.BaseDialogFragment
import app.delivery.driver.databinding.DialogCropBinding

import com.bumptech.glide.Glide
import com.isseiaoki.simplecropview.CropImageView
import com.snapbox.driver.R

class CropDialog() : BaseDialogFragment() {
    /**
     * Stores the source image and the callbacks in plain fields. They are not put in the fragment
     * arguments, so a recreated instance gets them back as null.
     */
    constructor(
        imageUri: Uri?,
        imageCallback: IGetImage?,
        dismissCallback: IDismissGalleryBottomSheet?
    ) : this() {
        this.imageUri = imageUri
        this.imageCallback = imageCallback
        this.dismissCallback = dismissCallback
    }

    private var imageUri: Uri? = null
    /**
     * Holds the last result read from the crop view. Either crop button sets it, and each new crop
     * replaces it.
     */
    var croppedBitmap: Bitmap? = null
    var imageCallback: IGetImage? = null
    /**
     * If this is set before the view is created, it is loaded instead of imageUri.
     */
    var bitmap: Bitmap? = null
    var dismissCallback: IDismissGalleryBottomSheet? = null
    var dismissListener: IDismissCameraDialog? = null


    lateinit var binding: DialogCropBinding
    override fun getTheme(): Int = R.style.DarkDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogCropBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A restored instance has lost imageUri and its callbacks, so it closes instead of showing
        // an empty editor.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
        // This needs binding, which onCreateView has just set. The dialog starts in editing mode.
        setMode(1)

        Glide.with(requireContext()).load(bitmap ?: imageUri).into(binding.cropImageImageView)

        // Set the crop mode to SQUARE for a square crop
        binding.cropImageImageView.setCropMode(CropImageView.CropMode.SQUARE)
        // Keeps the crop frame from being dragged smaller than 200 dp.
        binding.cropImageImageView.setMinFrameSizeInDp(200)

        binding.cropImageImageView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(), R.color.backgroundCrop
            )
        )
        binding.cropImageImageView.setOverlayColor(
            ContextCompat.getColor(requireContext(), R.color.overlayCrop)
        )
        binding.cropImageImageView.setFrameColor(ContextCompat.getColor(requireContext(), R.color.frame))
        binding.cropImageImageView.setHandleColor(ContextCompat.getColor(requireContext(), R.color.handle))
        binding.cropImageImageView.setGuideColor(ContextCompat.getColor(requireContext(), R.color.guide))
        binding.cropImageImageView.setHandleSizeInDp(4)
        binding.cropImageImageView.setTouchPaddingInDp(8)
        binding.cropImageImageView.setGuideStrokeWeightInDp(1)
        binding.cropImageImageView.setFrameStrokeWeightInDp(2)

        binding.cropImageButton.setOnClickListener {
            // This is null when the crop view has nothing to crop. The tap is then ignored and the
            // dialog stays in mode 1.
            croppedBitmap = binding.cropImageImageView.croppedBitmap
            if (croppedBitmap == null) return@setOnClickListener
            Glide.with(requireContext()).load(croppedBitmap).into(binding.croppedImageView)
            setMode(2)
        }
        // Confirm is only visible in mode 2, which is reached only after a crop. Saving scales and
        // compresses the crop, hands it on, and closes this dialog with the camera and gallery.
        binding.confirmButton.setOnClickListener(CropClickListener(this, 1))
        binding.rotateButton.setOnClickListener {
            binding.cropImageImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D)
        }
        // Returns to editing. Hiding the crop view does not clear it, so it still holds its image
        // and rotation and the user can crop again.
        binding.backButton.setOnClickListener {
            setMode(1)
        }
        // Shown only in mode 2. It takes a fresh crop from the hidden crop view and reloads the
        // preview.
        binding.cropButton.setOnClickListener {
            croppedBitmap = binding.cropImageImageView.croppedBitmap
            Glide.with(requireContext()).load(croppedBitmap).into(binding.croppedImageView)
            setMode(2)
        }
    }

    // 1 shows the cropping controls, any other value shows the cropped result
    fun setMode(mode: Int) {
        // Example: setMode(2) hides cropImageButton, the crop view and the rotate button, and it
        // shows confirm, the preview and cropButton. In mode 1, confirm is INVISIBLE rather than
        // GONE, so it keeps its place in the layout.
        when (mode) {
            1 -> {
                binding.cropImageButton.visibility = View.VISIBLE
                binding.confirmButton.visibility = View.INVISIBLE
                binding.cropImageImageView.visibility = View.VISIBLE
                binding.rotateButton.visibility = View.VISIBLE
                binding.croppedImageView.visibility = View.GONE
                binding.cropButton.visibility = View.GONE

            }

            else -> {
                binding.cropImageButton.visibility = View.GONE
                binding.confirmButton.visibility = View.VISIBLE
                binding.cropImageImageView.visibility = View.GONE
                binding.rotateButton.visibility = View.GONE
                binding.croppedImageView.visibility = View.VISIBLE
                binding.cropButton.visibility = View.VISIBLE

            }
        }
    }
}
