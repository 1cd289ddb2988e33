/*
 * The last sign-up step. Four photos from the camera or the gallery go into bitmap fields.
 * submitSignup then reads the earlier steps' values from the arguments and sends them, with the
 * photos, to CompleteSignupViewModel: as a new registration, or as an account update when from is
 * "edit". photoTarget records which slot the next launcher result fills, and takePhoto and
 * choosePhoto set it before launching. The view model's answers drive what follows: a finished
 * sign-up goes to the splash screen, an edit pops back to the main screen, and errors show under
 * the form. Each answer calls setSubmitted(false).
 */
package app.delivery.driver.features.Start.SignUp.OptionalSignUpInfo.View

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.navigateTo
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.extension.show
import app.delivery.driver.core.parents.BaseFragment
import app.delivery.driver.databinding.FragmentCompleteSignupBinding
import app.delivery.driver.features.Main.OrderDetails.View.OrderDetailsUtils
import app.delivery.driver.features.Start.SignUp.OptionalSignUpInfo.ViewModel.CompleteSignupViewModel

import com.snapbox.driver.R

/**
 * The last sign-up step: the four document photos, then the registration with everything the
 * earlier steps passed on (or, with from = "edit", the account update).
 */
class CompleteSignupFragment : BaseFragment() {

    var binding: FragmentCompleteSignupBinding? = null
    var viewModel: CompleteSignupViewModel? = null
    /**
     * These bitmaps live on the fragment, not the view, so they outlive a view rebuild. Each is
     * null until picked and is sent as null if never picked.
     */
    var identityCardPhoto: Bitmap? = null
    var licensePhoto: Bitmap? = null
    var vehiclePhoto: Bitmap? = null
    var profilePhoto: Bitmap? = null
    @JvmField var submitted = false

    /** Which photo (IDENTITY_CARD … PROFILE) the camera or gallery now open will give. */
    private var photoTarget = IDENTITY_CARD
    /**
     * Activity-result launchers must be registered before the fragment starts, so they are
     * property initializers. A cancelled capture gives null and leaves the slot unchanged.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        if (bitmap != null) setPhoto(photoTarget, bitmap)
    }
    /**
     * The picked content is decoded from its stream. A null URI, a stream that will not open, or
     * data that does not decode all give null and change nothing.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val bitmap = uri?.let { requireContext().contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }
        if (bitmap != null) setPhoto(photoTarget, bitmap)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent().completeSignupComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCompleteSignupBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = ViewModelProvider(this, viewModelFactory)[CompleteSignupViewModel::class]
        viewModel = model

        // A finished registration leaves the sign-up flow for the splash screen.
        observe(model, viewLifecycleOwner, model.completeSignUpResult) {
            setSubmitted(false)
            navigateTo(findNavController(), R.id.completeSigupFragment, R.id.action_completeSigupFragment_to_splashFragment, null)
        }
        // Pops back to mainFragment and keeps it, since inclusive is false. The edit screens above
        // it are dropped.
        observe(model, viewLifecycleOwner, model.editSignupResult) {
            setSubmitted(false)
            findNavController().popBackStack(R.id.mainFragment, false)
        }
        observe(model, viewLifecycleOwner, model.signUpError) {
            setSubmitted(false)
            showError(it)
        }
        // Support dials the phone number the view model fetched. A failed fetch shows as the form
        // error.
        observe(model, viewLifecycleOwner, model.contactInfo) { AndroidUtilities.dialPhone(requireActivity(), it.phone) }
        observe(model, viewLifecycleOwner, model.contactInfoError, ::showError)

        with(binding!!) {
            identityCardCameraTextView.setOnClickListener(CompleteSignupClickListener(this@CompleteSignupFragment, 0))
            identityCardGalleryTextView.setOnClickListener(CompleteSignupClickListener(this@CompleteSignupFragment, 1))
            licenseCameraTextView.setOnClickListener(CompleteSignupClickListener(this@CompleteSignupFragment, 2))
            licenseGalleryTextView.setOnClickListener(CompleteSignupClickListener(this@CompleteSignupFragment, 3))
            vehicleCameraTextView.setOnClickListener(CompleteSignupClickListener(this@CompleteSignupFragment, 4))
            vehicleGalleryTextView.setOnClickListener(CompleteSignupClickListener(this@CompleteSignupFragment, 5))
            profileCameraTextView.setOnClickListener(CompleteSignupClickListener(this@CompleteSignupFragment, 6))
            profileGalleryTextView.setOnClickListener(CompleteSignupClickListener(this@CompleteSignupFragment, 7))
            backImageView.setOnClickListener(CompleteSignupClickListener(this@CompleteSignupFragment, 8))
            submitButton.setOnClickListener(CompleteSignupClickListener(this@CompleteSignupFragment, 9))
            supportTextView.setOnClickListener { model.getContactInfo() }
        }
    }

    /**
     * Hides the form error whether starting or ending, so a new attempt starts without the old
     * message.
     */
    fun setSubmitted(submitted: Boolean) {
        this.submitted = submitted
        binding?.apply {
            submitButton.text = if (submitted) "" else AndroidUtilities.getString(requireContext(), R.string.submit)
            if (submitted) submitProgressBar.show() else submitProgressBar.hide()
            completeSignupErrorTextView.hide()
        }
    }

