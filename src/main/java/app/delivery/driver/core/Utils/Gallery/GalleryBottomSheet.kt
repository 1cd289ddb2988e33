/*
 * Lists device images from ImageViewModel in ImageAdapter cells, with a camera cell and a picker
 * cell placed first. The adapter is handed this sheet, which implements ISelectImage and routes
 * each choice. A listed path or a picker result opens CropDialog, and the camera cell opens
 * CameraDialog once CAMERA permission is granted. Both dialogs get this sheet as their dismiss
 * callback, so finishing with them can close the whole sheet.
 */
package app.delivery.driver.core.Utils.Gallery

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider

import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.parents.BaseBottomSheetDialog
import app.delivery.driver.databinding.BottomsheetGalleryBinding
import app.delivery.driver.features.MainActivity.View.MainActivity

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class GalleryBottomSheet() : BaseBottomSheetDialog(), ISelectImage, IDismissGalleryBottomSheet {
    private var adapter: ImageAdapter? = null
    private lateinit var binding: BottomsheetGalleryBinding

    /**
     * The callback is kept only in a field and is passed on to every CropDialog and CameraDialog
     * opened here.
     */
    constructor (imageCallback: IGetImage?) : this() {
        this.imageCallback = imageCallback
    }

    private var imageCallback: IGetImage? = null

    override fun onImageSelected(path: String) {
        // Shown through the child fragment manager, so the crop dialog belongs to this sheet and
        // is removed along with it.
        CropDialog(Uri.parse(path), imageCallback, this).show(childFragmentManager, "")
    }

    override fun dismissGalleryBottomSheet() {
        // Uses the state-loss variant, so a call that arrives after state is saved still closes
        // the sheet instead of throwing.
        dismissAllowingStateLoss()
    }

    override fun openGallery() {
        val intent = Intent().apply {
            type = "image/*"
            action = Intent.ACTION_GET_CONTENT
        }
        galleryLauncher.launch(
            Intent.createChooser(
                intent,
                "Select Picture"
            )
        )
    }

    override fun openCamera() {

        Dexter.withContext(requireContext()).withPermission(Manifest.permission.CAMERA)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    CameraDialog(imageCallback, this@GalleryBottomSheet).show(childFragmentManager, "")
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    // Only a permanent denial is reported, and it goes to the host activity, which
                    // must be MainActivity or the cast throws. A one-off denial does nothing.
                    if (response?.isPermanentlyDenied == true) {
                        (requireActivity() as MainActivity).onPermissionPermanentlyDenied()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(request: PermissionRequest?, token: PermissionToken?) {
                    // Continues straight to the system prompt without showing a rationale.
                    token?.continuePermissionRequest();
                }
            })
            .check()
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = BottomsheetGalleryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter reference along with the view. A new adapter is built on the next list
        // emission.
        adapter?.let {
            adapter = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback field is lost on recreation, so a restored sheet closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
        bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)

        val model = ViewModelProvider(this).get(ImageViewModel::class.java)

        model.images.observe(this) { list ->
            // At most 61 images are listed
            val tempList = arrayListOf<String>()
            // Example: 100 images keep the first 61, and with the two extra cells the adapter gets
            // 63 entries. 10 images give 12 entries.
            if (list.size > 61) {
                tempList.addAll(list.toMutableList().subList(0, 61))
            } else {
                tempList.addAll(list.toMutableList())
            }
            // The first two cells open the camera and the picker
            tempList.add(0, "camera")
            tempList.add(1, "galley")
            // Every emission builds a fresh adapter rather than updating the old one.
            adapter = ImageAdapter(requireContext(), tempList, this@GalleryBottomSheet)
            binding.rcy.setAdapter(adapter)
            adapter?.notifyDataSetChanged()
        }
        model.getAllImages()
        // The sheet opens partly expanded, at 350 dp passed through dpToPx.
        bottomSheetBehavior?.peekHeight = AndroidUtilities.dpToPx(350f)

    }

    /**
     * Registered as a property so that it exists before the fragment starts, as
     * registerForActivityResult requires.
     */
    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {

                // Reached only for RESULT_OK with a returned Intent. A cancelled pick leaves the
                // sheet as it is.
                val uri = Uri.parse(data.data.toString())
                CropDialog(uri, imageCallback, this).show(childFragmentManager, "")
            }
        }
    }
}
