/*
 * Drives a barcode-scanning screen where a driver scans orders on a route, either loading them for
 * delivery or picking them up, as set by the "scanStopType" argument. The camera view decodes
 * continuously. Each decoded text pauses the scanner and goes to the view model together with the
 * route id. Four observed view-model streams answer with a success or failure panel, a beep, a
 * running count and a new row in the bottom-sheet list. scheduleStatusReset later hides the panel
 * and resumes the camera, so codes are handled one at a time. The scanned list and counters live
 * on the fragment itself, while sounds, adapter and callback are created with the view and dropped
 * in onDestroyView.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.ScanStop.View

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.delivery.driver.Model.StopScannedModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.parents.BaseFragment
import app.delivery.driver.databinding.FragmentScanStopBinding
import app.delivery.driver.features.Main.Route.RouteDetails.ScanStop.Adapter.StopScannedAdapter
import app.delivery.driver.features.Main.Route.RouteDetails.ScanStop.ViewModel.ScanStopViewModel
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.journeyapps.barcodescanner.camera.CameraSettings
import com.snapbox.driver.R

/**
 * The host passes "routeId", "scanStopType", "routeName" and "stopCount" in the arguments, and
 * onViewCreated reads them. setupScanner uses binding directly, and its callback needs viewModel
 * to be assigned before the first code is decoded.
 */
class ScanStopFragment : BaseFragment() {

    internal var binding: FragmentScanStopBinding? = null
    internal lateinit var viewModel: ScanStopViewModel

    /**
     * Expected total read from the "stopCount" argument; it is shown only as the denominator in
     * delivery mode.
     */
    private var stopCount: Int = 0
    /**
     * Incremented once per successful load or pickup, never on failure. Like scannedStops, it
     * belongs to the fragment rather than the view, so it is not reset in onDestroyView.
     */
    private var scannedCount: Int = 0
    private var adapter: StopScannedAdapter? = null
    private var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null

    private var errorPlayer: MediaPlayer? = null
    private var successPlayer: MediaPlayer? = null

    internal var routeId = ""
    internal var scanStopType = ""

    var barcodeCallback: BarcodeCallback? = null