    /** Registers the driver, or (edit) updates the account, with the fields of all three steps. */
    fun submitSignup() {
        // getRequiredArgument is used for every text field. needInsurance comes from getBoolean,
        // which gives false when the key is missing.
        val args = requireArguments()
        fun text(key: String) = OrderDetailsUtils.getRequiredArgument(this, key)
        val needInsurance = args.getBoolean("needInsurance")
        // The edit path sends no phone, username, password, timestamp or token; those go only with
        // a new registration.
        if (args.getString("from") == "edit") {
            viewModel?.editSignupInfo(
                text("firstName"), text("lastName"), text("address"), needInsurance, text("email"),
                text("nationalIdentityNumber"), text("vehicleModel"), text("vehicleColor"), text("licenceNumber"),
                text("city"), text("emergencyPhone"), text("vehiclePlate"),
                identityCardPhoto, licensePhoto, vehiclePhoto, profilePhoto
            )
        } else {
            // The registration timestamp is the submit time in milliseconds, as decimal text.
            viewModel?.completeSignUp(
                System.currentTimeMillis().toString(), "",
                text("phonenumber"), text("username"), text("password"), text("firstName"), text("lastName"),
                text("address"), needInsurance, text("email"), text("nationalIdentityNumber"), text("vehicleModel"),
                text("vehicleColor"), text("licenceNumber"), text("city"), text("emergencyPhone"), text("vehiclePlate"),
                identityCardPhoto, licensePhoto, vehiclePhoto, profilePhoto
            )
        }
    }

    /**
     * photoTarget is stored before launching because the launcher callback gets only the bitmap
     * and reads the slot from this field.
     */
    fun takePhoto(target: Int) {
        photoTarget = target
        cameraLauncher.launch(null)
    }

    fun choosePhoto(target: Int) {
        photoTarget = target
        galleryLauncher.launch("image/*")
    }

    /**
     * Stores the bitmap in its slot, shows it in that slot's frame and hides that slot's error.
     * Any target other than 0, 1 or 2 falls to the profile slot. With no view the call does
     * nothing, so the bitmap is not stored either.
     */
    fun setPhoto(target: Int, bitmap: Bitmap) {
        val b = binding ?: return
        val (frame, error) = when (target) {
            IDENTITY_CARD -> { identityCardPhoto = bitmap; b.identityCardFrame to b.identityCardErrorTextView }
            LICENSE -> { licensePhoto = bitmap; b.licensePhotoFrame to b.licenseErrorTextView }
            VEHICLE -> { vehiclePhoto = bitmap; b.vehiclePhotoFrame to b.vehicleErrorTextView }
            else -> { profilePhoto = bitmap; b.profilePhotoFrame to b.profilePhotoErrorTextView }
        }
        frame.setImageBitmap(bitmap)
        error.hide()
    }

    private fun showError(message: String) {
        binding?.completeSignupErrorTextView?.apply {
            text = message
            show()
        }
    }

    /**
     * Slot numbers shared by setPhoto, takePhoto, choosePhoto and the photo listener classes.
     */
    companion object {
        const val IDENTITY_CARD = 0
        const val LICENSE = 1
        const val VEHICLE = 2
        const val PROFILE = 3
    }
}
