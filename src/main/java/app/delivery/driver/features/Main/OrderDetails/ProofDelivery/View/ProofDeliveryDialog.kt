/*
 * Collects proof of delivery for one drop-off (photos, a drawn signature, barcode scans and typed
 * notes) and then completes the order. Picked photos and signatures are uploaded through
 * ProofDeliveryViewModel. Its LiveData results replace the local proofs list, refresh the grid and
 * labels, and are passed on to the order-details listener for the order type. Barcode scans run in
 * OrderScanProofDeliveryDialog, which calls back into this dialog's proof-info methods. Done sends
 * the completion request only after updateDoneButton has found every required item present.
 * orderType "Ondemand" or "Delivery" picks which view-model calls and listener are used, and any
 * other value sends nothing.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofDelivery.View

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import app.delivery.driver.Interfaces.IGetSignature
import app.delivery.driver.Interfaces.IMyTextWatcher
import app.delivery.driver.Interfaces.IShowBarcodeData
import app.delivery.driver.Interfaces.IUpdateDeliveryOrderDetails
import app.delivery.driver.Interfaces.IUpdateDeliveryOrderProofInfo
import app.delivery.driver.Interfaces.IUpdateOndemandOrderDetails
import app.delivery.driver.Interfaces.IUpdateOndemandOrderProofInfo
import app.delivery.driver.Model.DeliveryOrderModel
import app.delivery.driver.Model.OndemandOrderModel
import app.delivery.driver.Model.ProofModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.Dialog.AnnoncementDialog
import app.delivery.driver.core.Utils.Dialog.BinaryDialog
import app.delivery.driver.core.Utils.Gallery.GalleryBottomSheet
import app.delivery.driver.core.Utils.Gallery.IGetImage
import app.delivery.driver.core.Utils.GridAutofitLayoutManager
import app.delivery.driver.core.Utils.MyTextWatcher
import app.delivery.driver.core.Utils.SpacesItemDecoration
import app.delivery.driver.core.extension.*
import app.delivery.driver.core.parents.BaseDialogFragment
import app.delivery.driver.databinding.DialogProofDeliveryBinding
import app.delivery.driver.databinding.DialogUploadingBinding
import app.delivery.driver.core.parents.ActionClickListener
import app.delivery.driver.features.Main.OrderDetails.Adapter.OrderProofsAdapter
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.OrderScanProofDelivery.View.OrderScanProofDeliveryDialog
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.ViewModel.ProofDeliveryViewModel
import com.snapbox.driver.R

class ProofDeliveryDialog : BaseDialogFragment,IGetSignature,
    IUpdateOndemandOrderProofInfo, IUpdateDeliveryOrderProofInfo, IShowBarcodeData {
    private lateinit var binding: DialogProofDeliveryBinding
    /**
     * Gates only the three mandatory labels; when false their visibility is left as laid out,
     * while Done gating still uses the individual required flags.
     */
    private var mandatory = false
    /**
     * Local copy of the drop-off's proofs; OrderProofsAdapter is given this same instance, so
     * contents replaced with clear/addAll show up after notifyDataSetChanged.
     */
    private val proofs = ArrayList<ProofModel>()
    private var photoRequired = false
    private var signatureRequired = false
    private var barcodeRequired = false
    private var notesRequired = false
    private var proofsAdapter: OrderProofsAdapter?=null
    private var address: String = ""
    private var orderId: String = ""
    private var dropoffId: String = ""
    private var orderType: String = ""
    private var addressNote: String? = ""
    private var ondemandListener: IUpdateOndemandOrderDetails? = null
    private var deliveryListener: IUpdateDeliveryOrderDetails? = null
    private var galleryBottomSheet: GalleryBottomSheet? = null
    private var viewModel: ProofDeliveryViewModel? = null
    private var uploadingDialog: AppCompatDialog? = null
    /**
     * Set when Done is tapped and cleared by the done success and error handlers, so repeated taps
     * can't send a second completion request; photo and signature uploads never set it.
     */
    private var isUploading = false
    /**
     * "photo" or "signature" for the last image sent, reused by retryUpload; reset to empty after
     * a successful upload and when the signature sheet opens.
     */
    private var proofType:String = ""
    /**
     * Last image sent, kept so a failed upload can be resent without picking again; cleared on
     * success.
     */
    private var pendingBitmap: Bitmap? = null
    private var annoncementDialog: AnnoncementDialog? = null
    private var retryDialog: BinaryDialog? = null
    private var scanDialog: OrderScanProofDeliveryDialog? = null
    /**
     * Result of the last updateDoneButton check, read by the Done click handler.
     */
    private var doneEnabled = true

    /**
     * With this constructor every id and orderType stay empty and every required flag stays false,
     * so Done and uploads match neither order-type branch.
     */
    constructor()
    {
        proofType = ""
        doneEnabled = true
    }
    /**
     * The caller's proofs are copied into this dialog's own list, so later clear/addAll calls here
     * leave the caller's list untouched.
     */
    constructor(
        orderType: String, orderId: String, dropoffId: String, address: String, addressNote: String?,
        mandatory: Boolean, photoRequired: Boolean, signatureRequired: Boolean,
        barcodeRequired: Boolean, notesRequired: Boolean,
        iUpdateOndemandOrderDetails: IUpdateOndemandOrderDetails,
        iUpdateDeliveryOrderDetails: IUpdateDeliveryOrderDetails,
        proofs: ArrayList<ProofModel>
    ) : this() {
        this.proofType = ""
        this.doneEnabled = true
        this.orderType = orderType
        this.orderId = orderId
        this.dropoffId = dropoffId
        this.address = address
        this.mandatory = mandatory
        this.photoRequired = photoRequired
        this.signatureRequired = signatureRequired
        this.barcodeRequired = barcodeRequired
        this.notesRequired = notesRequired

        this.ondemandListener = iUpdateOndemandOrderDetails
        this.deliveryListener = iUpdateDeliveryOrderDetails
        this.addressNote = addressNote

        this.proofs.clear()
        this.proofs.addAll(proofs)
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, before onViewCreated builds the view model from viewModelFactory.
        appComponent().proofDeliveryComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogProofDeliveryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this dialog fragment, and each result stream below is
        // observed with the view lifecycle owner.
        val viewModel: ProofDeliveryViewModel = ViewModelProvider(this, viewModelFactory)[ProofDeliveryViewModel::class.java]

        observe(viewModel, viewLifecycleOwner, viewModel.doneDropoffSuccess, ::handleDoneDropoffSuccess)
        observe(viewModel, viewLifecycleOwner, viewModel.doneDeliveryOrderSuccess, ::handleDoneDeliveryOrderSuccess)
        observe(viewModel, viewLifecycleOwner, viewModel.doneDropoffError, ::handleDoneDropoffError)
        observe(viewModel, viewLifecycleOwner, viewModel.doneDeliveryOrderError, ::handleDoneDeliveryOrderError)
        observe(viewModel, viewLifecycleOwner, viewModel.ondemandOrderUploadingProofPhotoSuccess, ::handleOndemandOrderUploadingProofPhotoSuccess)
        observe(viewModel, viewLifecycleOwner, viewModel.deliveryOrderUploadingProofPhotoSuccess, ::handleDeliveryOrderUploadingProofPhotoSuccess)
        observe(viewModel, viewLifecycleOwner, viewModel.uploadingProofPhotoError, ::handleUploadingProofPhotoError)
        this.viewModel = viewModel
        // A restored instance has only the values from the no-arg constructor (empty ids and
        // flags), so it closes instead of showing an empty form.
        if (savedInstanceState != null) {
            this.dismissAllowingStateLoss()
        }


        binding.addressTextView.gravity = if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT else Gravity.LEFT
        binding.addressTextView.text = address

        // A null or empty note hides both the note text and its icon.
        if (addressNote == null || addressNote!!.isEmpty()) {
            binding.addressNoteTextView.visibility = View.GONE
            binding.addressNoteImageView.visibility = View.GONE
        } else {
            binding.addressNoteTextView.visibility = View.VISIBLE
            binding.addressNoteImageView.visibility = View.VISIBLE
            binding.addressNoteTextView.text = addressNote
        }

        // First evaluation uses the proofs passed in and empty notes, so with notesRequired true
        // Done starts disabled even when no other proof is required.
        updateDoneButton()

        updateSignMandatoryLabel()
        updatePhotoMandatoryLabel()
        updateBarcodeMandatoryLabel()
        if (notesRequired) {
            binding.notesMandatoryTextView.visibility = View.VISIBLE
        }
        else
            binding.notesMandatoryTextView.visibility = View.GONE

        updateUploadedProofs()
        binding.closeImageView.setOnClickListener(View.OnClickListener { dismiss() })
        binding.doneButton.setOnClickListener(View.OnClickListener {
            // Ignored while a completion request is in flight or requirements are unmet; the label
            // is blanked to make room for the spinner and is restored only by the error handlers,
            // since success closes the dialog.
            if (isUploading || !doneEnabled) return@OnClickListener
            isUploading = true
            binding.doneButton.text = ""
            binding.doneProgressBar.visibility = View.VISIBLE
            // Notes are trimmed before sending; an orderType other than the two handled leaves the
            // spinner showing and isUploading set.
            val notes = binding.notesEditText.text.toString().trim()
            if (orderType == "Ondemand") {
                this.viewModel?.doneDropoff(orderId, dropoffId, notes)
            } else if (orderType == "Delivery") {
                this.viewModel?.doneDeliveryOrder(orderId, notes)
            }
        })
        // A new gallery sheet opens only when none exists or the last one is no longer visible,
        // which blocks stacked sheets on quick double taps.
        binding.proofPhotoView.setOnClickListener(View.OnClickListener {
            val oldInstance: GalleryBottomSheet? = galleryBottomSheet
            if (oldInstance == null || !oldInstance.isVisible) run {
                galleryBottomSheet = GalleryBottomSheet(object : IGetImage {
                    override fun onImagePicked(bitmap: Bitmap) {
                        // Image and type are stored before the upload so
                        // handleUploadingProofPhotoError can offer a retry with the same data.
                        pendingBitmap = bitmap
                        proofType = "photo"
                        showUploadingDialog()
                        if (orderType == "Ondemand") {
                            this@ProofDeliveryDialog.viewModel?.uploadOndemandOrderProof(orderId,dropoffId,bitmap,"photo")
                        } else if (orderType == "Delivery") {
                            this@ProofDeliveryDialog.viewModel?.uploadDeliveryOrderProof(orderId, bitmap, "photo")
                        }
                    }
                })
                galleryBottomSheet!!.show(childFragmentManager, "")
            }
        })
        // Each text change reruns updateDoneButton so the notesRequired check follows the typed
        // text.
        binding.notesEditText.addTextChangedListener(MyTextWatcher(object : IMyTextWatcher{
            override fun onTextChanged(s: Editable?) {
                updateDoneButton()
            }
        }))
        binding.proofSignatureView.setOnClickListener(View.OnClickListener {
            // Cleared here; onSignatureReceived sets it to "signature" when a drawing comes back.
            proofType = ""
            // This dialog is the sheet's IGetSignature, so the drawing comes back to
            // onSignatureReceived for either order type.
            SignatureBottomSheet(this).show(childFragmentManager, "")
        })
        binding.proofScanBarcodeView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Any earlier scan dialog is closed first so only one is open. The new one gets
                // this dialog as both listeners, and its results come back through
                // updateOndemandOrderProofInfo or updateDeliveryOrderProofInfo.
                scanDialog?.dismissAllowingStateLoss()
                scanDialog = null
                scanDialog = OrderScanProofDeliveryDialog(orderType,orderId,dropoffId).apply {
                    ondemandProofListener = this@ProofDeliveryDialog
                    deliveryProofListener = this@ProofDeliveryDialog
                }
                scanDialog!!.show(childFragmentManager, "")
            }
        })
        // doneDisableButton is shown by updateDoneButton while requirements are unmet and has its
        // own ActionClickListener.
        binding.doneDisableButton.setOnClickListener(ActionClickListener())
    }

    /**
     * Completion succeeded: the updated order goes to the on-demand listener and the dialog
     * closes.
     */
    private fun handleDoneDropoffSuccess(model: OndemandOrderModel) {
        isUploading = false
        updateDoneButton()
        binding.doneProgressBar.visibility = View.GONE
        ondemandListener?.updateOndemandOrderStatus(model)
        dismiss()
    }

    private fun handleDoneDeliveryOrderSuccess(model: DeliveryOrderModel) {
        isUploading = false
        updateDoneButton()
        binding.doneProgressBar.visibility = View.GONE
        deliveryListener?.updateDeliveryOrderDetails(model)
        dismiss()
    }

    /**
     * The button label and style are restored because the click blanked the label, then Done is
     * re-evaluated so another tap can send again; the message is shown only while the view still
     * exists.
     */
    private fun handleDoneDropoffError(message: String) {
        isUploading = false
        binding.doneButton.text = AndroidUtilities.getString(requireContext(),R.string.done)
        binding.doneButton.background = ContextCompat.getDrawable(binding.doneButton.context, R.drawable.secondary_btn_bg)
        binding.doneButton.setTextColorRes(R.color.secondaryTextColor)
        binding.doneProgressBar.visibility = View.GONE
        updateDoneButton()
        view?.let { showError(it, message) }
    }

    private fun handleDoneDeliveryOrderError(message: String) {
        isUploading = false
        binding.doneButton.text = AndroidUtilities.getString(requireContext(),R.string.done)
        binding.doneButton.background = ContextCompat.getDrawable(binding.doneButton.context, R.drawable.secondary_btn_bg)
        binding.doneButton.setTextColorRes(R.color.secondaryTextColor)
        binding.doneProgressBar.visibility = View.GONE
        updateDoneButton()
        view?.let { showError(it, message) }
    }

    private fun handleOndemandOrderUploadingProofPhotoSuccess(model: OndemandOrderModel) {
        // first throws NoSuchElementException if the returned order has no drop-off with this
        // dropoffId.
        val data = model.dropoffs.first { it.id == dropoffId }.proofs
        proofs.clear()
        proofs.addAll(data)
        updateUploadedProofs()
        // Upload results go to updateOndemandOrderStatus, while barcode results go to
        // updateOndemandOrderDetails.
        ondemandListener?.updateOndemandOrderStatus(model)
        dismissUploadingDialog()
        pendingBitmap = null
        proofType = ""
        updateDoneButton()
        // Only the signature and photo labels are refreshed here; the barcode label changes only
        // through the scan callbacks.
        updateSignMandatoryLabel()
        updatePhotoMandatoryLabel()
    }

    private fun handleDeliveryOrderUploadingProofPhotoSuccess(model: DeliveryOrderModel) {
        // A delivery order has a single dropoff, so its proofs are taken without matching an id.
        val data = model.dropoff.proofs
        proofs.clear()
        proofs.addAll(data)
        updateUploadedProofs()
        deliveryListener?.updateDeliveryOrderDetails(model)
        dismissUploadingDialog()
        pendingBitmap = null
        proofType = ""
        updateDoneButton()
        updateSignMandatoryLabel()
        updatePhotoMandatoryLabel()
    }

    private fun handleUploadingProofPhotoError(message: String) {
        // The uploading dialog closes first. One retry dialog is built on the first failure and
        // shown again on later ones; Cancel only closes it and keeps pendingBitmap.
        dismissUploadingDialog()
        val dialog = retryDialog
        if (dialog == null) {
            val builder = BinaryDialog.BinaryDialogBuilder(
                requireContext(),
                AndroidUtilities.getString(requireContext(), R.string.failedUpload),
                AndroidUtilities.getString(requireContext(), R.string.failedUploadDialofDesc)
            )
            builder.positiveText = AndroidUtilities.getString(requireContext(), R.string.tryAgain)
            builder.negativeText = AndroidUtilities.getString(requireContext(), R.string.cancel)
            builder.positiveColor = R.color.red
            // Try again resends through retryUpload using the stored bitmap and proofType.
            builder.positiveListener = View.OnClickListener { retryUpload() }
            builder.negativeListener = View.OnClickListener { retryDialog?.dismiss() }
            retryDialog = builder.build()
            retryDialog!!.show()
        } else {
            dialog.show()
        }
    }

    // Sends the last picked proof again after a failed upload
    private fun retryUpload() {
        // Does nothing after closing the retry dialog when no image is pending; otherwise it
        // repeats the same view-model call as the first attempt, with the stored proofType.
        retryDialog?.dismiss()
        val bitmap = pendingBitmap ?: return
        showUploadingDialog()
        if (orderType == "Ondemand") {
            viewModel?.uploadOndemandOrderProof(orderId, dropoffId, bitmap, proofType)
        } else if (orderType == "Delivery") {
            viewModel?.uploadDeliveryOrderProof(orderId, bitmap, proofType)
        }
    }

    override fun onSignatureReceived(bitmap: Bitmap) {
        // Follows the same flow as a gallery pick, with type "signature".
        pendingBitmap = bitmap
        proofType = "signature"
        showUploadingDialog()
        if (orderType == "Ondemand") {
            viewModel?.uploadOndemandOrderProof(orderId,dropoffId, bitmap, "signature")
        } else if (orderType == "Delivery") {
            viewModel?.uploadDeliveryOrderProof(orderId, bitmap, "signature")
        }
    }

    override fun updateOndemandOrderProofInfo(ondemandOrderModel: OndemandOrderModel) {
        // Same lookup as the photo upload handler: this throws if the scanned order lacks this
        // drop-off.
        val data = ondemandOrderModel.dropoffs.first { it.id == dropoffId }.proofs
        proofs.clear()
        proofs.addAll(data)
        updateUploadedProofs()
        // The on-demand path reports through updateOndemandOrderDetails, while the delivery path
        // uses updateDeliveryOrderDetails.
        ondemandListener?.updateOndemandOrderDetails(ondemandOrderModel)
        // Done and the barcode label are recomputed; the photo and signature labels are left as
        // they were.
        updateDoneButton()
        updateBarcodeMandatoryLabel()
    }

    override fun updateDeliveryOrderProofInfo(deliveryOrderModel: DeliveryOrderModel) {
        // Replaces the local list with the delivery order's single dropoff proofs from the scan
        // result.
        val data = deliveryOrderModel.dropoff.proofs
        proofs.clear()
        proofs.addAll(data)
        updateUploadedProofs()
        deliveryListener?.updateDeliveryOrderDetails(deliveryOrderModel)
        updateDoneButton()
        updateBarcodeMandatoryLabel()
    }

    private fun updateDoneButton() {
        // The button style is reset on every call, so colors changed by the error handlers return
        // to the secondary style.
        binding.doneButton.background = ContextCompat.getDrawable(binding.doneButton.context, R.drawable.secondary_btn_bg)
        binding.doneButton.setTextColorRes(R.color.secondaryTextColor)
        binding.doneDisableButton.hide()
        // A requirement counts as met when its flag is false or a proof of that type exists.
        // Example: photoRequired and signatureRequired are true and proofs hold one "photo";
        // signatureDone is false, so doneEnabled becomes false and doneDisableButton is shown.
        val signatureDone: Boolean = if (!signatureRequired) true else proofs.any { it.type == "signature" }
        val photoDone: Boolean = if (!photoRequired) true else proofs.any { it.type == "photo" }
        val barcodeDone: Boolean = if (!barcodeRequired) true else proofs.any { it.type == "barcode-scan" }
        // Notes count only if non-blank after trimming, so whitespace alone leaves Done disabled.
        val notesProvided:Boolean = if (!notesRequired) true else binding.notesEditText.text.toString().trim().isNotEmpty()

        if (signatureDone && photoDone && barcodeDone && notesProvided) {
            binding.doneDisableButton.hide()
            doneEnabled = true
        }
        else{
            doneEnabled = false
            binding.doneDisableButton.show()
        }
    }

    private fun updateSignMandatoryLabel() {
        if (mandatory) {
            // Shown while a signature is required and none is in proofs; hidden once one arrives.
            val condition = signatureRequired && !proofs.any { it.type == "signature" }
            if (condition) binding.signMandatoryLabelTextView.show() else binding.signMandatoryLabelTextView.hide()
        }
    }

    private fun updatePhotoMandatoryLabel() {
        if (mandatory) {
            // Shown while a photo is required and none is in proofs.
            val condition = photoRequired && !proofs.any { it.type == "photo" }
            if (condition) binding.photoMandatoryLabelTextView.show() else binding.photoMandatoryLabelTextView.hide()
        }
    }

    private fun updateBarcodeMandatoryLabel() {
        if (mandatory) {
            // Uses the proof type "barcode-scan", the same string updateDoneButton checks.
            val condition = barcodeRequired && !proofs.any { it.type == "barcode-scan" }
            if (condition) binding.barcodeMandatoryLabelTextView.show() else binding.barcodeMandatoryLabelTextView.hide()
        }
    }


    private fun updateUploadedProofs() {
        // An empty list hides the heading, icon and grid but keeps any adapter already built.
        if (proofs.isEmpty()) {
            binding.uploadedImageView.visibility = ViewGroup.GONE
            binding.uploadedTextView.visibility = ViewGroup.GONE
            binding.uploadedRcy.visibility = ViewGroup.GONE
        } else {
            binding.uploadedImageView.visibility = ViewGroup.VISIBLE
            binding.uploadedTextView.visibility = ViewGroup.VISIBLE
            binding.uploadedRcy.visibility = ViewGroup.VISIBLE
            // The grid is built once, on the first non-empty list, as an autofit grid with 76dp
            // cells and 6dp spacing; later calls only notify the adapter.
            if (proofsAdapter == null) {
                proofsAdapter = OrderProofsAdapter(proofs,requireContext(),this)
                val layoutManager = GridAutofitLayoutManager(requireContext(), AndroidUtilities.dpToPx(76f))
                binding.uploadedRcy.layoutManager = layoutManager
                binding.uploadedRcy.adapter = proofsAdapter
                val spaceInPx = AndroidUtilities.dpToPx(6f)
                val itemDecoration = SpacesItemDecoration(spaceInPx)
                binding.uploadedRcy.addItemDecoration(itemDecoration);
            }
            proofsAdapter?.notifyDataSetChanged()
        }
    }

    override fun showBarcodeData(data: String) {
        // Any earlier code dialog is closed before a new one shows the scanned text, which the
        // user can copy.
        annoncementDialog?.dismiss()
        annoncementDialog = null
        val builder = AnnoncementDialog.AnnoncementDialogBuilder(
            requireContext(),
            AndroidUtilities.getString(requireContext(), R.string.code),
            data
        )
        builder.setTextCopyable = true
        builder.buttonText = AndroidUtilities.getString(requireContext(),R.string.dismiss)
        annoncementDialog = builder.build()
        annoncementDialog!!.show()
    }

    private fun showUploadingDialog() {
        // Built only when none exists; it can't be cancelled, so the user can't back out while an
        // upload result is pending.
        if (uploadingDialog== null) run {
            uploadingDialog = AppCompatDialog(requireContext(), 0)
            uploadingDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            uploadingDialog!!.getWindow()?.getDecorView()?.setBackgroundResource(android.R.color.transparent)
            val uploadingBinding: DialogUploadingBinding = DialogUploadingBinding.inflate(
                LayoutInflater.from(requireContext())
            )
            uploadingDialog!!.setContentView(uploadingBinding.root)
            uploadingDialog!!.setCancelable(false)
            uploadingDialog!!.show()
        } else uploadingDialog!!.show()
    }

    private fun dismissUploadingDialog() {
        // Nulled so the next upload builds a fresh dialog.
        uploadingDialog?.dismiss()
        uploadingDialog = null
    }
    override fun getAnimationStyle(): Int {
        return R.style.DialogAnimationVerticalSlide
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // These dialogs are held directly by this fragment, so they are closed along with the
        // view. viewModel is nulled so listener calls made through this.viewModel? afterwards do
        // nothing.
        retryDialog?.dismiss()
        retryDialog = null
        dismissUploadingDialog()
        annoncementDialog?.dismiss()
        annoncementDialog = null
        viewModel = null
    }
}
