/*
 * Shows a single route stop and drives its actions. onViewCreated registers the observers and ends
 * with updateLoading(true), which asks the view model for the stop. Each stop the view model
 * returns, whether read or loaded, goes through updateStopDetails. That method sets destination,
 * refills tags and proofs, chooses mainAction and the secondary action, and moves the camera.
 * showAction reads mainAction later to label the button, including after a failed load. The
 * listener classes and MapCameraStatusCallback are handed this fragment and reach its public
 * loading, actionInProgress, mapCameraStatus, destination, binding and map.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.View

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import app.delivery.driver.Interfaces.IShowBarcodeData
import app.delivery.driver.Interfaces.IUpdateStopDetails
import app.delivery.driver.Model.ProofModel
import app.delivery.driver.Model.StopDetailsModel
import app.delivery.driver.Model.TagModel
import app.delivery.driver.core.Map.Map
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.Dialog.AnnoncementDialog
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.extension.show
import app.delivery.driver.core.parents.BaseFragment
import app.delivery.driver.databinding.FragmentStopDetailsBinding
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Adapter.StopProofsAdapter
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Adapter.TagAdapter
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.View.StopPODDialog
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOP.View.StopPOPDialog
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.ViewModel.StopDetailsViewModel

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.snapbox.driver.R

/**
 * One stop of a route (the "stopId" argument) over the main map: its address, order, contact,
 * note and proofs in a bottom sheet, and the action its stage and state call for: proof of pickup
 * (picked up / failed), confirming the load, proof of delivery (delivered / not delivered). It also
 * navigates there (asking once about the overlay permission), calls the contact and opens the
 * order's page.
 */
class StopDetailsFragment : BaseFragment(), IUpdateStopDetails, IShowBarcodeData {

    var binding: FragmentStopDetailsBinding? = null
    var viewModel: StopDetailsViewModel? = null

    /**
     * Empty when the argument is missing; the request is still sent with that empty id.
     */
    var stopId = ""

    /** True while the stop is being read or a load is being confirmed. */
    var loading = false

    /** True while a proof dialog works on the stop. */
    var actionInProgress = false

    /**
     * Held so they can be reached while open and let go in onDestroyView, where currentDialog is
     * also dismissed.
     */
    var popDialog: StopPOPDialog? = null
    var podDialog: StopPODDialog? = null
    var currentDialog: Dialog? = null
    private var messageDialog: AnnoncementDialog? = null

    /**
     * onActivityResult starts navigation only for results that carry this code.
     */
    val overlayRequestCode = 1207

    /** 3 centres the camera on the stop, 2 fits the stop and the driver. */
    var mapCameraStatus = 3

    /** The map the activity shows behind the screens. */
    val map: Map?
        get() = activity?.supportFragmentManager?.findFragmentById(R.id.mapView) as? Map

    /** The stop's coordinates, [lng, lat]. */
    var destination: Array<Double> = arrayOf()

    /**
     * Created in onViewCreated from the activity; null before then.
     */
    var locationClient: FusedLocationProviderClient? = null

    var sheetHideable = false
    var bottomSheet: BottomSheetBehavior<View>? = null

    /**
     * These are the adapters' backing lists. updateStopDetails clears and refills them in place,
     * then calls notifyDataSetChanged.
     */
    private val proofs = ArrayList<ProofModel>()
    private val tags = ArrayList<TagModel>()
    /**
     * Makes the sheet's opening animation run once per view. onDestroyView resets it, so a
     * recreated view animates again.
     */
    private var peekAnimated = false

