/*
 * Shows a camera scanner that reads a QR, Code 39 or Code 128 barcode as proof for one stop. A
 * decoded code pauses the scanner and goes to StopScanProofViewModel.scan. The view model's
 * stopDetails and errorMessage streams then drive handleScanSuccess and handleScanError. On
 * success the dialog beeps, dismisses and hands the details to stopDetailsListener. On error it
 * beeps, shows the message in a failure panel, and after 2000 ms hides the panel and resumes
 * scanning. The binding, callback and players are set in onCreateView and onViewCreated, and
 * onDestroyView clears them.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopScanProof.View

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings

import app.delivery.driver.Interfaces.IUpdateStopDetails
import app.delivery.driver.Model.StopDetailsModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Widget.BoldTextView
import app.delivery.driver.core.Widget.MediumTextView
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.parents.BaseDialogFragment
import app.delivery.driver.databinding.DialogStopScanProofBinding
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopScanProof.ViewModel.StopScanProofViewModel

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.journeyapps.barcodescanner.camera.CameraSettings
import com.snapbox.driver.R

/**
 * orderId and stopId go unchanged with every scanned code. stopDetailsListener receives the stop
 * details after a successful scan.
 */
class StopScanProofDialog(
    private val orderId: String = "",
    private val stopId: String = "",
    stopType: String? = null,
    var stopDetailsListener: IUpdateStopDetails? = null
) : BaseDialogFragment() {
    /**
     * Public so StopScanProofClickListener can reach scanFailedParent; null until onCreateView
     * runs and again after onDestroyView.
     */
    var binding: DialogStopScanProofBinding? = null
    private var viewModel: StopScanProofViewModel? = null
    /**
     * Set in onViewCreated and cleared in onDestroyView. The scanner calls it for every decoded
     * code, not just the first.
     */
    var barcodeCallback: BarcodeCallback? = null
    /**
     * MediaPlayer.create returns null when it fails, so every use of the players checks for null.
     */
    private var errorPlayer: MediaPlayer? = null
    private var successPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, before any view exists, so the injected members are ready when
        // onViewCreated builds the view model.
        appComponent().stopScanProofComponent().inject(this)
    }

    override fun getTheme(): Int = R.style.DialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binds the views by hand, the way generated view binding does. Each required id is looked
        // up, and a missing one throws a NullPointerException naming the resource.
        val inflate = inflater.inflate(R.layout.dialog_stop_scan_proof, container, false) as ConstraintLayout
        // Builds the error thrown when a required child view is absent from the layout
        val missingView = { id: Int ->
            NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(id))
        }
        val backImageView = ViewBindings.findChildViewById<AppCompatImageView>(inflate, R.id.backImageView)
            ?: throw missingView(R.id.backImageView)
        val scanFailedParent = ViewBindings.findChildViewById<ConstraintLayout>(inflate, R.id.scanFailedParent)
            ?: throw missingView(R.id.scanFailedParent)
        // The result is not kept. The lookup only makes the layout fail at once if this view is
        // absent.
        ViewBindings.findChildViewById<AppCompatImageView>(inflate, R.id.scanProofFailedCloseImageView)
            ?: throw missingView(R.id.scanProofFailedCloseImageView)
        val scanProofFailedCloseParent = ViewBindings.findChildViewById<ConstraintLayout>(inflate, R.id.scanProofFailedCloseParent)
            ?: throw missingView(R.id.scanProofFailedCloseParent)
        val scanProofFailedTextView = ViewBindings.findChildViewById<BoldTextView>(inflate, R.id.scanProofFailedTextView)
            ?: throw missingView(R.id.scanProofFailedTextView)
        ViewBindings.findChildViewById<View>(inflate, R.id.scanProofHeaderDivider)
            ?: throw missingView(R.id.scanProofHeaderDivider)
        ViewBindings.findChildViewById<MediumTextView>(inflate, R.id.scanProofTitleTextView)
            ?: throw missingView(R.id.scanProofTitleTextView)
        val scannerView = ViewBindings.findChildViewById<DecoratedBarcodeView>(inflate, R.id.scannerView)
            ?: throw missingView(R.id.scannerView)

        // The argument order must match the binding constructor: root, back image, failure panel,
        // close-button parent, failure text, scanner.
        binding = DialogStopScanProofBinding(
            inflate,
            backImageView,
            scanFailedParent,
            scanProofFailedCloseParent,
            scanProofFailedTextView,
            scannerView
        )
        return inflate
    }

    override fun onDestroyView() {
        super.onDestroyView()
        barcodeCallback = null
        // With binding null, the delayed block in handleScanError uses safe calls, so it does
        // nothing if it fires after the view is gone.
        binding = null
        if (errorPlayer != null) {
            errorPlayer!!.stop()
            errorPlayer!!.release()
            errorPlayer = null
        }
        if (successPlayer != null) {
            successPlayer!!.stop()
            successPlayer!!.release()
            successPlayer = null
        }
    }

    override fun onPause() {
        // The camera follows the fragment's resumed state. It is paused here and resumed in
        // onResume.
        binding!!.scannerView.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding!!.scannerView.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(StopScanProofViewModel::class.java)
        // Both observers are tied to viewLifecycleOwner, so results stop arriving once the view is
        // destroyed.
        observe(viewModel!!, viewLifecycleOwner, viewModel!!.stopDetails, ::handleScanSuccess)
        observe(viewModel!!, viewLifecycleOwner, viewModel!!.errorMessage, ::handleScanError)
        errorPlayer = MediaPlayer.create(requireContext(), R.raw.scanner_beep_error)
        successPlayer = MediaPlayer.create(requireContext(), R.raw.scanner_beep_success)
        // Type 0 closes the dialog. Type 1 only hides the failure panel and leaves the scanner
        // paused until the delayed resume in handleScanError.
        binding!!.backImageView.setOnClickListener(StopScanProofClickListener(this, 0))
        binding!!.scanProofFailedCloseParent.setOnClickListener(StopScanProofClickListener(this, 1))
        // Only these three formats are decoded, and codes of any other format are not reported.
        val formats: Collection<BarcodeFormat> = listOf(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39, BarcodeFormat.CODE_128)
        binding!!.scannerView.barcodeView.setDecoderFactory(DefaultDecoderFactory(formats))
        // Lets scanner options carried on the host activity's intent configure this view.
        binding!!.scannerView.initializeFromIntent(requireActivity().intent)
        barcodeCallback = BarcodeCallback { scanResult ->
            // A code pauses the scanner until its answer: a success closes the dialog, an error
            // resumes it once the failure panel is hidden again.
            binding!!.scannerView.pause()
            // The answer comes back through the stopDetails or errorMessage observer, not as a
            // return value.
            viewModel?.scan(orderId, stopId, scanResult.text)
        }
        // An empty status text removes the scanner's default prompt line.
        binding!!.scannerView.setStatusText("")
        binding!!.scannerView.cameraSettings.focusMode = CameraSettings.FocusMode.CONTINUOUS
        barcodeCallback?.let {
            // Continuous decoding calls the callback for each code read, which is why the callback
            // pauses the scanner first.
            binding!!.scannerView.decodeContinuous(it)
        }
    }

    private fun handleScanSuccess(stopDetailsModel: StopDetailsModel) {
        if (successPlayer != null && successPlayer!!.isPlaying) {
            successPlayer?.stop()
        }
        successPlayer?.start()
        // The dialog is dismissed first. The listener is a plain field, so it is still called
        // afterwards with the new details.
        dismissAllowingStateLoss()
        stopDetailsListener?.updateStopDetails(stopDetailsModel)
    }

    /**
     * Worked example: an error arrives at t=0 and the panel appears with the message. At t=2000 ms
     * the panel is hidden and the scanner resumes. If the close button is tapped at t=500 ms, the
     * panel hides then, but scanning still waits until t=2000 ms.
     */
    private fun handleScanError(error: String) {
        if (errorPlayer != null && errorPlayer!!.isPlaying) {
            errorPlayer?.stop()
        }
        errorPlayer?.start()
        // 2000 ms later the failure panel is hidden again and the scanner takes the next code.
        AndroidUtilities.runDelayed(2000) {
            binding?.scanFailedParent?.visibility = View.GONE
            binding?.scannerView?.resume()
        }
        YoYo.with(Techniques.FadeIn)
            .duration(150)
            .playOn(binding!!.scanFailedParent)
        binding!!.scanFailedParent.visibility = View.VISIBLE
        // The message string from the view model is shown exactly as received.
        binding!!.scanProofFailedTextView.text = error
    }
}
