/*
 * Scans a QR or barcode with the camera and sends it as proof of delivery, either for one drop-off
 * of an on-demand order or for a delivery order. onViewCreated wires the view model's three
 * outputs. A result plays the success beep, closes the dialog and hands the model to the matching
 * listener. An error message plays the error beep, shows the failure panel and resumes scanning
 * two seconds later. The barcode callback filters codes through pendingCode, pauses the scanner
 * and routes each accepted code by orderType.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofDelivery.OrderScanProofDelivery.View

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import app.delivery.driver.Interfaces.IUpdateDeliveryOrderProofInfo
import app.delivery.driver.Interfaces.IUpdateOndemandOrderProofInfo
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.parents.BaseDialogFragment
import app.delivery.driver.databinding.DialogScanProofDeliveryBinding
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.OrderScanProofDelivery.ViewModel.OrderScanProofDeliveryViewModel

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.journeyapps.barcodescanner.camera.CameraSettings
import com.snapbox.driver.R

class OrderScanProofDeliveryDialog() : BaseDialogFragment() {

    private lateinit var binding: DialogScanProofDeliveryBinding
    /**
     * Set only after the observers are registered; the barcode callback drops any code while this
     * is still null.
     */
    private var viewModel: OrderScanProofDeliveryViewModel? = null // Keep reference for callbacks

    // Barcode callback, released in onDestroyView
    var barcodeCallback: BarcodeCallback? = null

    /**
     * Created in onViewCreated and released in onDestroyView; the safe calls make a beep do
     * nothing while a player is null.
     */
    private var errorPlayer: MediaPlayer? = null
    private var successPlayer: MediaPlayer? = null

    /**
     * Assigned by the caller after construction; with no listener set, the result is dropped once
     * the dialog closes.
     */
    var ondemandProofListener: IUpdateOndemandOrderProofInfo? = null
    var deliveryProofListener: IUpdateDeliveryOrderProofInfo? = null

    // "Ondemand" proves one drop-off (dropoffId) of the order, "Delivery" the order itself
    private var orderType: String = ""
    private var orderId: String = ""
    private var dropoffId: String = ""
    /**
     * Last code accepted by the callback; any repeat of it is ignored until the error handler
     * clears it.
     */
    private var pendingCode: String = ""

    /**
     * These values live only in fields, so a dialog rebuilt by the system through the empty
     * constructor keeps orderType empty and neither scan branch runs.
     */
    constructor(orderType: String, orderId: String, dropoffId: String) : this() {
        this.orderType = orderType
        this.orderId = orderId
        this.dropoffId = dropoffId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, since onViewCreated reads viewModelFactory from it.
        appComponent().orderScanProofDeliveryComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogScanProofDeliveryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if(barcodeCallback != null)
            barcodeCallback = null
        // Clean up errorPlayer
        errorPlayer?.apply {
            stop()
            release()
        }
        errorPlayer = null
        // Clean up successPlayer
        successPlayer?.apply {
            stop()
            release()
        }
        successPlayer = null

    }

    override fun onPause() {
        // The camera is held only while the dialog is in the foreground.
        binding.scannerView.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.scannerView.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Made again from saved state (the device turned), the dialog has no order or listener
        if (savedInstanceState != null) dismissAllowingStateLoss()
        // Initialize ViewModel
        val factory = viewModelFactory
        val vm = ViewModelProvider(this, factory).get(OrderScanProofDeliveryViewModel::class.java)
        // Handles a delivery-order result; drop-off results come through dropoffResult below.
        observe(vm, viewLifecycleOwner, vm.result) { model ->
            if (successPlayer?.isPlaying == true) successPlayer?.stop()
            successPlayer?.start()
            dismissAllowingStateLoss()
            deliveryProofListener?.updateDeliveryOrderProofInfo(model)
        }
        observe(vm, viewLifecycleOwner, vm.dropoffResult) { model ->
            if (successPlayer?.isPlaying == true) successPlayer?.stop()
            successPlayer?.start()
            dismissAllowingStateLoss()
            ondemandProofListener?.updateOndemandOrderProofInfo(model)
        }
        observe(vm, viewLifecycleOwner, vm.errorMessage) { msg ->
            if (errorPlayer?.isPlaying == true) errorPlayer?.stop()
            errorPlayer?.start()
            // The panel appears at once, while the camera stays paused for two seconds before
            // decoding again.
            AndroidUtilities.runDelayed(2000) {
                if (view == null) return@runDelayed
                // Restart scanner after error; a code whose request failed may be scanned again
                if (pendingCode.length >= 6) pendingCode = ""
                binding.scannerView.resume()
            }
            YoYo.with(Techniques.FadeIn).duration(150).playOn(binding.scanFailedParent)
            binding.scanFailedParent.visibility = View.VISIBLE
            binding.scanProofFailedTextView.text = msg
        }
        viewModel = vm
        errorPlayer = MediaPlayer.create(requireContext(), R.raw.scanner_beep_error)
        successPlayer = MediaPlayer.create(requireContext(), R.raw.scanner_beep_success)
        binding.backImageView.setOnClickListener { dismissAllowingStateLoss() }
        binding.scanProofFailedCloseParent.setOnClickListener {
            YoYo.with(Techniques.FadeOut).duration(150).playOn(binding.scanFailedParent)
            binding.scanFailedParent.hide()
        }

        // Setup formats to recognize
        val formats = listOf(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39, BarcodeFormat.CODE_128)
        binding.scannerView.barcodeView.decoderFactory = DefaultDecoderFactory(formats)
        val intent = requireActivity().intent
        // Takes the scanner's options from the hosting activity's intent.
        binding.scannerView.initializeFromIntent(intent)

        // Set up barcode callback
        barcodeCallback = BarcodeCallback { result ->
            val text = result.text

            // Ignore duplicate scans
            if (text.isNullOrBlank() || text == pendingCode) {
                return@BarcodeCallback
            }
            pendingCode = text
            // pendingCode is already set here, so the same code is ignored after this return.
            val currentViewModel = viewModel ?: return@BarcodeCallback
            // Always require at least 6 characters
            if (text.length < 6) {
                // Setting the value runs the error observer above. The camera keeps decoding, but
                // the same short code matches pendingCode and is skipped.
                currentViewModel.errorMessage.value = "Invalid qr code."
                return@BarcodeCallback
            }
            // The scanner waits for the answer: an error resumes it, a success closes the dialog.
            binding.scannerView.pause()
            if (orderType == "Ondemand") {
                // for one drop-off of an on-demand order, by orderId & dropoffId
                currentViewModel.scanDropoff(orderId, dropoffId, text)
            } else if (orderType == "Delivery") {
                // single delivery order, by orderId
                currentViewModel.scanDeliveryOrder(orderId, text)
            }
        }

        // Clears the scanner view's status text.
        binding.scannerView.setStatusText("")

        // Continuous focus lets the camera refocus as the code moves nearer or farther.
        binding.scannerView.cameraSettings.focusMode = CameraSettings.FocusMode.CONTINUOUS
        // Hand the callback to the scanner view
        binding.scannerView.decodeContinuous(barcodeCallback!!)

    }
    /**
     * Every instance uses the app's dialog style.
     */
    override fun getTheme(): Int = R.style.DialogTheme

}