    /** The code (StopDetailsActionListener) of the action the button runs. */
    private var mainAction = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent().stopDetailsComponent().inject(this)
        // Read once in onCreate; every reload from the view reuses it.
        stopId = arguments?.getString("stopId") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStopDetailsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment, so the model outlives a recreated view, and each new view
        // registers fresh observers.
        val model = ViewModelProvider(this, viewModelFactory).get(StopDetailsViewModel::class.java)
        observe(model, viewLifecycleOwner, model.stopDetails) { updateStopDetails(it) }
        // A failed read hides the sheet completely. The error view's try again is wired to
        // BUTTON_PERFORM_ACTION further down.
        observe(model, viewLifecycleOwner, model.stopError) { error ->
            loading = false
            val binding = binding ?: return@observe
            binding.progressBar.hide()
            binding.stopDetailsSheet.hide()
            binding.stopErrorView.root.show()
            if (error.type is Failure.NetworkConnection) {
                binding.stopErrorView.splashFailureImageView.setImageResource(R.drawable.ic_nointernet)
                binding.stopErrorView.errorTitleTextView.text = AndroidUtilities.getString(requireContext(), R.string.noInternet)
                binding.stopErrorView.supportFailureButton.hide()
            } else {
                binding.stopErrorView.splashFailureImageView.setImageResource(R.drawable.ic_danger)
                binding.stopErrorView.errorTitleTextView.text = AndroidUtilities.getString(requireContext(), R.string.serverError)
                binding.stopErrorView.supportFailureButton.show()
            }
            binding.stopErrorView.descriptionTextView.text = error.message
        }
        // The loaded stop goes through the same updateStopDetails path as a read one.
        observe(model, viewLifecycleOwner, model.loadedStop) {
            loading = false
            updateStopDetails(it)
        }
        // A failed load keeps the stop on screen. showAction restores the button's label and icon
        // in place of its progress, and the snackbar uses the view passed to onViewCreated.
        observe(model, viewLifecycleOwner, model.loadError) { error ->
            loading = false
            showAction()
            Snackbar.make(view, error.message, Snackbar.LENGTH_LONG).show()
        }
        // Any open message dialog is dismissed first, so messageDialog holds at most one. The new
        // dialog cannot be cancelled and uses the same back action as the back arrow.
        observe(model, viewLifecycleOwner, model.stopRemoved) {
            messageDialog?.dismiss()
            messageDialog = AnnoncementDialog.AnnoncementDialogBuilder(
                requireContext(),
                AndroidUtilities.getString(requireContext(), R.string.stopRemoved),
                AndroidUtilities.getString(requireContext(), R.string.stopRemovedDesc)
            ).apply {
                cancelable = false
                buttonText = AndroidUtilities.getString(requireContext(), R.string.back)
                cancelListener = StopDetailsButtonListener(this@StopDetailsFragment, StopDetailsButtonListener.BUTTON_BACKPRESS)
            }.build().also { it.show() }
        }
        viewModel = model

        // onCreateView has set binding before this call, so the !! cannot fail here.
        val binding = binding!!
        locationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        bottomSheet = BottomSheetBehavior.from(binding.stopDetailsSheet)
        binding.tagsRcy.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.tagsRcy.adapter = TagAdapter(tags)
        binding.proofsRcy.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.proofsRcy.adapter = StopProofsAdapter(proofs, requireContext(), this)

        binding.centerButton.setOnClickListener(StopDetailsButtonListener(this, StopDetailsButtonListener.BUTTON_EXPAND))
        binding.backImageView.setOnClickListener(StopDetailsButtonListener(this, StopDetailsButtonListener.BUTTON_BACKPRESS))
        binding.supportImageView.setOnClickListener(StopDetailsButtonListener(this, StopDetailsButtonListener.BUTTON_SUPPORT))
        binding.stopErrorView.supportFailureButton.setOnClickListener(StopDetailsButtonListener(this, StopDetailsButtonListener.BUTTON_SUPPORT_COMPACT))
        binding.stopErrorView.tryAgainFailureButton.setOnClickListener(StopDetailsButtonListener(this, StopDetailsButtonListener.BUTTON_PERFORM_ACTION))
        binding.closeImageView.setOnClickListener(StopDetailsButtonListener(this, StopDetailsButtonListener.BUTTON_CLOSE_BUTTON))

        // Comes last because it calls getStopDetails through viewModel, which is only set above.
        updateLoading(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dialogs are dismissed and dropped along with the view. binding is cleared last; after
        // that, the callbacks that read it through ?: return stop early.
        currentDialog?.dismiss()
        currentDialog = null
        messageDialog?.dismiss()
        messageDialog = null
        popDialog = null
        podDialog = null
        peekAnimated = false
        binding = null
    }

    /** With true the stop is read again, the loading state showing meanwhile. */
    fun updateLoading(loading: Boolean) {
        this.loading = loading
        val binding = binding ?: return
        if (loading) {
            binding.progressBar.show()
            binding.stopDetailsSheet.hide()
            binding.stopErrorView.root.hide()
            // Only true sends a request; false just hides the progress, which is how
            // updateStopDetails ends a load.
            viewModel?.getStopDetails(stopId)
        } else {
            binding.progressBar.hide()
        }
    }

