/*
 * Shows a dialog where the driver marks one stop as delivered or not delivered, first attaching
 * any proof of delivery the stop requires. The stop's fields, requirement flags, existing proofs
 * and parent fragment come in through the constructor, and the dialog then drives
 * StopPODViewModel, whose six observed results feed the handle methods. Photo and signature
 * bitmaps go through uploadProofPhoto, and each successful upload or updateStopDetails callback
 * replaces the local proofs list, redraws the proof grid and reruns updateSaveButton, which
 * decides whether the disable overlay covers the save button. Save is locked by the loading flag
 * until a result or error arrives, and a success forwards the new stop model to the parent and
 * dismisses the dialog.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.View

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.delivery.driver.Interfaces.IGetSignature
import app.delivery.driver.Interfaces.IMyTextWatcher
import app.delivery.driver.Interfaces.ISelectFailureReasonItem
import app.delivery.driver.Interfaces.IShowBarcodeData
import app.delivery.driver.Interfaces.IUpdateStopDetails
import app.delivery.driver.Model.FailureReasonModel
import app.delivery.driver.Model.ProofModel
import app.delivery.driver.Model.StopDetailsModel
import app.delivery.driver.core.Hepler.formatTimeWindow
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.Dialog.AnnoncementDialog
import app.delivery.driver.core.Utils.Dialog.BinaryDialog
import app.delivery.driver.core.Utils.Gallery.GalleryBottomSheet
import app.delivery.driver.core.Utils.Gallery.IGetImage
import app.delivery.driver.core.Utils.GridAutofitLayoutManager
import app.delivery.driver.core.Utils.MyTextWatcher
import app.delivery.driver.core.Utils.SpacesItemDecoration
import app.delivery.driver.core.Utils.showPaymentMessage
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.extension.setBackgroundRes
import app.delivery.driver.core.extension.setTextColorRes
import app.delivery.driver.core.extension.show
import app.delivery.driver.core.parents.BaseDialogFragment
import app.delivery.driver.databinding.DialogStopPodBinding
import app.delivery.driver.databinding.DialogUploadingBinding
import app.delivery.driver.core.parents.ActionClickListener
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.View.SignatureBottomSheet
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Adapter.StopProofsAdapter
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.FailureReason.View.FailureReasonsBottomSheet
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.ViewModel.StopPODViewModel
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopScanProof.View.StopScanProofDialog
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.View.StopDetailsFragment
import com.snapbox.driver.R

/**
 * The signature sheet, failure-reason sheet, scan-proof dialog and proofs adapter all receive this
 * instance as their callback target, so their results return through the overridden interface
 * methods below.
 */
