/*
 * Bottom sheet that shows a service photo from photoUrl. The caller sets photoUrl before the sheet
 * is shown. onCreateView inflates the binding, then onViewCreated hides the no-photo text and
 * loads the image into the image view. If the sheet is being rebuilt from saved state, it closes
 * itself right away.
 */
package app.delivery.driver.features.Main.OrderDetails.UploadServicePhoto.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.delivery.driver.core.extension.loadImage
import app.delivery.driver.core.parents.BaseBottomSheetDialog
import app.delivery.driver.databinding.BottomsheetUploadServicePhotoBinding

class UploadServicePhotoDialog : BaseBottomSheetDialog() {

    private lateinit var binding: BottomsheetUploadServicePhotoBinding



    /**
     * Must be set before the view is created. Only a null value keeps the no-photo text showing
     * and skips loading the image.
     */
    var photoUrl: String? = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomsheetUploadServicePhotoBinding.inflate(
            inflater, container, false
        )


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            // A restored instance closes at once, so after recreation such as a rotation the user
            // never sees a sheet without its photo.
            dismissAllowingStateLoss()
        }

        photoUrl?.let {

            binding.customerServiceNoPhotoTextView.visibility = View.GONE
            loadImage(binding.customerServicePhotoImageView, it)

        }

    }


}