    /** Shows the stop as the server last returned it (read, loaded, or changed by a proof dialog). */
    override fun updateStopDetails(item: StopDetailsModel) {
        val binding = binding ?: return
        // updateLoading(false) sends no request; it only clears loading and hides the progress
        // before content appears.
        updateLoading(false)
        binding.stopErrorView.root.hide()
        binding.stopDetailsSheet.show()
        val stop = item
        val order = stop.order
        // Any stage other than exactly "Pickup" is treated as a delivery.
        val isPickup = stop.stage == "Pickup"
        // Used by the camera, by MapCameraStatusCallback and by navigation after the overlay
        // setting. With fewer than two values, camera moves and navigation do nothing.
        destination = stop.coordinates

        binding.stopNumberTextView.text = String.format(AndroidUtilities.getString(requireContext(), R.string.stopNumber), stop.position)
        binding.stopAddressTextView.text = stop.address
        binding.stopAddressDetailTextView.text = stop.addressDetail
        binding.stopAddressDetailTextView.visibility = if (stop.addressDetail.isEmpty()) View.GONE else View.VISIBLE
        binding.orderCodeTextView.text = String.format(AndroidUtilities.getString(requireContext(), R.string.orderCode), order.code)
        binding.contactPhoneTextView.text = order.contact.phone
        binding.contactPhoneTextView.setOnClickListener(StringActionClickListener(this, order.contact.phone, StringActionClickListener.ACTION_DIAL_PHONE))
        if (order.note.isNullOrEmpty()) binding.noteTextView.hide() else {
            binding.noteTextView.text = order.note
            binding.noteTextView.show()
        }

        // Example: a delivery stop with status "Failed" whose order is loaded gets the delivery,
        // failed and loaded tags. A pickup stop never gets the loaded tag.
        tags.clear()
        tags.add(if (isPickup) TagModel(AndroidUtilities.getString(requireContext(), R.string.pickUp), R.drawable.ic_pickup_dark, null)
            else TagModel(AndroidUtilities.getString(requireContext(), R.string.delivery), R.drawable.ic_delivery_dark, null))
        when (stop.status) {
            "Successful" -> tags.add(TagModel(AndroidUtilities.getString(requireContext(), R.string.stopDone), R.drawable.ic_done, R.color.green))
            "Failed" -> tags.add(TagModel(AndroidUtilities.getString(requireContext(), R.string.stopFailed), R.drawable.ic_fail, R.color.red))
        }
        if (!isPickup && order.loaded) tags.add(TagModel(AndroidUtilities.getString(requireContext(), R.string.loaded), R.drawable.ic_done, R.color.green))
        binding.tagsRcy.adapter?.notifyDataSetChanged()

        proofs.clear()
        (if (isPickup) order.pickupDetails else order.deliveryDetails)?.let { proofs.addAll(it.proofs) }
        binding.proofsRcy.visibility = if (proofs.isEmpty()) View.GONE else View.VISIBLE
        binding.proofsRcy.adapter?.notifyDataSetChanged()

        binding.navigateTextView.setOnClickListener(StopDetailsActionListener(this, stop, StopDetailsActionListener.ACTION_START_NAVIGATING))
        binding.callImageView.setOnClickListener(StopDetailsActionListener(this, stop, StopDetailsActionListener.ACTION_DIAL))
        binding.orderUrlTextView.visibility = if (order.url.isEmpty()) View.GONE else View.VISIBLE
        // The listener is set even when the link is hidden for an empty url, but a GONE view
        // receives no taps.
        binding.orderUrlTextView.setOnClickListener(StopDetailsActionListener(this, stop, ORDER_PAGE))

        // The action the stop calls for: pickup proof, then (for a delivery) the load, then the
        // delivery proof. A finished stop has none.
        val open = stop.status != "Successful" && stop.status != "Failed"
        binding.actionLayout.root.visibility = if (open) View.VISIBLE else View.GONE
        binding.secondaryActionTextView.visibility = View.GONE
        if (open) {
            // Example: an open pickup stop gets ACTION_START with ACTION_PARKED labelled
            // pickupFailed. An open delivery stop whose order is not loaded gets only
            // ACTION_ARRIVED_PICKUP. Once loaded, it gets ACTION_ARRIVED_DELIVERY with
            // ACTION_START_DELIVERY labelled notDelivered.
            val (main, secondary) = when {
                isPickup -> StopDetailsActionListener.ACTION_START to StopDetailsActionListener.ACTION_PARKED
                !order.loaded -> StopDetailsActionListener.ACTION_ARRIVED_PICKUP to null
                else -> StopDetailsActionListener.ACTION_ARRIVED_DELIVERY to StopDetailsActionListener.ACTION_START_DELIVERY
            }
            // Kept for showAction. A finished stop leaves the earlier value in place, but its
            // button is hidden.
            mainAction = main
            binding.actionLayout.root.setOnClickListener(StopDetailsActionListener(this, stop, main))
            if (secondary != null) {
                binding.secondaryActionTextView.text = AndroidUtilities.getString(requireContext(),
                    if (isPickup) R.string.pickupFailed else R.string.notDelivered)
                binding.secondaryActionTextView.setOnClickListener(StopDetailsActionListener(this, stop, secondary))
                binding.secondaryActionTextView.show()
            }
        }
        showAction()

        // Only the stop-centred mode moves the camera here; mode 2 is handled by
        // MapCameraStatusCallback.
        if (mapCameraStatus == 3 && destination.size >= 2) {
            map?.animateCameraTo(destination, 96, 0, AndroidUtilities.pxToDp(binding.centerButton.bottom), 0)
        }
        if (!peekAnimated) {
            peekAnimated = true
            // Posted so the sheet has been laid out and has a height. The animation runs from 0 to
            // half that height in 150 ms, passing each value to PeekHeightAnimatorListener. If the
            // view is gone by then, the post does nothing.
            binding.stopDetailsSheet.post {
                val sheet = this.binding?.stopDetailsSheet ?: return@post
                ValueAnimator.ofInt(0, sheet.height / 2).apply {
                    addUpdateListener(PeekHeightAnimatorListener(this@StopDetailsFragment))
                    duration = 150
                    start()
                }
            }
        }
    }

