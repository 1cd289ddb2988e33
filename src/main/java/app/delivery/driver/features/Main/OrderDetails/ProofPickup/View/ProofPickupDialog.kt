/*
 * Shows a pickup-completion dialog where the driver attaches proof to an order (gallery photos, a
 * drawn signature, a barcode scan, typed notes) and then marks it picked up. The secondary
 * constructor supplies the order data, the requirement flags and the starting proofs.
 * onViewCreated builds the view-model and registers observers that copy each server response into
 * the shared proofs list, refresh the grid and mandatory labels, and pass the updated order model
 * to the listener. Photos and signatures share one upload path, while barcode results arrive from
 * a child scan dialog through the proof-info interfaces. Completion is blocked by doneEnabled and
 * awaitingResponse, and the view-model call it makes depends on orderType.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofPickup.View

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import app.delivery.driver.Interfaces.IGetSignature
import app.delivery.driver.Interfaces.IMyTextWatcher
import app.delivery.driver.Interfaces.IShowBarcodeData
import app.delivery.driver.Interfaces.IUpdateOndemandOrderDetails
import app.delivery.driver.Interfaces.IUpdateOndemandOrderProofInfo
import app.delivery.driver.Interfaces.IUpdatePickupOrderDetails
import app.delivery.driver.Interfaces.IUpdatePickupOrderProofInfo
import app.delivery.driver.Model.OndemandOrderModel
import app.delivery.driver.Model.PickupOrderModel
import app.delivery.driver.Model.ProofModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.Dialog.AnnoncementDialog
import app.delivery.driver.core.Utils.Dialog.BinaryDialog
import app.delivery.driver.core.Utils.Gallery.GalleryBottomSheet
import app.delivery.driver.core.Utils.Gallery.IGetImage
import app.delivery.driver.core.Utils.GridAutofitLayoutManager
import app.delivery.driver.core.Utils.MyTextWatcher
import app.delivery.driver.core.Utils.SpacesItemDecoration
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.extension.setTextColorRes
import app.delivery.driver.core.extension.show
import app.delivery.driver.core.parents.BaseDialogFragment
import app.delivery.driver.databinding.DialogProofPickupBinding
import app.delivery.driver.databinding.DialogUploadingBinding
import app.delivery.driver.core.parents.ActionClickListener
import app.delivery.driver.features.Main.OrderDetails.Adapter.OrderProofsAdapter
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.OrderScanProofPickup.View.OrderScanProofPickupDialog
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.View.SignatureBottomSheet
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.ViewModel.ProofPickupViewModel
import com.snapbox.driver.R

/**
 * The dialog is its own callback target for the signature sheet (IGetSignature) and the scan
 * dialog (both proof-info interfaces and IShowBarcodeData). An instance created only through the
 * no-arg constructor keeps the empty defaults below, and onViewCreated dismisses itself whenever
 * savedInstanceState is non-null.
 */
class ProofPickupDialog() : BaseDialogFragment(), IGetSignature, IUpdatePickupOrderProofInfo, IUpdateOndemandOrderProofInfo, IShowBarcodeData {

    private var messageDialog: AnnoncementDialog? = null
    private var binding: DialogProofPickupBinding? = null
    private var viewModel: ProofPickupViewModel? = null
    private var failureDialog: BinaryDialog? = null
    /**
     * Holds the last bitmap sent for upload until a success observer clears it, so the failure
     * dialog's Try again can resend it.
     */
    private var pendingBitmap: Bitmap? = null
    /**
     * Set to "photo" or "signature" together with pendingBitmap, so a retry keeps the original
     * proof type.
     */
    private var pendingProofType: String = ""
    /**
     * Written only by updateDoneButtonState. It is false while any required proof or note is
     * missing, and onCompletePickupAction returns early while it is false.
     */
    private var doneEnabled: Boolean = true
    private var gallerySheet: GalleryBottomSheet? = null
    private var scanDialog: OrderScanProofPickupDialog? = null
    private var uploadingDialog: AppCompatDialog? = null
    private var proofsAdapter: OrderProofsAdapter? = null

    /**
     * Set to true when a completion request starts, and set back to false by each of the four
     * completion result and error observers.
     */
    private var awaitingResponse = false
    /**
     * The same list instance is handed to OrderProofsAdapter, so every update clears and refills
     * it in place instead of replacing it. notifyDataSetChanged then redraws the grid from the new
     * contents.
     */
    private val proofs = arrayListOf<ProofModel>()