    /**
     * Shared by reference with StopScannedAdapter, so a row appears by appending to this list and
     * then calling notifyDataSetChanged.
     */
    private val scannedStops = arrayListOf<StopScannedModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent().scanStopComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentScanStopBinding.inflate(inflater, container, false)
        val view: View = binding!!.root
        return view
    }

    /**
     * Releases both MediaPlayer instances so their native resources are freed; onViewCreated
     * creates new ones when a new view is built. Adapter and callback references that point at the
     * old view are dropped here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (adapter != null) {
            adapter = null
        }
        if (barcodeCallback != null) {
            barcodeCallback = null
        }
        if (errorPlayer != null) {
            errorPlayer?.stop()
            errorPlayer?.release()
            errorPlayer = null
        }
        if (successPlayer != null) {
            successPlayer?.stop()
            successPlayer?.release()
            successPlayer = null
        }
    }

    /**
     * The camera stops before the fragment pauses and restarts in onResume. scheduleStatusReset
     * checks isResumed, so a delayed reset never reopens the camera while the fragment is in the
     * background.
     */
    override fun onPause() {
        this.binding!!.scanStopScannerView.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        this.binding!!.scanStopScannerView.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = ViewModelProvider(this, viewModelFactory).get(ScanStopViewModel::class.java)
        // Delivery success: the payload carries the stop's position, which fills the large
        // position text and is kept in the list row.
        observe(vm, viewLifecycleOwner, vm.loadStopResult) {
            if (successPlayer != null && successPlayer!!.isPlaying) {
                successPlayer?.stop()
            }

            // Play success sound
            successPlayer?.start()

            // Reset status text view visibilities after some delay
            scheduleStatusReset()

            // Only one panel is shown at a time: the failure panel is hidden before the success
            // panel fades in over 150 ms.
            this.binding!!.scanStopFailedParent.visibility = View.GONE

            val scannedSuccessAnim = YoYo.with(Techniques.FadeIn)
            scannedSuccessAnim.duration(150)
            scannedSuccessAnim.playOn(this.binding!!.scanStopSuccessParent)
            this.binding!!.scanStopSuccessParent.visibility = View.VISIBLE

            // Update stop count
            scannedCount++
            updateStopCount()

            //Populate status text view
            this.binding!!.scanStopDeliveryPositionTextView.text = it.position.toString()
            this.binding!!.scanStopSuccessScanStatusTextView.text =
                AndroidUtilities.getString(requireContext(), R.string.successfullyLoaded)

            this.binding!!.scanStopSuccessStopIdTextView.text = String.format(
                AndroidUtilities.getString(
                    requireContext(),
                    R.string.stopScanOrderCode
                ), it.order.code
            )

            // Zone and its title are written only when delivery details exist; in that case the
            // list row gets an empty zone string instead.
            if (it.order.deliveryDetails != null) {
                this.binding!!.scanStopSuccessStopZoneTextView.text = it.order.deliveryDetails!!.zone.name
                this.binding!!.scanStopSuccessStopZoneTitleTextView.text =
                    AndroidUtilities.getString(requireContext(), R.string.deliveryZone)
            }

            if (it.order.referenceId != null) {
                this.binding!!.scanStopSuccessStopRefIdTextView.text = String.format(
                    AndroidUtilities.getString(
                        requireContext(),
                        R.string.stopScanRefrenceId
                    ), it.order.referenceId
                )
            }

            // Update recycler view
            scannedStops.add(
                StopScannedModel(
                    it.order.code,
                    if (it.order.deliveryDetails != null) it.order.deliveryDetails!!.zone.name else "",
                    it.order.referenceId,
                    it.position
                )
            )

            adapter?.notifyDataSetChanged()
        }
        // Delivery failure: the emitted value is the message text itself and is written straight
        // into the failure panel. The count and the list stay unchanged.
        observe(vm, viewLifecycleOwner, vm.loadStopError) {
            if (errorPlayer != null && errorPlayer!!.isPlaying) {
                errorPlayer?.stop()
            }

            // Play error sound
            errorPlayer?.start()

            // Reset status text view visibilities after some delay
            scheduleStatusReset()

            this.binding!!.scanStopSuccessParent.visibility = View.GONE
            val scannedFailedAnim = YoYo.with(Techniques.FadeIn);
            scannedFailedAnim.duration(150)
            scannedFailedAnim.playOn(this.binding!!.scanStopFailedParent)
            this.binding!!.scanStopFailedParent.visibility = View.VISIBLE

            // Populate status text view
            this.binding!!.scanStopFailedScanStatusTextView.text = it
        }
        // Pickup success mirrors the delivery handler, but it shows the pickup zone under the
        // pickup title and stores null in place of a position in the list row.
        observe(vm, viewLifecycleOwner, vm.pickupStopResult) {
            if (successPlayer != null && successPlayer!!.isPlaying) {
                successPlayer?.stop()
            }

            // Play success sound
            successPlayer?.start()

            // Reset status text view visibilities after some delay
            scheduleStatusReset()

            this.binding!!.scanStopFailedParent.visibility = View.GONE

            val scannedSuccessAnim = YoYo.with(Techniques.FadeIn);
            scannedSuccessAnim.duration(150)
            scannedSuccessAnim.playOn(this.binding!!.scanStopSuccessParent)
            this.binding!!.scanStopSuccessParent.visibility = View.VISIBLE

            // Update stop count
            scannedCount++
            updateStopCount()

            //Populate status text view
            this.binding!!.scanStopSuccessScanStatusTextView.text =
                AndroidUtilities.getString(requireContext(), R.string.successfullyPickedup)
            this.binding!!.scanStopSuccessStopIdTextView.text = String.format(
                AndroidUtilities.getString(
                    requireContext(),
                    R.string.stopScanOrderCode
                ), it.order.code
            )

            if (it.order.pickupDetails != null) {
                this.binding!!.scanStopSuccessStopZoneTextView.text = it.order.pickupDetails!!.zone.name
                this.binding!!.scanStopSuccessStopZoneTitleTextView.text =
                    AndroidUtilities.getString(requireContext(), R.string.pickupZone)
            }

            if (it.order.referenceId != null) {
                this.binding!!.scanStopSuccessStopRefIdTextView.text = String.format(
                    AndroidUtilities.getString(
                        requireContext(),
                        R.string.stopScanRefrenceId
                    ), it.order.referenceId
                )
            }

            // Update recycler view
            scannedStops.add(
                StopScannedModel(
                    it.order.code,
                    if (it.order.pickupDetails != null) it.order.pickupDetails!!.zone.name else "",
                    it.order.referenceId,
                    null
                )
            )

            adapter?.notifyDataSetChanged()
        }
        // Pickup failure is handled the same way as a delivery failure: error beep, failure panel,
        // message text, no count change.
        observe(vm, viewLifecycleOwner, vm.pickupStopError) {
            if (errorPlayer != null && errorPlayer!!.isPlaying) {
                errorPlayer?.stop()
            }

            // Play error sound
            errorPlayer?.start()

            // Reset status text view visibilities after some delay
            scheduleStatusReset()

            this.binding!!.scanStopSuccessParent.visibility = View.GONE
            val scannedFailedAnim = YoYo.with(Techniques.FadeIn);
            scannedFailedAnim.duration(150)
            scannedFailedAnim.playOn(this.binding!!.scanStopFailedParent)
            this.binding!!.scanStopFailedParent.visibility = View.VISIBLE

            // Populate status text view
            this.binding!!.scanStopFailedScanStatusTextView.text = it
        }

        viewModel = vm
        // These keys must match the ones the caller puts in the argument bundle.
        routeId = arguments?.getString("routeId").toString()
        scanStopType = arguments?.getString("scanStopType").toString()
        if (arguments?.getInt("stopCount") != null) {
            stopCount = arguments?.getInt("stopCount")!!
        }
        // With fitToContents turned off, the sheet can expand to an offset of 56 dp below the top
        // of its parent instead of only to its content height.
        bottomSheetBehavior = BottomSheetBehavior.from(binding!!.scanStopBottomSheet.root)
        bottomSheetBehavior?.setFitToContents(false)
        bottomSheetBehavior?.setExpandedOffset(AndroidUtilities.dpToPx(56f))
        // Any type value other than these two leaves the title and visibilities as laid out.
        // updateStopCount then writes nothing, and the scan callback sends nothing to the view
        // model.
        if (scanStopType == "delivery") {
            binding!!.scanTitleTextView.text =
                AndroidUtilities.getString(requireContext(), R.string.outForDelivery)
            binding!!.scanStopPinImageView.visibility = View.VISIBLE
            binding!!.scanStopDeliveryPositionTextView.visibility = View.VISIBLE
        } else if (scanStopType == "pickup") {
            binding!!.scanTitleTextView.text =
                AndroidUtilities.getString(requireContext(), R.string.pickedUp)
            binding!!.scanStopPinImageView.visibility = View.GONE
            binding!!.scanStopDeliveryPositionTextView.visibility = View.GONE

            // With the pin and position hidden, the order code and reference id get a 16 dp start
            // margin. The params are assigned back so the view applies the new margin.
            var margLayP = binding!!.scanStopSuccessStopIdTextView.layoutParams as ViewGroup.MarginLayoutParams
            margLayP.marginStart = AndroidUtilities.dpToPx(16f)
            binding!!.scanStopSuccessStopIdTextView.layoutParams = margLayP

            margLayP = binding!!.scanStopSuccessStopRefIdTextView.layoutParams as ViewGroup.MarginLayoutParams
            margLayP.marginStart = AndroidUtilities.dpToPx(16f)
            binding!!.scanStopSuccessStopRefIdTextView.layoutParams = margLayP
        }
        binding!!.scanStopBottomSheet.scanStopRouteNameTextView.text =
            arguments?.getString("routeName").toString()
        // Shows the starting count before any scan, e.g. "0 / 12" for a delivery run with
        // stopCount 12.
        updateStopCount()

        // Init callback listeners
        binding!!.backImageView.setOnClickListener(ScanStopClickListener(this, 0))
        // Each control gets a ScanStopClickListener with its own code from 0 to 3, so one listener
        // class serves the back button, both panel close buttons and the done button.
        binding!!.scanStopFailedCloseParent.setOnClickListener(
            ScanStopClickListener(
                this,
                1
            )
        )
        binding!!.scanStopSuccessCloseParent.setOnClickListener(
            ScanStopClickListener(
                this,
                2
            )
        )
        binding!!.scanStopDoneTextView.setOnClickListener(ScanStopClickListener(this, 3))

        // Init items recycler view
        adapter = StopScannedAdapter(scanStopType, scannedStops, requireContext())
        binding!!.scanStopBottomSheet.stopScanRcy.adapter = adapter

        // Init Sounds
        errorPlayer = MediaPlayer.create(requireContext(), R.raw.scanner_beep_error)
        // Both players are created per view. The observers start them through safe calls, so a
        // result that arrives while a player is null plays no sound.
        successPlayer = MediaPlayer.create(requireContext(), R.raw.scanner_beep_success)
    }

    /**
     * Restricts decoding to QR, Code 39 and Code 128 and takes any scan settings from the host
     * activity's intent. It clears the default status text and sets continuous autofocus.
     * decodeContinuous then calls barcodeCallback for each decoded code while the view is running.
     */
    override fun setupScanner() {
        // Init barcode formats
        val barcodeFormats = listOf(
            BarcodeFormat.QR_CODE,
            BarcodeFormat.CODE_39,
            BarcodeFormat.CODE_128
        )
        binding!!.scanStopScannerView.barcodeView.decoderFactory = DefaultDecoderFactory(barcodeFormats)
        binding!!.scanStopScannerView.initializeFromIntent(requireActivity().getIntent())
        barcodeCallback = BarcodeCallback { scanResult ->
            // Each code pauses the scanner until its answer has been shown; scheduleStatusReset
            // resumes it. The type strings are lower-case "delivery" and "pickup".
            binding!!.scanStopScannerView.pause()
            // The decoded text is sent unchanged together with routeId. The matching result or
            // error observer in onViewCreated then shows the answer.
            when {
                scanStopType == "delivery" -> viewModel.scanToLoad(scanResult.text, routeId)
                scanStopType == "pickup" -> viewModel.scanToPickup(scanResult.text, routeId)
            }
        }
        binding!!.scanStopScannerView.setStatusText("")
        binding!!.scanStopScannerView.cameraSettings.focusMode = CameraSettings.FocusMode.CONTINUOUS
        binding!!.scanStopScannerView.decodeContinuous(barcodeCallback)
    }

    /**
     * Delivery shows progress against the expected total; with 3 scanned of 12 it reads "3 / 12".
     * Pickup has no total, so the same state reads just "3".
     */
    private fun updateStopCount() {
        if (scanStopType == "delivery") {
            this.binding!!.scanStopBottomSheet.scanStopScanCountTextView.text =
                scannedCount.toString() + " / " + stopCount
        } else if (scanStopType == "pickup") {
            this.binding!!.scanStopBottomSheet.scanStopScanCountTextView.text = scannedCount.toString()
        }
    }

    /**
     * Runs after every result, success or failure, and is the only place the camera resumes after
     * a scan.
     */
    private fun scheduleStatusReset() {
        // Each scan result schedules its own hide 2000 ms later, and earlier ones are not
        // cancelled. With a scan at 0 s and another at 1.5 s, the second panel is hidden at 2 s,
        // 0.5 s after it appeared. The scanner, paused by the code, then takes the next one.
        AndroidUtilities.runDelayed(2000) {
            // Safe calls keep the delayed block from failing if binding is null by the time it
            // runs.
            binding?.scanStopSuccessParent?.visibility = View.GONE
            binding?.scanStopFailedParent?.visibility = View.GONE
            if (isResumed) {
                binding?.scanStopScannerView?.resume()
            }
        }
    }
}