    /** The action button's label and icon for its action, the progress hidden. */
    private fun showAction() {
        // mainAction values without their own case get the delivered label and icon, including -1
        // before any stop is shown. Example: ACTION_START shows pickedUp with the pickup icon.
        val action = binding?.actionLayout ?: return
        action.actionProgressBar.hide()
        action.actionImageView.show()
        val (text, icon) = when (mainAction) {
            StopDetailsActionListener.ACTION_START -> R.string.pickedUp to R.drawable.ic_pickup_dark
            StopDetailsActionListener.ACTION_ARRIVED_PICKUP -> R.string.confirmLoad to R.drawable.ic_done
            else -> R.string.delivered to R.drawable.ic_delivery_dark
        }
        action.actionText.text = AndroidUtilities.getString(requireContext(), text)
        action.actionImageView.setImageResource(icon)
    }

    /** Hands the stop ([lng, lat]) to the device's navigation app. */
    fun startNavigation(coordinates: Array<Double>) {
        if (coordinates.size < 2) return
        // Coordinates are [lng, lat], so the geo URI takes index 1 then index 0. Example: [13.4,
        // 52.5] becomes "geo:52.5,13.4?q=52.5,13.4".
        val point = "${coordinates[1]},${coordinates[0]}"
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$point?q=$point")))
        } catch (e: ActivityNotFoundException) {
            view?.let { showSnackbar(it, AndroidUtilities.getString(requireContext(), R.string.noNavigationApp)) }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from the overlay permission setting, whatever the driver chose there.
        if (requestCode == overlayRequestCode) startNavigation(destination)
    }

    override fun showBarcodeData(barcodeType: String) {
        // Replaces any open message dialog with a dismissible one whose body is barcodeType, so
        // messageDialog holds at most one.
        messageDialog?.dismiss()
        messageDialog = AnnoncementDialog.AnnoncementDialogBuilder(
            requireContext(),
            AndroidUtilities.getString(requireContext(), R.string.code),
            barcodeType
        ).apply {
            buttonText = AndroidUtilities.getString(requireContext(), R.string.dismiss)
        }.build().also { it.show() }
    }

    companion object {
        /** StopDetailsActionListener opens the order's page for a code it does not name. */
        private const val ORDER_PAGE = 8
    }
}