    /**
     * "Ondemand" or "Pickup" selects which view-model methods and which listener are used. Any
     * other value makes uploads and completion send nothing.
     */
    private var orderType: String = ""
    private var orderId: String = ""
    private var address: String = ""
    private var note: String? = ""

    private var ondemandListener: IUpdateOndemandOrderDetails? = null
    private var pickupListener: IUpdatePickupOrderDetails? = null
    private var proofRequired: Boolean = false
    private var photoRequired: Boolean = false
    private var signatureRequired: Boolean = false
    private var barcodeRequired: Boolean = false
    private var notesRequired: Boolean = false

    /**
     * Copies the caller's proofs into this dialog's own list, so later clear and addAll calls here
     * do not touch the caller's list object.
     */
    constructor(
        orderType: String,
        orderId: String,
        address: String,
        note: String?,
        proofRequired: Boolean,
        photoRequired: Boolean,
        signatureRequired: Boolean,
        barcodeRequired: Boolean,
        notesRequired: Boolean,
        ondemandListener: IUpdateOndemandOrderDetails?,
        pickupListener: IUpdatePickupOrderDetails?,
        proofs: ArrayList<ProofModel>
    ) : this() {
        this.orderType = orderType
        this.orderId = orderId
        this.address = address

        this.ondemandListener = ondemandListener
        this.pickupListener = pickupListener

        this.note = note

        this.proofRequired = proofRequired
        this.photoRequired = photoRequired
        this.signatureRequired = signatureRequired
        this.barcodeRequired = barcodeRequired
        this.notesRequired = notesRequired

        this.proofs.clear()
        this.proofs.addAll(proofs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which reads viewModelFactory.
        appComponent().proofPickupComponent().inject(this)
    }

    override fun getAnimationStyle(): Int = R.style.DialogAnimationVerticalSlide

    override fun getTheme(): Int = R.style.DialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogProofPickupBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Routes view clicks to the dialog's private action lambdas by integer code: 0 gallery, 1
     * scan, 2 try again, 3 cancel, 4 close, 5 complete, 6 signature. Any other code does nothing.
     * onViewCreated and the upload failure dialog wire up these codes.
     */
    class ProofPickupClickListener(private val dialog: ProofPickupDialog, private val code: Int) : View.OnClickListener {

        override fun onClick(v: View?) {
            when (code) {
                0 -> dialog.onOpenGalleryAction.invoke(Unit)
                1 -> dialog.onOpenScanAction.invoke(Unit)
                2 -> dialog.onTryAgainAction.invoke(Unit)
                3 -> dialog.onCancelAction.invoke(Unit)
                4 -> dialog.onCloseAction.invoke(Unit)
                5 -> dialog.onCompletePickupAction.invoke(Unit)
                6 -> dialog.onOpenSignatureAction.invoke(Unit)
            }
        }
    }

    private val onCloseAction: (Unit) -> Unit = {
        dismissAllowingStateLoss()
    }

    /**
     * Dismisses any scan dialog that is already open before creating a new one, so only one exists
     * at a time. This dialog is set as both the pickup and the on-demand proof listener, so a scan
     * for either order type comes back to the matching update method below.
     */
    private val onOpenScanAction: (Unit) -> Unit = {
        scanDialog?.dismissAllowingStateLoss()
        scanDialog = null

        val type = orderType
        val id = orderId

        scanDialog = OrderScanProofPickupDialog().apply {
            orderType = type
            orderId = id
            pickupProofListener = this@ProofPickupDialog
            ondemandProofListener = this@ProofPickupDialog
        }
        scanDialog?.show(childFragmentManager, "")
    }

    /**
     * Both order types get the same busy look: blank button text, disabled background and a
     * visible spinner. The notes are trimmed before they are sent, so "  ok " goes out as "ok" and
     * whitespace-only notes go out empty.
     */
    private val onCompletePickupAction: (Unit) -> Unit = done@{
        // The flag is set before the request, so repeated taps return here until a result or an
        // error observer clears it.
        if (awaitingResponse || !doneEnabled) return@done
        awaitingResponse = true
        when (orderType) {
            "Ondemand" -> {
                binding!!.proofPickupDoneButton.text = ""
                binding!!.proofPickupDoneButton.setBackgroundResource(R.drawable.disable_btn_bg)
                binding!!.proofPickupDoneButton.setTextColorRes(R.color.textLight)
                binding!!.proofPickupDoneProgressBar.show()
                viewModel?.pickedOndemandOrder(
                    orderId, binding!!.proofPickupNotesEditText.text.toString().trim()
                )
            }
            "Pickup" -> {
                binding!!.proofPickupDoneButton.text = ""
                binding!!.proofPickupDoneButton.setBackgroundResource(R.drawable.disable_btn_bg)
                binding!!.proofPickupDoneButton.setTextColorRes(R.color.textLight)
                binding!!.proofPickupDoneProgressBar.show()
                viewModel?.pickupPickupOrder(
                    orderId, binding!!.proofPickupNotesEditText.text.toString().trim()
                )
            }
            else -> {}
        }
    }

    /**
     * The sheet is created fresh on every tap.
     */
    private val onOpenSignatureAction: (Unit) -> Unit = {
        // This dialog is the sheet's IGetSignature, so the drawing comes back to onSignatureReceived.
        SignatureBottomSheet(this).show(childFragmentManager, "")
    }

    /**
     * A new sheet is built only when none exists or the previous one is no longer visible, so
     * repeated taps while it is open do not stack sheets. A picked image is stored as the pending
     * "photo" and uploaded at once behind the uploading dialog.
     */
    private val onOpenGalleryAction: (Unit) -> Unit = {
        if (gallerySheet == null || gallerySheet?.isVisible == false) {
            gallerySheet = GalleryBottomSheet(object : IGetImage {
                override fun onImagePicked(bitmap: Bitmap) {
                    pendingBitmap = bitmap
                    pendingProofType = "photo"
                    showUploadingDialog()
                    if (orderType == "Ondemand") {
                        viewModel?.uploadOndemandOrderPickupProofPhoto(orderId, bitmap, "photo")
                    } else if (orderType == "Pickup") {
                        viewModel?.uploadPickupOrderProofPhoto(orderId, bitmap, "photo")
                    }
                }
            }
            )
            gallerySheet?.show(childFragmentManager, "")
        }
    }

    /**
     * Resends pendingBitmap with its stored type, so a failed signature upload is retried as a
     * signature and not as a photo.
     */
    private val onTryAgainAction: (Unit) -> Unit = {
        failureDialog?.dismiss()
        failureDialog = null
        // retry upload again
        showUploadingDialog()
        if (orderType == "Ondemand") {
            viewModel?.uploadOndemandOrderPickupProofPhoto(orderId, pendingBitmap!!, pendingProofType)
        } else if (orderType == "Pickup") {
            viewModel?.uploadPickupOrderProofPhoto(orderId, pendingBitmap!!, pendingProofType)
        }
    }

    /**
     * Closes the failure dialog and the uploading dialog without uploading. The pending bitmap
     * stays until the next pick or signature replaces it.
     */
    private val onCancelAction: (Unit) -> Unit = {
        failureDialog?.dismiss()
        failureDialog = null
        dismissUploadingDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val factory = viewModelFactory
        // The view-model is scoped to this fragment and built through the injected factory.
        val vm = ViewModelProvider(this, factory)[ProofPickupViewModel::class]

        // Success observers clear the busy flag, give the returned order model to the listener,
        // then close this dialog.
        observe(vm, viewLifecycleOwner, vm.ondemandOrderResult) { ondemandOrderModel ->
            awaitingResponse = false
            updateDoneButtonState()
            binding!!.proofPickupDoneProgressBar.isVisible = false
            ondemandListener?.updateOndemandOrderStatus(ondemandOrderModel)
            dismissAllowingStateLoss()
        }

        observe(vm, viewLifecycleOwner, vm.pickupOrderResult) { pickupOrderModel ->
            awaitingResponse = false
            updateDoneButtonState()
            binding!!.proofPickupDoneProgressBar.isVisible = false
            pickupListener?.updatePickupOrderDetails(pickupOrderModel)
            dismissAllowingStateLoss()
        }

        // Error observers restore the label and colors that onCompletePickupAction cleared. They
        // then run updateDoneButtonState so the disabled state again matches the current proofs
        // and notes.
        observe(vm, viewLifecycleOwner, vm.ondemandOrderError) { message ->
            awaitingResponse = false
            binding!!.proofPickupDoneButton.text = AndroidUtilities.getString(requireContext(), R.string.pickedUp)
            binding!!.proofPickupDoneButton.setBackgroundResource(R.drawable.secondary_btn_bg)
            binding!!.proofPickupDoneButton.setTextColorRes(R.color.secondaryTextColor)
            binding!!.proofPickupDoneProgressBar.isVisible = false
            updateDoneButtonState()
            this.view?.let { view -> showError(view, message) }
        }

        observe(vm, viewLifecycleOwner, vm.pickupOrderError) { message ->
            awaitingResponse = false
            binding!!.proofPickupDoneButton.text = AndroidUtilities.getString(requireContext(), R.string.pickedUp)
            binding!!.proofPickupDoneButton.setBackgroundResource(R.drawable.secondary_btn_bg)
            binding!!.proofPickupDoneButton.setTextColorRes(R.color.secondaryTextColor)
            binding!!.proofPickupDoneProgressBar.isVisible = false
            updateDoneButtonState()
            this.view?.let { view -> showError(view, message) }
        }

        // The list is replaced with the server's proofs, not appended to, so the grid shows
        // exactly what the response holds. The pending upload is cleared, and only the sign and
        // photo labels are refreshed, because the barcode label is refreshed by the scan
        // callbacks.
        observe(vm, viewLifecycleOwner, vm.ondemandProofPhotoResult) { ondemandOrderModel ->
            val proofList = ondemandOrderModel.proofInfo.proofs
            proofs.clear()
            proofs.addAll(proofList)
            refreshUploadedProofs()
            ondemandListener?.updateOndemandOrderStatus(ondemandOrderModel)
            dismissUploadingDialog()
            pendingBitmap = null
            pendingProofType = ""
            updateDoneButtonState()
            updateSignMandatoryLabel()
            updatePhotoMandatoryLabel()
        }

        observe(vm, viewLifecycleOwner, vm.pickupProofPhotoResult) { pickupOrderModel ->
            val proofList = pickupOrderModel.proofInfo.proofs
            proofs.clear()
            proofs.addAll(proofList)
            refreshUploadedProofs()
            pickupListener?.updatePickupOrderDetails(pickupOrderModel)
            dismissUploadingDialog()
            pendingBitmap = null
            pendingProofType = ""
            updateDoneButtonState()
            updateSignMandatoryLabel()
            updatePhotoMandatoryLabel()
        }

        // The failure dialog is built once and shown again on later errors. Its positive button
        // retries (code 2) and its negative button cancels (code 3).
        observe(vm, viewLifecycleOwner, vm.proofPhotoError) { message ->
            dismissUploadingDialog()
            if (failureDialog == null) {
                val builder = BinaryDialog.BinaryDialogBuilder(
                    context = requireContext(),
                    title = AndroidUtilities.getString(requireContext(), R.string.failedUpload),
                    message = AndroidUtilities.getString(requireContext(), R.string.failedUploadDialofDesc)
                )
                builder.positiveText = AndroidUtilities.getString(requireContext(), R.string.tryAgain)
                builder.negativeText = AndroidUtilities.getString(requireContext(), R.string.cancel)
                builder.positiveColor = R.color.red
                builder.positiveListener = ProofPickupClickListener(this, 2)
                builder.negativeListener = ProofPickupClickListener(this, 3)
                failureDialog = builder.build()
                failureDialog?.show()
            } else {
                failureDialog!!.show()
            }
        }
        // Assigned only after the observers are registered. The action lambdas call through
        // viewModel?, so any action taken while it is null sends nothing.
        this.viewModel = vm

        // dismissAllowingStateLoss orphan dialog if activity recreated
        if (savedInstanceState != null) dismissAllowingStateLoss()

        binding!!.addressTypeTextView.text = AndroidUtilities.getString(requireContext(), R.string.pickUp)
        binding!!.addressTypeImageView.setImageResource(R.drawable.ic_pickup)
        binding!!.completePickupTextView.text = AndroidUtilities.getString(requireContext(), R.string.completePickup)
        // Right gravity when AndroidUtilities.currencyAfterAmount is true, left otherwise.
        val gravity = if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT else Gravity.LEFT
        binding!!.addressTextView.gravity = gravity
        binding!!.addressTextView.text = address

        // A null or empty note hides both the note text and its icon.
        if (note.isNullOrEmpty()) {
            binding!!.addressNoteTextView.isVisible = false
            binding!!.addressNoteImageView.isVisible = false
        } else {
            binding!!.addressNoteTextView.isVisible = true
            binding!!.addressNoteImageView.isVisible = true
            binding!!.addressNoteTextView.text = note
        }

        // Sets the first disabled state and labels from the constructor's proofs and flags, before
        // any listener is attached.
        updateDoneButtonState()

        updateSignMandatoryLabel()
        updatePhotoMandatoryLabel()
        updateBarcodeMandatoryLabel()
        if (notesRequired)
            binding!!.proofPickupNotesMandatoryTextView.isVisible = true
        else
            binding!!.proofPickupNotesMandatoryTextView.isVisible = false

        refreshUploadedProofs()


        binding!!.closeImageView.setOnClickListener(ProofPickupClickListener(this, 4))
        binding!!.proofPickupDoneButton.setOnClickListener(ProofPickupClickListener(this, 5))
        binding!!.proofPickupPhotoView.setOnClickListener(ProofPickupClickListener(this, 0))

        // Runs the check again on every edit, so a required note enables or disables completion as
        // the driver types.
        val myTextWatcher = MyTextWatcher(object : IMyTextWatcher {
            override fun onTextChanged(editable: Editable?) {
                updateDoneButtonState()
            }

        })

        binding!!.proofPickupNotesEditText.addTextChangedListener(myTextWatcher)

        binding!!.proofPickupSignatureView.setOnClickListener(ProofPickupClickListener(this, 6))
        binding!!.proofPickupScanBarcodeView.setOnClickListener(ProofPickupClickListener(this, 1))
        // The overlay shown by updateDoneButtonState gets its own listener here, not code 5, so
        // taps on it never start completion.
        binding!!.proofPickupDoneDisableButton.setOnClickListener(ActionClickListener())
    }

    /**
     * Created on first use with no title, a transparent background, and cancelable set to false so
     * the back key cannot hide it during an upload. Later calls show the existing instance again.
     */
    private fun showUploadingDialog() {
        if (uploadingDialog == null) {
            uploadingDialog = AppCompatDialog(requireContext(), 0)
            uploadingDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            uploadingDialog?.window?.decorView?.setBackgroundResource(android.R.color.transparent)

            val uploadingBinding = DialogUploadingBinding.inflate(LayoutInflater.from(requireContext()))
            uploadingDialog?.setContentView(uploadingBinding.root)
            uploadingDialog?.setCancelable(false)
            uploadingDialog?.show()
        } else {
            uploadingDialog!!.show()
        }
    }

    /**
     * The reference is cleared, so the next showUploadingDialog builds a fresh dialog.
     */
    private fun dismissUploadingDialog() {
        uploadingDialog?.dismiss()
        uploadingDialog = null
    }

    /**
     * An empty list hides the header icon, the text and the grid. The adapter, autofit grid (76dp
     * columns) and 6dp spacing decoration are set up only when the adapter is first created, so
     * the spacing is not added again on each refresh.
     */
    private fun refreshUploadedProofs() {
        if (proofs.isEmpty()) {
            binding!!.proofPickupUploadedImageView.isVisible = false
            binding!!.proofPickupUploadedTextView.isVisible = false
            binding!!.proofPickupUploadedRcy.isVisible = false
        } else {
            binding!!.proofPickupUploadedImageView.isVisible = true
            binding!!.proofPickupUploadedTextView.isVisible = true
            binding!!.proofPickupUploadedRcy.isVisible = true
            if (proofsAdapter == null) {
                proofsAdapter = OrderProofsAdapter(proofs, requireContext(), this@ProofPickupDialog)
                val columnWidthDp = AndroidUtilities.dpToPx(76f)
                val layoutManager = GridAutofitLayoutManager(requireContext(), columnWidthDp)
                binding!!.proofPickupUploadedRcy.layoutManager = layoutManager
                binding!!.proofPickupUploadedRcy.adapter = proofsAdapter
                binding!!.proofPickupUploadedRcy.addItemDecoration(SpacesItemDecoration(AndroidUtilities.dpToPx(6f)))
            }
            proofsAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Does nothing when proofRequired is false, so the label keeps its current visibility.
     * Otherwise it is shown only while a barcode is required and no proof has type "barcode-scan".
     */
    private fun updateBarcodeMandatoryLabel() {
        if (proofRequired) {
            if (barcodeRequired && proofs.none { it.type == "barcode-scan" }) {
                binding!!.proofPickupBarcodeMandatoryLabelTextView.show()
            } else {
                binding!!.proofPickupBarcodeMandatoryLabelTextView.hide()
            }
        }
    }

    /**
     * Example: with proofRequired and signatureRequired both true and proofs holding only a
     * "photo", the sign label is shown. It hides once a "signature" proof arrives.
     */
    private fun updateSignMandatoryLabel() {
        if (proofRequired) {
            if (signatureRequired && proofs.none { it.type == "signature" }) {
                binding!!.proofPickupSignMandatoryLabelTextView.show()
            } else {
                binding!!.proofPickupSignMandatoryLabelTextView.hide()
            }
        }
    }

    /**
     * Same rule as the other labels, but for the "photo" type.
     */
    private fun updatePhotoMandatoryLabel() {
        if (proofRequired) {
            if (photoRequired && proofs.none { it.type == "photo" }) {
                binding!!.proofPickupPhotoMandatoryLabelTextView.show()
            } else {
                binding!!.proofPickupPhotoMandatoryLabelTextView.hide()
            }
        }
    }

    /**
     * Called by the scan dialog after a pickup-order scan. It replaces the proofs with the
     * returned list, passes the model on, and refreshes the done state and the barcode label.
     */
    override fun updatePickupOrderProofInfo(pickupOrderModel: PickupOrderModel) {
        val pickupProofs = pickupOrderModel.proofInfo.proofs
        proofs.clear()
        proofs.addAll(pickupProofs)
        refreshUploadedProofs()

        pickupListener?.updatePickupOrderDetails(pickupOrderModel)
        updateDoneButtonState()
        updateBarcodeMandatoryLabel()
    }

    /**
     * The on-demand counterpart of the pickup scan callback, with the same steps.
     */
    override fun updateOndemandOrderProofInfo(ondemandOrderModel: OndemandOrderModel) {
        val ondemandProofs = ondemandOrderModel.proofInfo.proofs
        proofs.clear()
        proofs.addAll(ondemandProofs)
        refreshUploadedProofs()

        ondemandListener?.updateOndemandOrderStatus(ondemandOrderModel)
        updateDoneButtonState()
        updateBarcodeMandatoryLabel()
    }

    /**
     * Uses the same upload calls as gallery photos, marked as "signature", and keeps the bitmap as
     * pending so Try again can resend it.
     */
    override fun onSignatureReceived(bitmap: Bitmap) {
        pendingBitmap = bitmap
        pendingProofType = "signature"
        showUploadingDialog()
        if (orderType == "Ondemand") {
            viewModel?.uploadOndemandOrderPickupProofPhoto(orderId, bitmap, pendingProofType)
        } else if (orderType == "Pickup") {
            viewModel?.uploadPickupOrderProofPhoto(orderId, bitmap, pendingProofType)
        }
    }

    /**
     * Closes any earlier code dialog before showing the scanned data, so only one is open at a
     * time.
     */
    override fun showBarcodeData(data: String) {
        messageDialog?.dismiss()
        messageDialog = null
        val builder = AnnoncementDialog.AnnoncementDialogBuilder(
            context = requireContext(),
            title = AndroidUtilities.getString(requireContext(), R.string.code),
            message = data,
        )
        builder.buttonText = AndroidUtilities.getString(requireContext(), R.string.dismiss)
        messageDialog = builder.build()
        messageDialog?.show()
    }

    /**
     * First resets the button to its enabled look and hides the overlay, then decides from each
     * flag on its own, without checking proofRequired. Example: photoRequired and notesRequired
     * both true, proofs holding one "photo", and notes of "   " trim to empty, so missingProof is
     * true, doneEnabled becomes false and the overlay is shown.
     */
    private fun updateDoneButtonState() {
        binding!!.proofPickupDoneButton.setBackgroundResource(R.drawable.secondary_btn_bg)
        binding!!.proofPickupDoneButton.setTextColorRes(R.color.secondaryTextColor)
        binding!!.proofPickupDoneDisableButton.hide()

        val missingProof =
            (signatureRequired && proofs.none { it.type == "signature" }) ||
                    (photoRequired && proofs.none { it.type == "photo" }) ||
                    (barcodeRequired && proofs.none { it.type == "barcode-scan" }) ||
                    (notesRequired && binding!!.proofPickupNotesEditText.text.toString().trim().isEmpty())

        if (missingProof) {
            doneEnabled = false
            binding!!.proofPickupDoneDisableButton.show()
        } else {
            binding!!.proofPickupDoneDisableButton.hide()
            doneEnabled = true
        }
    }

    /**
     * Closes every dialog this fragment owns and drops its references. Because viewModel is set to
     * null, any action lambda that runs after this sends nothing. Because the adapter is set to
     * null, a newly created view builds a fresh adapter and grid in refreshUploadedProofs.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        failureDialog?.dismiss()
        failureDialog = null

        dismissUploadingDialog()

        messageDialog?.dismiss()
        messageDialog = null

        viewModel = null
        // dismiss dialog if open
        scanDialog?.dismissAllowingStateLoss()
        scanDialog = null

        proofsAdapter = null
    }
}
