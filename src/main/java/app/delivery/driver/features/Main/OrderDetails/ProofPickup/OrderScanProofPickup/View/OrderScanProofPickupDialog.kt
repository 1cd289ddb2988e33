/*
 * Shows a full-screen barcode scanner that proves an order's pickup by sending the scanned code to
 * the view model. Each non-blank code pauses the scanner and calls the on-demand or the pickup
 * scan method, chosen by orderType. A success plays a beep, closes the dialog and gives the
 * returned order to the matching listener. An error plays another beep and shows the message, then
 * hides it and resumes scanning after two seconds. The beep players live from onViewCreated until
 * onDestroyView.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofPickup.OrderScanProofPickup.View

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import app.delivery.driver.Interfaces.IUpdateOndemandOrderProofInfo
import app.delivery.driver.Interfaces.IUpdatePickupOrderProofInfo
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.parents.BaseDialogFragment
import app.delivery.driver.databinding.DialogScanProofPickupBinding
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.OrderScanProofPickup.ViewModel.OrderScanProofPickupViewModel

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.journeyapps.barcodescanner.camera.CameraSettings
import com.snapbox.driver.R

class OrderScanProofPickupDialog : BaseDialogFragment() {

    private lateinit var binding: DialogScanProofPickupBinding

    private lateinit var viewModel: OrderScanProofPickupViewModel

    /**
     * Created in onViewCreated and stopped, released and set to null in onDestroyView, so each use
     * goes through a null check.
     */
    private var errorBeep: MediaPlayer? = null
    private var successBeep: MediaPlayer? = null

    /** The scanner's decode callback; null once the view is gone. */
    var scanCallback: BarcodeCallback? = null

    /** The order the scanned code proves, set by the proof dialog that opens this one. */
    var orderId: String = ""

    /** "Ondemand" or "Pickup": which scan call the code goes to. */
    var orderType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, before onViewCreated builds the view model with
        // viewModelFactory.
        appComponent().orderScanProofPickupComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogScanProofPickupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        scanCallback = null

        errorBeep?.run {
            stop()
            release()
        }
        errorBeep = null
        successBeep?.run {
            stop()
            release()
        }
        successBeep = null
    }

    override fun onResume() {
        super.onResume()
        // The camera runs only while the dialog is resumed; onPause stops it before the superclass
        // call.
        binding.scannerView.resume()
    }

    override fun onPause() {
        binding.scannerView.pause()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModel = ViewModelProvider(this, viewModelFactory)[OrderScanProofPickupViewModel::class]

        // A success beeps, closes the dialog, then hands the order model to the listener that the
        // opening screen set; with no listener the result is dropped.
        observe(viewModel, viewLifecycleOwner, viewModel.ondemandOrderLiveData) { ondemandOrderModel ->

            // If the success beep is still playing, allow only one beep at a time
            successBeep?.run {
                if (isPlaying) {
                    stop()
                }
            }
            successBeep?.start()

            // Unlike dismiss(), this does not throw if the state has already been saved.
            this.dismissAllowingStateLoss()
            ondemandProofListener?.updateOndemandOrderProofInfo(ondemandOrderModel)
        }

        observe(viewModel, viewLifecycleOwner, viewModel.pickupOrderLiveData) { pickupOrderModel ->

            // If the success beep is still playing, allow only one beep at a time
            successBeep?.run {
                if (isPlaying) {
                    stop()
                }
            }
            successBeep?.start()

            this.dismissAllowingStateLoss()
            pickupProofListener?.updatePickupOrderProofInfo(pickupOrderModel)
        }

        // An error beeps and shows the message at once, then after 2000 ms fades the panel out and
        // resumes the scanner that the scan callback paused.
        observe(viewModel, viewLifecycleOwner, viewModel.errorLiveData) { error ->

            // If the error beep is still playing, allow only one beep at a time
            errorBeep?.run {
                if (isPlaying) {
                    stop()
                }
            }
            errorBeep?.start()

            AndroidUtilities.runDelayed(2000L) {
                if (view == null) return@runDelayed
                with(binding) {
                    YoYo.with(Techniques.FadeOut).duration(150).playOn(scanFailedParent)
                    scanFailedParent.hide()
                    // Restart the scanner the code paused
                    scannerView.resume()
                }
            }

            YoYo.with(Techniques.FadeIn).duration(150).playOn(binding.scanFailedParent)
            binding.scanFailedParent.visibility = View.VISIBLE
            binding.scanProofFailedTextView.text = error
        }

        // The field is set before setUpBarcodeDecoder, because the scan callback reads this field
        // rather than the local value.
        this.viewModel = viewModel

        errorBeep = MediaPlayer.create(requireContext(), R.raw.scanner_beep_error)
        successBeep = MediaPlayer.create(requireContext(), R.raw.scanner_beep_success)

        binding.backImageView.setOnClickListener { this.dismissAllowingStateLoss() }
        // Closing the panel only hides it; the scanner stays paused until the delayed step in the
        // error observer resumes it.
        binding.scanProofFailedCloseParent.setOnClickListener {
            YoYo.with(Techniques.FadeOut).duration(150).playOn(binding.scanFailedParent)
            binding.scanFailedParent.hide()
        }

        setUpBarcodeDecoder()
    }

    private fun setUpBarcodeDecoder() {
        // Only these three formats are decoded; codes in any other format are never reported to
        // the callback.
        val formatList = listOf(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39, BarcodeFormat.CODE_128)
        binding.scannerView.barcodeView.decoderFactory = DefaultDecoderFactory(formatList)
        // Lets the activity's launch intent supply scanner settings.
        binding.scannerView.initializeFromIntent(requireActivity().intent)

        scanCallback = BarcodeCallback { result ->
            val text = result?.text
            // Null or blank results are ignored. A code pauses the scanner until its answer: an
            // error resumes it, a success closes the dialog.
            if (!text.isNullOrBlank()) {
                binding.scannerView.pause()
                // Any orderType other than these two sends no request, so the scanner stays
                // paused.
                if (orderType == "Ondemand") {
                    viewModel.scanPickupOndemandOrder(orderId, text)
                } else if (orderType == "Pickup") {
                    viewModel.scanPickupOrder(orderId, text)
                }
            }
        }

        with(binding.scannerView) {
            // An empty status text leaves no prompt over the camera preview.
            setStatusText("")
            cameraSettings.apply {
                focusMode = CameraSettings.FocusMode.CONTINUOUS
            }

            // The callback runs for each decoded result until the scanner is paused; the not-null
            // assertion holds because scanCallback was just assigned.
            decodeContinuous(scanCallback!!)
        }
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    /**
     * Set by the screen that opens this dialog; only the listener matching orderType is called.
     */
    var pickupProofListener: IUpdatePickupOrderProofInfo? = null
    var ondemandProofListener: IUpdateOndemandOrderProofInfo? = null
}