class StopPODDialog : BaseDialogFragment ,IGetSignature,ISelectFailureReasonItem,
    IUpdateStopDetails,IShowBarcodeData  {

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }
    override fun getAnimationStyle(): Int {
        return R.style.DialogAnimationVerticalSlide
    }

    /**
     * Assigned in onCreateView, so any method that touches binding must run only after the view
     * exists.
     */
    private lateinit var binding: DialogStopPodBinding
    /**
     * Set in onViewCreated and cleared in onDestroyView; every call goes through ?. so a request
     * made after the view is gone does nothing.
     */
    private var viewModel: StopPODViewModel? = null

    private var gallerySheet: GalleryBottomSheet ? = null
    /**
     * Holds the last picked photo or drawn signature so the retry button in the upload-failed
     * dialog can send it again; cleared once an upload succeeds.
     */
    private var capturedBitmap: Bitmap? = null

    /**
     * These dialog references are kept so onDestroyView can dismiss them and avoid leaving them
     * attached to a destroyed view.
     */
    private var uploadingDialog: AppCompatDialog? = null
    private var uploadFailedDialog: BinaryDialog? = null
    private var failureReasonsSheet: FailureReasonsBottomSheet? = null
    private var scanProofDialog: StopScanProofDialog? = null
    private var announcementDialog: AnnoncementDialog? = null

    /**
     * Null until onFailureReasonSelected runs; on the not-delivered tab updateSaveButton keeps
     * save covered while it is null.
     */
    private var failureReason: FailureReasonModel? = null

    /**
     * The same list object is handed to StopProofsAdapter, so it is only changed in place with
     * clear and addAll followed by a notify; the requirement checks scan its type strings.
     */
    private val proofs: ArrayList<ProofModel> = ArrayList()
    private var proofsAdapter: StopProofsAdapter? = null

    /**
     * orderId and stopId are passed to every view model call made by this dialog.
     */
    private val orderId: String
    private val stopId: String
    private val address: String
    private var stopNumber: Int = 0
    private val paymentMessage: String?
    private val note: String?
    private var proofEnabled:Boolean = false
    /**
     * The required flags only count while proofEnabled is true; updateSaveButton and the
     * update*Requirement methods test proofEnabled first.
     */
    private var photoRequired:Boolean = false
    private var signatureRequired:Boolean = false
    private var notesRequired:Boolean = false
    private var barcodeRequired:Boolean = false
    private var stopDetailsFragment: IUpdateStopDetails ? = null
    /**
     * Milliseconds handed to formatTimeWindow; the time row is shown when either value is above
     * zero.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0
    /**
     * 0 means the delivered tab and 1 the not-delivered tab; it chooses which view model call save
     * makes.
     */
    private var selectedTab: Int = 0
    /**
     * True from a save tap until a delivered or not-delivered result or error arrives; stops
     * repeated taps from sending duplicate requests.
     */
    private var loading:Boolean = false

    /**
     * Builds an instance with blank strings, stop number 0, all flags false, no parent and no
     * proofs, so every view model call would carry empty order and stop ids.
     */
    constructor(){
        this.orderId = ""
        this.stopId = ""
        this.address = ""
        this.paymentMessage = ""
        this.note = ""
    }

    constructor(
        orderId: String,
        stopId: String,
        address: String,
        stopNumber: Int,
        paymentMessage: String?,
        note: String,
        proofEnabled:Boolean,
        photoRequired:Boolean,
        signatureRequired:Boolean,
        notesRequired:Boolean,
        barcodeRequired:Boolean,
        stopDetailsFragment: StopDetailsFragment,
        selectedTab: Int, proofs: ArrayList<ProofModel>, startTime: Long, endTime: Long
    ){
        this.orderId = orderId
        this.stopId = stopId
        this.address = address
        this.stopNumber = stopNumber
        this.paymentMessage = paymentMessage
        this.note = note
        this.proofEnabled = proofEnabled
        this.photoRequired = photoRequired
        this.signatureRequired = signatureRequired
        this.barcodeRequired = barcodeRequired
        this.notesRequired = notesRequired
        this.stopDetailsFragment = stopDetailsFragment
        this.selectedTab = selectedTab
        // Copies the caller's proofs into this dialog's own list; later changes here do not alter
        // the caller's list object.
        this.proofs.clear()
        this.proofs.addAll(proofs)
        this.startTime = startTime
        this.endTime = endTime
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before onViewCreated, which uses viewModelFactory.
        appComponent().stopPODComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the dialog framework adds the returned root
        // itself.
        binding = DialogStopPodBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Every child dialog and sheet is dismissed and its reference dropped here, together with the
     * adapter, view model and parent, so none of them outlives the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        uploadingDialog?.dismiss()
        uploadingDialog = null

        uploadFailedDialog?.dismiss()
        uploadFailedDialog = null

        // Clearing the adapter makes updateUploadedProofs build a new adapter, layout manager and
        // decoration for the new RecyclerView if the view is created again.
        proofsAdapter = null

        failureReasonsSheet?.dismissAllowingStateLoss()
        failureReasonsSheet = null

        scanProofDialog?.dismissAllowingStateLoss()
        scanProofDialog = null

        announcementDialog?.dismiss()
        announcementDialog = null

        viewModel = null

        stopDetailsFragment = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this dialog fragment as its owner; observers are registered against
        // viewLifecycleOwner so the handlers follow the view's lifetime.
        val model = ViewModelProvider(this, viewModelFactory).get(StopPODViewModel::class)

        observe(model, viewLifecycleOwner, model.deliveredResult, ::handleDeliveredSuccess)
        observe(model, viewLifecycleOwner, model.deliveredError, ::handleDeliveredError)
        observe(model, viewLifecycleOwner, model.notDeliveredResult, ::handleNotDeliveredSuccess)
        observe(model, viewLifecycleOwner, model.notDeliveredError, ::handleNotDeliveredError)
        observe(model, viewLifecycleOwner, model.uploadResult, ::handleUploadingProofPhotoSuccess)
        observe(model, viewLifecycleOwner, model.uploadError, ::handleUploadingProofPhotoError)

        viewModel = model

        // Runs before the rest of the setup so the save button text, colors and overlay match the
        // starting tab; at this point notesEditText is still empty.
        updateTabs(selectedTab)

        binding.apply {
            // Aligns the address with the reading direction, right for RTL layouts and left
            // otherwise.
            stopPODAddressTextView.gravity = if (AndroidUtilities.isRTL) Gravity.RIGHT else Gravity.LEFT
            stopPODAddressTextView.text = address

            stopPODStageTextView.text = AndroidUtilities.getString(requireContext(),R.string.delivery)
            stopPODStageImageView.setImageResource(R.drawable.ic_delivery_dark)

            stopPODStopNumberTextView.text = String.format(
                AndroidUtilities.getString(requireContext(),R.string.stopNumber)
                , stopNumber)

            // For example, start 0 and end 0 hide both the icon and the text, while start 0 and
            // end above zero still shows the row.
            if(startTime > 0 || endTime > 0){
                binding.stopPODStopTimeTextView.gravity = if (AndroidUtilities.isRTL) Gravity.RIGHT else Gravity.LEFT
                binding.stopPODStopTimeTextView.isVisible = true
                binding.stopPODStopTimeImageView.isVisible = true
                binding.stopPODStopTimeTextView.text = formatTimeWindow(requireContext(), startTime, endTime, qCalendar)
            }else{
                binding.stopPODStopTimeTextView.isVisible = false
                binding.stopPODStopTimeImageView.isVisible = false
            }

            // showPaymentMessage is imported from the utils package; when it is false the payment
            // text is hidden even if paymentMessage is set.
            if(showPaymentMessage){
                binding.stopPODPaymentMessageImageView.isVisible = true
                binding.stopPODPaymentMessageTextView.isVisible = true
                binding.stopPODPaymentMessageTextView.text = paymentMessage
            }else{
                binding.stopPODPaymentMessageImageView.isVisible = false
                binding.stopPODPaymentMessageTextView.isVisible = false
            }

            if(!note.isNullOrEmpty()){
                binding.stopPODNoteTextView.isVisible = true
                binding.stopPODNoteTitleTextView.isVisible = true
                binding.stopPODNoteImageView.isVisible = true
                binding.stopPODNoteTextView.text = note
            }else{
                binding.stopPODNoteTextView.isVisible = false
                binding.stopPODNoteTitleTextView.isVisible = false
                binding.stopPODNoteImageView.isVisible = false
            }

            // With proof enabled all capture rows and the notes field are shown and the disabled
            // notice is hidden.
            if(proofEnabled){
                binding.podDisableParent.isVisible = false
                binding.stopPODSignatureParent.isVisible = true
                binding.stopPODSignatureIconImageView.isVisible = true
                binding.stopPODSignatureTextView.isVisible = true
                binding.stopPODPhotoParent.isVisible = true
                binding.stopPODPhotoIconImageView.isVisible = true
                binding.stopPODPhotoTextView.isVisible = true
                binding.stopPODScanParent.isVisible = true
                binding.stopPODScanIconImageView.isVisible = true
                binding.stopPODScanTextView.isVisible = true
                binding.stopPODNotesTextView.isVisible = true
                binding.notesEditText.isVisible = true
            }else{
                // The notice that proof is disabled appears only on the delivered tab; updateTabs
                // toggles it the same way when the tab changes.
                if(selectedTab == 0){
                    binding.podDisableParent.isVisible = true
                }else{
                    binding.podDisableParent.isVisible = false
                }
                
                binding.stopPODSignatureParent.isVisible = false
                binding.stopPODSignatureIconImageView.isVisible = false
                binding.stopPODSignatureTextView.isVisible = false
                binding.stopPODPhotoParent.isVisible = false
                binding.stopPODPhotoIconImageView.isVisible = false
                binding.stopPODPhotoTextView.isVisible = false
                binding.stopPODScanParent.isVisible = false
                binding.stopPODScanIconImageView.isVisible = false
                binding.stopPODScanTextView.isVisible = false
                binding.stopPODNotesTextView.isVisible = false
                binding.notesEditText.isVisible = false
            }
            // Mandatory labels are computed from the constructor's proofs so an already captured
            // proof starts without its label.
            updateSignatureRequirement()
            updatePhotoRequirement()
            updateBarcodeRequirement()

            if(notesRequired){
                binding.stopPODNotesMandatoryTextView.isVisible = true
            }else{
                binding.stopPODNotesMandatoryTextView.isVisible = false
            }

            // Shows the proofs passed in by the caller before any upload happens.
            updateUploadedProofs()

            binding.closeImageView.setOnClickListener {
                dismissAllowingStateLoss()
            }

            binding.stopPODSaveButton.setOnClickListener {
                // Ignores taps while a request is in flight; each result or error handler resets
                // the flag.
                if(loading) return@setOnClickListener
                loading = true
                // The text is blanked so only the progress bar shows; the error handlers put the
                // tab's label and colors back, while the success handlers dismiss instead.
                binding.stopPODSaveButton.text = ""
                binding.stopPODDoneProgressBar.isVisible = true
                val notes = binding.notesEditText.text.toString().trim()
                if(selectedTab == 0){
                    viewModel?.markDelivered(orderId, stopId, notes)
                }else{
                    // Save needs a chosen reason on this tab; a missing one would go as "".
                    viewModel?.markNotDelivered(orderId, stopId, failureReason?.id, failureReason?.text, notes)
                }
            }

            binding.deliveredTab.setOnClickListener {
                // Set before updateTabs, because updateSaveButton inside it reads selectedTab.
                selectedTab = 0
                updateTabs(0)
            }
            binding.notDeliveredTab.setOnClickListener {
                selectedTab = 1
                updateTabs(1)
            }
            // A new gallery sheet is created only when none is showing, so repeated taps do not
            // stack sheets.
            binding.stopPODPhotoParent.setOnClickListener {
                if(gallerySheet == null || !gallerySheet!!.isVisible){
                    gallerySheet = GalleryBottomSheet(object : IGetImage {
                        override fun onImagePicked(bitmap: Bitmap) {
                            capturedBitmap = bitmap

                            // Saved with the bitmap so a retry from the upload-failed dialog sends
                            // the same proof type.
                            pendingProofType = "photo"

                            showUploadingDialog()

                            viewModel?.uploadProofPhoto(orderId, stopId, bitmap, "photo")
                        }
                    })
                   gallerySheet!!.show(this@StopPODDialog.childFragmentManager, "")

                }
            }
            
            // Opens a signature sheet that reports back through onSignatureReceived.
            val signatureClickAction = {
                if(failureReasonsSheet == null || !failureReasonsSheet!!.isVisible){
                    val imagePickerBottomSheet = SignatureBottomSheet(this@StopPODDialog)
                    imagePickerBottomSheet.show(this@StopPODDialog.childFragmentManager, "")
                }
            }
            binding.stopPODSignatureParent.setOnClickListener {
                signatureClickAction()
            }
            
            // Re-evaluates save on every edit, because with notesRequired an empty or blank note
            // keeps save covered.
            binding.notesEditText.addTextChangedListener(MyTextWatcher(object : IMyTextWatcher {
                override fun onTextChanged(s: Editable?) {
                    updateSaveButton()
                }
            }))
            binding.failureReasonParent.setOnClickListener {
                if(failureReasonsSheet == null || !failureReasonsSheet!!.isVisible){
                    failureReasonsSheet = FailureReasonsBottomSheet(this@StopPODDialog)
                    failureReasonsSheet!!.show(this@StopPODDialog.childFragmentManager, "")
                }
            }
            
            // Any scan dialog already shown is dismissed before a new one is created, so only one
            // exists at a time.
            binding.stopPODScanParent.setOnClickListener {
               scanProofDialog?.dismissAllowingStateLoss()
                scanProofDialog = null

                scanProofDialog = StopScanProofDialog(orderId,stopId,"Delivery",this@StopPODDialog)
                scanProofDialog?.show(this@StopPODDialog.childFragmentManager, "")
            }
            
            binding.stopPODSaveDisableButton.setOnClickListener(ActionClickListener())


            // Highlights the first asterisk of the placeholder text in red; the text is replaced
            // only when the string contains an asterisk.
            if(failureReason == null){
                val selectFailedReason = AndroidUtilities.getString(requireContext(),R.string.selectFailedReason)
                val spannableString = SpannableString(selectFailedReason)
                for (i in spannableString.indices) {
                    if (spannableString[i] == '*') {
                        // The loop stops at the first asterisk, so indexOf returns that same
                        // index; for "Reason *" the span covers index 7 to 8.
                        val index = spannableString.indexOf('*')
                        spannableString.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red)),
                            index,
                            index + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.failedReasonTextView.text = spannableString
                        break
                    }
                }
            }
        }
    }

    /**
     * No need to restore the save button text here because the dialog closes after the parent gets
     * the updated stop.
     */
    private fun handleDeliveredSuccess(updatedStopModel: StopDetailsModel) {
        loading = false
        binding.stopPODDoneProgressBar.isVisible = false
        stopDetailsFragment?.updateStopDetails(updatedStopModel)
        dismissAllowingStateLoss()
    }

    /**
     * Puts back the delivered label and its secondary colors that the save tap cleared, then shows
     * the message on the root view.
     */
    private fun handleDeliveredError(errorMsg: String) {
        loading = false
        binding.stopPODSaveButton.text = AndroidUtilities.getString(requireContext(),R.string.delivered)
        binding.stopPODSaveButton.setBackgroundRes(R.drawable.secondary_btn_bg)
        binding.stopPODSaveButton.setTextColorRes(R.color.secondaryTextColor)
        binding.stopPODDoneProgressBar.isVisible = false
        view?.let { showError(it, errorMsg) }
    }

    /**
     * Same flow as the delivered success: the parent receives the updated stop model, then this
     * dialog closes.
     */
    private fun handleNotDeliveredSuccess(updatedStopModel: StopDetailsModel) {
        loading = false
        binding.stopPODDoneProgressBar.isVisible = false
        stopDetailsFragment?.updateStopDetails(updatedStopModel)
        dismissAllowingStateLoss()
    }

    /**
     * Restores the red not-delivered styling that updateSaveButton uses for tab 1.
     */
    private fun handleNotDeliveredError(errorMsg: String) {
        loading = false
        binding.stopPODSaveButton.text = AndroidUtilities.getString(requireContext(),R.string.notDelivered)
        binding.stopPODSaveButton.setBackgroundRes(R.drawable.edit_text_bg)
        binding.stopPODSaveButton.setTextColorRes(R.color.red)
        binding.stopPODDoneProgressBar.isVisible = false
        view?.let { showError(it, errorMsg) }
    }

    /**
     * Handles both photo and signature uploads, since both go through uploadProofPhoto.
     */
    private fun handleUploadingProofPhotoSuccess(result: StopDetailsModel) {
        // When the result has no delivery details the local proofs stay as they were, but the
        // parent still gets the model.
        if (result.order.deliveryDetails!=null) {
            val orderDetails = result.order.deliveryDetails!!
            proofs.clear()
            proofs.addAll(orderDetails.proofs)
            updateUploadedProofs()
        }
        stopDetailsFragment?.updateStopDetails(result)

        uploadingDialog?.dismiss()
        uploadingDialog = null

        // Dropping the bitmap and pending type after success means a later retry cannot resend an
        // upload that already went through.
        capturedBitmap = null

        // Clear pending proof type
        pendingProofType = ""

        // Update save button state after successful upload
        updateSaveButton()

        // Update mandatory label visibility
        updateSignatureRequirement()
        // The barcode label is not affected by photo or signature uploads, so only these two
        // labels are refreshed.
        updatePhotoRequirement()
    }

    /**
     * The uploading dialog is dismissed before the failure dialog appears, so the two never show
     * together.
     */
    private fun handleUploadingProofPhotoError(msg: String) {
        uploadingDialog?.dismiss()
        uploadingDialog = null

        // The failure dialog is built once and shown again on later errors; its listeners read
        // capturedBitmap and pendingProofType when tapped, so a retry sends the latest values.
        if (uploadFailedDialog == null) {
            uploadFailedDialog = BinaryDialog.BinaryDialogBuilder(
                requireContext(),
                AndroidUtilities.getString(requireContext(), R.string.failedUpload),
                AndroidUtilities.getString(requireContext(), R.string.failedUploadDialofDesc)
            ).apply {
                positiveText = AndroidUtilities.getString(requireContext(), R.string.tryAgain)
                negativeText = AndroidUtilities.getString(requireContext(), R.string.cancel)
                positiveColor = R.color.red

                // Try again sends the kept bitmap and proof type once more.
                positiveListener = View.OnClickListener {
                    uploadFailedDialog?.dismiss()
                    showUploadingDialog()
                    viewModel?.uploadProofPhoto(orderId, stopId, capturedBitmap, pendingProofType)
                }

                negativeListener = View.OnClickListener {
                    uploadFailedDialog?.dismiss()
                }
            }.build()

            uploadFailedDialog?.show()
        } else {
            uploadFailedDialog?.show()
        }
    }

    private fun updateUploadedProofs() {
        // With no proofs the uploaded section is hidden and the adapter is left untouched.
        if (proofs.isEmpty()) {
            binding.apply {
                uploadedImageView.isVisible = false
                uploadedTextView.isVisible = false
                uploadedRcy.isVisible = false
            }
        } else {
            binding.apply {
                uploadedImageView.isVisible = true
                uploadedTextView.isVisible = true
                uploadedRcy.isVisible = true
            }

            // The adapter, grid layout with a 76 dp argument and 6 dp spacing are set up only once
            // per view, so repeated refreshes do not add extra item decorations.
            if (proofsAdapter == null) {
                proofsAdapter = StopProofsAdapter(proofs, requireContext(), this)
                val gridLayoutManager =  GridAutofitLayoutManager(requireContext(),AndroidUtilities.dpToPx(76f))
                binding.uploadedRcy.setLayoutManager(gridLayoutManager)
                binding.uploadedRcy.adapter = proofsAdapter

                val spacingInPixels: Int = AndroidUtilities.dpToPx(6f)
                binding.uploadedRcy.addItemDecoration(SpacesItemDecoration(spacingInPixels))
            }

            // The adapter holds the proofs list itself, so a full refresh is enough after the list
            // was rebuilt in place.
            proofsAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Set to "photo" or "signature" right before an upload and reset to empty on success; the
     * retry path sends whatever it holds.
     */
    private var pendingProofType: String = ""

    /**
     * Signature bitmaps take the same upload path as photos, only with the "signature" type.
     */
    override fun onSignatureReceived(bitmap: Bitmap) {
        capturedBitmap = bitmap

        pendingProofType = "signature"

        showUploadingDialog()

        viewModel?.uploadProofPhoto(orderId, stopId, bitmap, "signature")
    }
    /**
     * Reuses one non-cancelable dialog; the driver cannot close it, so it goes away only through
     * the upload handlers or onDestroyView.
     */
    private fun showUploadingDialog() {
        if (uploadingDialog == null) {
            uploadingDialog =
                AppCompatDialog(requireContext(), 0).apply {
                    requestWindowFeature(1)
                    window?.decorView?.setBackgroundResource(android.R.color.transparent)
                }
            val binding = DialogUploadingBinding.inflate(LayoutInflater.from(requireContext()))
            uploadingDialog?.setContentView(binding.root)
            uploadingDialog?.setCancelable(false)
            uploadingDialog?.show()
        } else {
            uploadingDialog?.show()
        }
    }

    /**
     * Tab 0 styles the delivered tab green and hides the failure-reason row; tab 1 styles the
     * not-delivered tab red and shows that row.
     */
    private fun updateTabs(which: Int) {
        if (which == 0) {
            binding.apply {
                deliveredTab.setBackgroundRes(R.drawable.bg_border_white_8)
                deliveredTab.setTextColorRes(R.color.green)
                notDeliveredTab.setBackgroundRes(null)
                notDeliveredTab.setTextColorRes(R.color.text)
                stopPODSaveButton.text = AndroidUtilities.getString(requireContext(),R.string.delivered)
                failureReasonParent.isVisible = false
                if (!proofEnabled) {
                    podDisableParent.isVisible = true
                }
                updateSaveButton()
            }
        } else {
            binding.apply {
                deliveredTab.setBackgroundRes(null)
                notDeliveredTab.setTextColorRes(R.color.red)
                deliveredTab.setTextColorRes(R.color.text)
                notDeliveredTab.setBackgroundRes(R.drawable.bg_border_white_8)
                stopPODSaveButton.text = AndroidUtilities.getString(requireContext(),R.string.notDelivered)
                failureReasonParent.isVisible = true
                if (!proofEnabled) {
                    podDisableParent.isVisible = false
                }
                updateSaveButton()
            }
        }
    }

    /**
     * Stores the chosen reason for the not-delivered request and shows its text in place of the
     * red-asterisk placeholder.
     */
    override fun onFailureReasonSelected(failureReason: FailureReasonModel) {
        this.failureReason = failureReason
        binding.failedReasonTextView.text = failureReason.text
        updateSaveButton()
    }

    /**
     * Mirrors whether the disable overlay is hidden: false while it covers save, true otherwise.
     */
    private var saveEnabled:Boolean = true
    /**
     * First resets the save styling for the current tab, then shows the overlay if any required
     * proof is missing. For example, with proofEnabled and signatureRequired true and proofs
     * holding only a "photo", the signature counts as missing and save stays covered. The proof
     * checks apply on both tabs, and on tab 1 a chosen failure reason is also needed.
     */
    fun updateSaveButton(){
        binding.apply {
            if(selectedTab == 0){
                stopPODSaveButton.setBackgroundRes(R.drawable.secondary_btn_bg)
                stopPODSaveButton.setTextColorRes(R.color.secondaryTextColor)
            }else{
                stopPODSaveButton.setBackgroundRes(R.drawable.edit_text_bg)
                stopPODSaveButton.setTextColorRes(R.color.red)
            }
            stopPODSaveDisableButton.hide()
            
            // Check if signature is required and missing
            val isSignatureMissing = if (proofEnabled && signatureRequired) {
                !proofs.any { it.type == "signature" }
            } else {
                false
            }
            
            // Check if photo is required and missing
            val isPhotoMissing = if (proofEnabled && photoRequired) {
                !proofs.any { it.type == "photo" }
            } else {
                false
            }

            // Barcode proofs are matched by the "barcode-scan" type string.
            val isBarcodeMissing = if (proofEnabled && barcodeRequired) {
                !proofs.any { it.type == "barcode-scan" }
            } else {
                false
            }
            
            // Check if notes are required and missing
            val isNotesMissing = if (proofEnabled && notesRequired) {
                notesEditText.text.toString().trim().isEmpty()
            } else {
                false
            }
            
            // Disable save if signature, photo, barcode or notes are required and missing
            if ((isSignatureMissing && signatureRequired) || (isPhotoMissing && photoRequired) || (isNotesMissing && notesRequired) || (isBarcodeMissing && barcodeRequired)) {
                // Any missing requirement wins over the tab rules below, so a chosen failure
                // reason alone does not uncover save.
                saveEnabled = false
                stopPODSaveDisableButton.show()
            }else{
                if(selectedTab == 1){
                    if(failureReason != null){
                        stopPODSaveDisableButton.hide()
                        saveEnabled = true
                    }else{
                        stopPODSaveDisableButton.show()
                        saveEnabled = false
                    }
                }else{
                    stopPODSaveDisableButton.hide()
                    saveEnabled = true
                }
            }
        }
    }

    /**
     * Rebuilds the local proofs from the new stop model, passes the model on to the parent, then
     * refreshes save and the barcode label.
     */
    override fun updateStopDetails(stopDetailsModel: StopDetailsModel) {
        if (stopDetailsModel.order.deliveryDetails!=null) {
            val orderDetails = stopDetailsModel.order.deliveryDetails!!
            val proofs = orderDetails.proofs
            this.proofs.clear()
            this.proofs.addAll(proofs)
            updateUploadedProofs()
        }
        stopDetailsFragment?.updateStopDetails(stopDetailsModel)
        updateSaveButton()
        updateBarcodeRequirement()
    }

    // Mandatory label visibility
    private fun updateSignatureRequirement() {
        // When proof is disabled the label is left in whatever state the layout gives it.
        if (proofEnabled) {
            if (signatureRequired && !proofs.any { it.type == "signature" }) {
                binding.stopPODSignMandatoryLabelTextView.show()
            } else {
                binding.stopPODSignMandatoryLabelTextView.hide()
            }
        }
    }

    /**
     * Shows the scan label while barcodeRequired holds and no "barcode-scan" proof exists yet.
     */
    private fun updateBarcodeRequirement() {
        if (proofEnabled) {
            if (barcodeRequired && !proofs.any { it.type == "barcode-scan" }) {
                binding.stopPODScanMandatoryLabelTextView.show()
            } else {
                binding.stopPODScanMandatoryLabelTextView.hide()
            }
        }
    }

    /**
     * Shows the photo label while photoRequired holds and no "photo" proof exists yet.
     */
    private fun updatePhotoRequirement() {
        if (proofEnabled) {
            if (photoRequired && !proofs.any { it.type == "photo" }) {
                binding.stopPODPhotoMandatoryLabelTextView.show()
            } else {
                binding.stopPODPhotoMandatoryLabelTextView.hide()
            }
        }
    }

    /**
     * Dismisses any earlier announcement before building a new one, so only the latest scanned
     * data is shown.
     */
    override fun showBarcodeData(data: String) {
        announcementDialog?.dismiss()
        announcementDialog = null
        announcementDialog = AnnoncementDialog.AnnoncementDialogBuilder(
            requireContext(),
           AndroidUtilities.getString(requireContext(),R.string.code),
            data
        ).apply {
            buttonText = AndroidUtilities.getString(requireContext(),R.string.dismiss)

        }.build().also {
            it.show()
        }
    }
}
