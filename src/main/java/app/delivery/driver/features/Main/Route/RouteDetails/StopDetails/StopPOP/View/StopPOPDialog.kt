/*
 * Presents the pickup stage of a route stop as a dialog fragment with two tabs: picked up (tab 0)
 * and pickup failed (tab 1). The secondary constructor receives the stop data and the proofs
 * already uploaded. onViewCreated registers the view model observers, binds the data to the layout
 * and wires the clicks. Gallery and signature uploads report back through proofPhotoResult, and
 * details pushed through updateStopDetails follow the same path. Both replace the local proof list
 * and re-run the mandatory labels and the save-button check. Saving calls pickedUpStop or
 * pickUpFailed; a successful result is forwarded to the stop details listener and the dialog
 * closes.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOP.View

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
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.delivery.driver.Interfaces.IGetSignature
import app.delivery.driver.Interfaces.ISelectFailureReasonItem
import app.delivery.driver.Interfaces.IShowBarcodeData
import app.delivery.driver.Interfaces.IMyTextWatcher
import app.delivery.driver.Interfaces.IUpdateStopDetails
import app.delivery.driver.Model.FailureReasonModel
import app.delivery.driver.Model.ProofModel
import app.delivery.driver.Model.StopDetailsModel
import app.delivery.driver.core.Hepler.formatTimeWindow
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.Dialog.AnnoncementDialog
import app.delivery.driver.core.Utils.Dialog.BinaryDialog
import app.delivery.driver.core.Utils.Gallery.GalleryBottomSheet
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
import app.delivery.driver.databinding.DialogStopPopBinding
import app.delivery.driver.databinding.DialogUploadingBinding
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.View.SignatureBottomSheet
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Adapter.StopProofsAdapter
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.FailureReason.View.FailureReasonsBottomSheet
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOP.ViewModel.StopPOPViewModel
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopScanProof.View.StopScanProofDialog
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.View.StopDetailsFragment
import com.snapbox.driver.R

class StopPOPDialog : BaseDialogFragment, IGetSignature, ISelectFailureReasonItem, IUpdateStopDetails, IShowBarcodeData {

    /**
     * Internal so OpenGalleryAction and OpenScanProofAction can pass the ids to the view model and
     * the scan dialog.
     */
    internal var orderId = ""
    internal var stopId = ""
    private var address = ""
    private var stopNumber = 0
    /**
     * 0 means picked up and 1 means pickup failed. It decides the save button's styling, which
     * view model call a save makes, and whether a failure reason is required.
     */
    private var selectedTab = 0
    private var paymentMessage: String? = ""
    private var note = ""
    /**
     * When false, the signature, photo, scan and notes controls are hidden. The three label
     * updaters then do nothing, and updateSaveButton skips every proof and notes check.
     */
    private var proofEnabled = false
    private var photoRequired = false
    private var signatureRequired = false
    private var notesRequired = false
    private var barcodeRequired = false

    /**
     * This same list object is handed to StopProofsAdapter in updateProofs. Every update clears
     * and refills it in place instead of assigning a new list.
     */
    private val proofs = ArrayList<ProofModel>()
    /**
     * The last proof sent for upload and its type. They are kept so the retry button in the
     * failed-upload dialog can resend them, and are cleared only after a successful upload.
     */
    internal var bitmap: Bitmap? = null
    internal var proofType = ""

    /**
     * Recomputed by updateSaveButton. The save click does nothing while it is false.
     */
    var canSave = true

    private var stopDetailsListener: IUpdateStopDetails? = null

    /**
     * Kept so OpenGalleryAction can check whether a gallery sheet is already visible.
     */
    internal var photoSheet: GalleryBottomSheet? = null
    /**
     * Epoch-style bounds of the stop's time window. The window row is shown when either bound is
     * above zero.
     */
    private var startTime = 0L
    private var endTime = 0L

    /**
     * Assigned only after every observer is registered in onViewCreated, and nulled in
     * onDestroyView. Calls made through it outside that span do nothing.
     */
    internal var viewModel: StopPOPViewModel? = null

    private var failureReason: FailureReasonModel? = null

    private var loadingDialog: AppCompatDialog? = null
    private var failedUploadDialog: BinaryDialog? = null
    private var failureReasonsSheet: FailureReasonsBottomSheet? = null
    internal var scanProofDialog: StopScanProofDialog? = null
    private var binding: DialogStopPopBinding? = null
    private var messageDialog: AnnoncementDialog? = null

    /**
     * Set when a save starts and cleared by all four pick results. While it is set, it blocks
     * another save and the photo, signature and scan actions.
     */
    private var pickingInProgress = false

    /**
     * Shows the photo label while a photo is required and no proof of type "photo" exists. With
     * proof disabled, the label keeps whatever visibility it already has.
     */
    private fun updatePhotoMandatoryLabel() {
        if (proofEnabled) {
            binding!!.apply {
                if (photoRequired && !proofs.any { it.type == "photo" })
                    stopPOPPhotoMandatoryLabelTextView.show()
                else
                    stopPOPPhotoMandatoryLabelTextView.hide()
            }
        }
    }

    /**
     * Same rule as the photo label, for proofs of type "signature".
     */
    private fun updateSignatureMandatoryLabel() {
        if (proofEnabled) {
            binding!!.apply {
                if (signatureRequired && !proofs.any { it.type == "signature" })
                    stopPOPSignMandatoryLabelTextView.show()
                else
                    stopPOPSignMandatoryLabelTextView.hide()
            }
        }
    }

    /**
     * Same rule again, for proofs of type "barcode-scan".
     */
    private fun updateScanMandatoryLabel() {
        if (proofEnabled) {
            binding!!.apply {
                if (barcodeRequired && !proofs.any { it.type == "barcode-scan" })
                    stopPOPScanMandatoryLabelTextView.show()
                else
                    stopPOPScanMandatoryLabelTextView.hide()
            }
        }
    }

    /**
     * Closes any open message dialog, then shows the given code text in a new cancelable one.
     */
    override fun showBarcodeData(data: String) {
        messageDialog?.dismiss()
        messageDialog = null

        val builder = AnnoncementDialog.AnnoncementDialogBuilder(
            requireContext(),
            AndroidUtilities.getString(requireContext(), R.string.code),
            data
        )
        builder.apply {
            cancelable = true
            buttonText = AndroidUtilities.getString(requireContext(), R.string.dismiss)
        }
        messageDialog = builder.build()
        messageDialog?.show()
    }

    /**
     * Follows the same upload path as a gallery pick, with type "signature". The outcome arrives
     * on proofPhotoResult or proofPhotoErrorResult.
     */
    override fun onSignatureReceived(bitmap: Bitmap) {
        this.bitmap = bitmap
        this.proofType = "signature"
        showLoading()
        viewModel?.uploadProofPhoto(orderId, stopId, bitmap, "signature")
    }

    /**
     * Storing the reason can enable saving on the failed tab, so the save button is re-checked.
     */
    override fun onFailureReasonSelected(model: FailureReasonModel) {
        failureReason = model
        binding!!.apply {
            failedReasonTextView.text = model.text
        }
        updateSaveButton()
    }

    /**
     * The local proofs are replaced only when the order has pickup details. The details are still
     * forwarded to the outer listener either way, and then the save button and scan label are
     * refreshed.
     */
    override fun updateStopDetails(stopDetailsModel: StopDetailsModel) {
        stopDetailsModel.order.pickupDetails?.let {
            proofs.clear()
            proofs.addAll(it.proofs)
            updateProofs()
        }
        stopDetailsListener?.updateStopDetails(stopDetailsModel)
        updateSaveButton()
        updateScanMandatoryLabel()
    }

    /**
     * Framework recreation uses this constructor. Nothing is read from arguments or saved state,
     * so every field keeps its default, such as empty ids and proofEnabled false.
     */
    constructor() : super()
    /**
     * The proofs are copied into the dialog's own list, so later clear and addAll calls never
     * change the caller's list.
     */
    constructor(
        orderId: String,
        stopId: String,
        address: String,
        stopNumber: Int,
        paymentMessage: String?,
        note: String,
        proofEnabled: Boolean,
        photoRequired: Boolean,
        signatureRequired: Boolean,
        notesRequired: Boolean,
        barcodeRequired: Boolean,
        stopDetailsListener: StopDetailsFragment?,
        selectedTab: Int,
        proofs: ArrayList<ProofModel>,
        startTime: Long,
        endTime: Long
    ) : super() {
        this.orderId = orderId
        this.stopId = stopId
        this.address = address
        this.stopNumber = stopNumber
        this.paymentMessage = paymentMessage
        this.note = note
        this.proofEnabled = proofEnabled
        this.photoRequired = photoRequired
        this.signatureRequired = signatureRequired
        this.notesRequired = notesRequired
        this.barcodeRequired = barcodeRequired
        this.stopDetailsListener = stopDetailsListener
        this.selectedTab = selectedTab
        this.proofs.clear()
        this.proofs.addAll(proofs)
        this.startTime = startTime
        this.endTime = endTime
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, before onViewCreated builds the view model from
        // viewModelFactory.
        appComponent().stopPOPComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_stop_pop, container, false)
        // Every other method uses binding with !!, so none of them may run before this assignment.
        binding = DialogStopPopBinding.bind(view)
        return view
    }

    override fun getAnimationStyle(): Int {
        return R.style.DialogAnimationVerticalSlide
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    /**
     * Child dialogs are dismissed so none outlive the view. The adapter is dropped so that a
     * recreated view gets a new adapter attached to its new RecyclerView in updateProofs.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        loadingDialog?.dismiss()
        loadingDialog = null
        failedUploadDialog?.dismiss()
        failedUploadDialog = null
        failureReasonsSheet?.dismissAllowingStateLoss()
        failureReasonsSheet = null
        scanProofDialog?.dismissAllowingStateLoss()
        scanProofDialog = null
        proofsAdapter = null
        messageDialog?.dismiss()
        messageDialog = null
        viewModel = null
        stopDetailsListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this fragment, so its results go only to this dialog's
        // observers.
        val model = ViewModelProvider(this, viewModelFactory).get(StopPOPViewModel::class)

        // On success, the details are passed to the stop details listener and the dialog closes.
        observe(model, viewLifecycleOwner, model.pickedUpResult) {
            pickingInProgress = false
            binding!!.stopPOPDoneProgressBar.setVisibility(View.GONE)
            stopDetailsListener?.updateStopDetails(it)
            dismissAllowingStateLoss()
        }

        // The save click blanked the button text, so the picked-up label and styling are restored
        // before the error is shown.
        observe(model, viewLifecycleOwner, model.pickedUpErrorResult) { error ->
            pickingInProgress = false
            binding!!.apply {
                stopPOPSaveButton.text = AndroidUtilities.getString(requireContext(), R.string.pickedUp)
                stopPOPSaveButton.setBackgroundRes(R.drawable.secondary_btn_bg)
                stopPOPSaveButton.setTextColorRes(R.color.secondaryTextColor)
                stopPOPDoneProgressBar.setVisibility(View.GONE)
            }
            this@StopPOPDialog.view?.let { showError(it, error) }
        }

        // Same handling as a successful pick-up: forward the details, then close.
        observe(model, viewLifecycleOwner, model.pickUpFailedResult) {
            pickingInProgress = false
            binding!!.stopPOPDoneProgressBar.setVisibility(View.GONE)
            stopDetailsListener?.updateStopDetails(it)
            dismissAllowingStateLoss()
        }

        // Restores the failed tab's label and red styling that the save click replaced with the
        // progress bar.
        observe(model, viewLifecycleOwner, model.pickUpFailedErrorResult) { error ->
            pickingInProgress = false
            binding!!.apply {
                stopPOPSaveButton.text = AndroidUtilities.getString(requireContext(), R.string.pickupFailed)
                stopPOPSaveButton.setBackgroundRes(R.drawable.edit_text_bg)
                stopPOPSaveButton.setTextColorRes(R.color.red)
                stopPOPDoneProgressBar.setVisibility(View.GONE)
            }
            this@StopPOPDialog.view?.let { showError(it, error) }
        }

        // The server's pickup proofs become the local list. Mandatory labels and the save state
        // are then recomputed from that list.
        observe(model, viewLifecycleOwner, model.proofPhotoResult) {
            it.order.pickupDetails?.let { pickup ->
                proofs.clear()
                proofs.addAll(pickup.proofs)
                updateProofs()
            }

            stopDetailsListener?.updateStopDetails(it)
            loadingDialog?.dismiss()
            loadingDialog = null
            // Clearing the retained proof ends any chance to retry it. The retry path in the error
            // observer needs a non-null bitmap.
            this@StopPOPDialog.bitmap = null
            this@StopPOPDialog.proofType = ""
            updateSaveButton()
            updateSignatureMandatoryLabel()
            updatePhotoMandatoryLabel()
        }

        // Any existing dialog's show() returns Unit, which is non-null, so the let block builds a
        // new dialog only when failedUploadDialog is null.
        observe(model, viewLifecycleOwner, model.proofPhotoErrorResult) {
            loadingDialog?.dismiss()
            loadingDialog = null

            failedUploadDialog?.show() ?: let {
                val builder = BinaryDialog.BinaryDialogBuilder(
                    requireContext(),
                    AndroidUtilities.getString(requireContext(), R.string.failedUpload),
                    AndroidUtilities.getString(requireContext(), R.string.failedUploadDialofDesc)
                )
                builder.apply {
                    positiveText = AndroidUtilities.getString(requireContext(), R.string.tryAgain)
                    negativeText = AndroidUtilities.getString(requireContext(), R.string.cancel)
                    positiveColor = R.color.red
                    positiveListener = View.OnClickListener {
                        failedUploadDialog?.dismiss()
                        failedUploadDialog = null
                        showLoading()
                        // Resends the retained bitmap and proof type. The loading dialog is shown
                        // again until the next upload result arrives.
                        viewModel?.uploadProofPhoto(orderId, stopId, bitmap!!, proofType)
                    }
                    negativeListener = View.OnClickListener {
                        failedUploadDialog?.dismiss()
                        failedUploadDialog = null
                    }
                }
                failedUploadDialog = builder.build()
                failedUploadDialog?.show()
            }
        }

        // Assigned last, so the actions and listeners below can only call the view model once
        // every observer is in place.
        viewModel = model

        // Restores the tab given to the constructor. This applies the tab styling and the first
        // save-button check.
        selectTab(selectedTab)

        binding!!.apply {
            val gravity = if (AndroidUtilities.isRTL) Gravity.RIGHT else Gravity.LEFT
            stopPOPAddressTextView.gravity = gravity
            stopPOPAddressTextView.text = address

            stopPOPStageTextView.text = AndroidUtilities.getString(requireContext(), R.string.pickUp)
            stopPOPStageImageView.setImageResource(R.drawable.ic_pickup_dark)

            stopPOPStopNumberTextView.text = String.format(
                AndroidUtilities.getString(requireContext(), R.string.stopNumber),
                stopNumber
            )

            // For example, a start of 0 with a positive end still shows the row. formatTimeWindow
            // receives both bounds as given.
            if (startTime > 0L || endTime > 0L) {
                val timeGravity = if (AndroidUtilities.isRTL) Gravity.RIGHT else Gravity.LEFT
                stopPOPStopTimeTextView.gravity = timeGravity

                stopPOPStopTimeTextView.setVisibility(View.VISIBLE)
                stopPOPStopTimeImageView.setVisibility(View.VISIBLE)

                stopPOPStopTimeTextView.text = formatTimeWindow(requireContext(), startTime, endTime, qCalendar)
            } else {
                stopPOPStopTimeTextView.setVisibility(View.GONE)
                stopPOPStopTimeImageView.setVisibility(View.GONE)
            }

            if (showPaymentMessage) {
                stopPOPPaymentMessageImageView.setVisibility(View.VISIBLE)
                stopPOPPaymentMessageTextView.setVisibility(View.VISIBLE)
                stopPOPPaymentMessageTextView.text = paymentMessage
            } else {
                stopPOPPaymentMessageImageView.setVisibility(View.GONE)
                stopPOPPaymentMessageTextView.setVisibility(View.GONE)
            }

            if (note.isNotEmpty()) {
                stopPOPNoteTextView.setVisibility(View.VISIBLE)
                stopPOPNoteTitleTextView.setVisibility(View.VISIBLE)
                stopPOPNoteImageView.setVisibility(View.VISIBLE)
                stopPOPNoteTextView.text = note
            } else {
                stopPOPNoteTextView.setVisibility(View.GONE)
                stopPOPNoteTitleTextView.setVisibility(View.GONE)
                stopPOPNoteImageView.setVisibility(View.GONE)
            }

            // When proof is disabled, popDisableParent is visible only on tab 0. selectTab applies
            // the same rule whenever the tab changes.
            if (proofEnabled) {
                popDisableParent.setVisibility(View.GONE)
                stopPOPSignatureImageView.setVisibility(View.VISIBLE)
                stopPOPSignatureIconImageView.setVisibility(View.VISIBLE)
                stopPOPSignatureTextView.setVisibility(View.VISIBLE)
                stopPOPPhotoImageView.setVisibility(View.VISIBLE)
                stopPOPPhotoIconImageView.setVisibility(View.VISIBLE)
                stopPOPPhotoTextView.setVisibility(View.VISIBLE)
                stopPOPScanImageView.setVisibility(View.VISIBLE)
                stopPOPScanIconImageView.setVisibility(View.VISIBLE)
                stopPOPScanTextView.setVisibility(View.VISIBLE)
                stopPOPNotesTextView.setVisibility(View.VISIBLE)
                notesEditText.setVisibility(View.VISIBLE)
            } else {
                if (selectedTab == 0)
                    popDisableParent.setVisibility(View.VISIBLE)
                else
                    popDisableParent.setVisibility(View.GONE)
                stopPOPSignatureImageView.setVisibility(View.GONE)
                stopPOPSignatureIconImageView.setVisibility(View.GONE)
                stopPOPSignatureTextView.setVisibility(View.GONE)
                stopPOPPhotoImageView.setVisibility(View.GONE)
                stopPOPPhotoIconImageView.setVisibility(View.GONE)
                stopPOPPhotoTextView.setVisibility(View.GONE)
                stopPOPScanImageView.setVisibility(View.GONE)
                stopPOPScanIconImageView.setVisibility(View.GONE)
                stopPOPScanTextView.setVisibility(View.GONE)
                stopPOPNotesTextView.setVisibility(View.GONE)
                notesEditText.setVisibility(View.GONE)
            }

            updateSignatureMandatoryLabel()
            updatePhotoMandatoryLabel()
            updateScanMandatoryLabel()

            if (notesRequired) {
                stopPOPNotesMandatoryTextView.setVisibility(View.VISIBLE)
            } else {
                stopPOPNotesMandatoryTextView.setVisibility(View.GONE)
            }

            updateProofs()

            // Colors only the first asterisk in the prompt, found by the loop and again by
            // indexOf. If there is no asterisk, the view keeps its layout text.
            if (failureReason == null) {
                val s: Spannable = SpannableString(AndroidUtilities.getString(requireContext(), R.string.selectFailedReason))
                for (i in 0 until s.length) {
                    if (s[i] == '*') {
                        // the asterisk marks the field as mandatory and is shown in red
                        val index: Int = s.indexOf('*')
                        s.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red)), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        failedReasonTextView.text = s
                        break
                    }
                }
            }

            closeImageView.setOnClickListener {
                dismissAllowingStateLoss()
            }

            // On tab 1, canSave is true only when failureReason is set, so the !! below cannot
            // fail. The button text is blanked while the progress bar shows.
            stopPOPSaveButton.setOnClickListener {
                if (pickingInProgress || !canSave) return@setOnClickListener

                pickingInProgress = true
                stopPOPSaveButton.text = ""
                stopPOPDoneProgressBar.setVisibility(View.VISIBLE)
                if (selectedTab == 0)
                    viewModel?.pickedUpStop(orderId, stopId, notesEditText.text.toString().trim())
                else
                    viewModel?.pickUpFailed(orderId, stopId, failureReason!!.id, failureReason!!.text, notesEditText.text.toString().trim())
            }

            // The field is set before selectTab because updateSaveButton reads selectedTab, not
            // the index argument.
            pickedUpTab.setOnClickListener {
                selectedTab = 0
                selectTab(0)
            }

            pickupFailedTab.setOnClickListener {
                selectedTab = 1
                selectTab(1)
            }

            stopPOPPhotoImageView.setOnClickListener {
                if (!pickingInProgress)
                    OpenGalleryAction(this@StopPOPDialog)(Unit)
            }

            stopPOPSignatureImageView.setOnClickListener {
                if (!pickingInProgress)
                    SignatureBottomSheet(this@StopPOPDialog).show(childFragmentManager, "")
            }

            // The notes requirement depends on the trimmed text, so every edit re-runs the save
            // check.
            notesEditText.addTextChangedListener(MyTextWatcher(object : IMyTextWatcher {
                override fun onTextChanged(text: Editable?) {
                    updateSaveButton()
                }
            }))

            // Each tap shows a new sheet. The choice comes back through onFailureReasonSelected.
            failureReasonParent.setOnClickListener {
                failureReasonsSheet = FailureReasonsBottomSheet(this@StopPOPDialog).also {
                    it.show(childFragmentManager, "")
                }
            }

            stopPOPScanImageView.setOnClickListener {
                if (!pickingInProgress)
                    OpenScanProofAction(this@StopPOPDialog)(Unit)
            }

            // consumes clicks while saving is not allowed
            stopPOPSaveDisableButton.setOnClickListener { }
        }
    }

    /**
     * Created on demand by updateProofs the first time proofs exist on the current view.
     */
    private var proofsAdapter: StopProofsAdapter? = null

    /**
     * Styles the chosen tab and sets the button label. The failure reason row appears only on tab
     * 1. The save-button check runs at the end.
     */
    private fun selectTab(index: Int) {
        if (index == 0) {
            // PickedUp
            binding!!.pickedUpTab.setBackgroundRes(R.drawable.bg_border_white_8)
            binding!!.pickedUpTab.setTextColorRes(R.color.green)
            binding!!.pickupFailedTab.setBackgroundRes(null)
            binding!!.pickupFailedTab.setTextColorRes(R.color.text)

            binding!!.stopPOPSaveButton.text = AndroidUtilities.getString(requireContext(), R.string.pickedUp)
            binding!!.failureReasonParent.setVisibility(View.GONE)
            if (!proofEnabled)
                binding!!.popDisableParent.setVisibility(View.VISIBLE)

            updateSaveButton()
        } else {
            // PickUpFailed
            binding!!.pickedUpTab.setBackgroundRes(null)
            binding!!.pickedUpTab.setTextColorRes(R.color.text)
            binding!!.pickupFailedTab.setTextColorRes(R.color.red)
            binding!!.pickupFailedTab.setBackgroundRes(R.drawable.bg_border_white_8)

            binding!!.stopPOPSaveButton.text = AndroidUtilities.getString(requireContext(), R.string.pickupFailed)
            binding!!.failureReasonParent.setVisibility(View.VISIBLE)
            if (!proofEnabled)
                binding!!.popDisableParent.setVisibility(View.GONE)

            updateSaveButton()
        }
    }

    /**
     * The layout manager, adapter and 6dp spacing decoration are attached only when no adapter
     * exists. Attaching the decoration again would add more spacing each time. Grid cells are
     * sized from 76dp.
     */
    private fun updateProofs() {
        binding!!.apply {
            if (proofs.isEmpty()) {
                uploadedImageView.setVisibility(View.GONE)
                uploadedTextView.setVisibility(View.GONE)
                uploadedRcy.setVisibility(View.GONE)
            } else {
                uploadedImageView.setVisibility(View.VISIBLE)
                uploadedTextView.setVisibility(View.VISIBLE)
                uploadedRcy.setVisibility(View.VISIBLE)

                if (proofsAdapter == null) {
                    proofsAdapter = StopProofsAdapter(proofs, requireContext(), this@StopPOPDialog)
                    uploadedRcy.setLayoutManager(GridAutofitLayoutManager(requireContext(), AndroidUtilities.dpToPx(76F)))
                    uploadedRcy.setAdapter(proofsAdapter)
                    uploadedRcy.addItemDecoration(SpacesItemDecoration(AndroidUtilities.dpToPx(6f)))
                }
                proofsAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Reuses an existing loading dialog if one is held. The loading dialog cannot be canceled by
     * the user and is dismissed and nulled only by the upload result observers.
     */
    internal fun showLoading() {
        loadingDialog?.show() ?: let {
            loadingDialog = AppCompatDialog(requireContext(), 0).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                window?.decorView?.run {
                    setBackgroundResource(android.R.color.transparent)
                }

                val progressBinding = DialogUploadingBinding.inflate(LayoutInflater.from(requireContext()))
                setContentView(progressBinding.root)
                setCancelable(false)
                show()
            }
        }
    }

    /**
     * Resets the button styling for the current tab, then decides whether the disabling overlay
     * shows. For example, on tab 0 with proof enabled, a photo required and only a signature
     * uploaded, the overlay shows and canSave becomes false. On tab 1 with proof disabled and no
     * reason chosen, saving is blocked as well.
     */
    fun updateSaveButton() {
        binding!!.apply {
            if (selectedTab == 0) {
                stopPOPSaveButton.setBackgroundRes(R.drawable.secondary_btn_bg)
                stopPOPSaveButton.setTextColorRes(R.color.secondaryTextColor)
            } else {
                stopPOPSaveButton.setBackgroundRes(R.drawable.edit_text_bg)
                stopPOPSaveButton.setTextColorRes(R.color.red)
            }
            stopPOPSaveDisableButton.hide()

            // proofEnabled gates the signature, photo, barcode and notes checks. The
            // failure-reason check applies whether or not proof is enabled.
            if (proofEnabled && (signatureRequired && !proofs.any { it.type == "signature" } ||
                photoRequired && !proofs.any { it.type == "photo" } ||
                barcodeRequired && !proofs.any { it.type == "barcode-scan" } ||
                notesRequired && notesEditText.text.toString().trim().isEmpty()) || selectedTab == 1 && failureReason == null
            ) {
                stopPOPSaveDisableButton.show()
                canSave = false
            } else {
                stopPOPSaveDisableButton.hide()
                canSave = true
            }
        }
    }
}
