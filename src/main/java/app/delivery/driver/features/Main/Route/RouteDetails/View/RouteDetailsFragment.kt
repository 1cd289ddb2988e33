/*
 * Runs the route screen as one loop. setLoading(true) switches to the loading state and asks the
 * view model for the route. The route LiveData then feeds reloadRoute, which fills the sheet, the
 * stop list and the action button, and posts the map work. Starting or completing the route ends
 * by calling setLoading(true) again. Clicks go to RouteDetailsClickListener, which tells them
 * apart by an integer code. Delayed work goes to RouteDetailsTaskRunnable and
 * BottomSheetUpdateRunnable, which work through this fragment's public fields such as viewMode,
 * markers and job. View-bound state is dropped in onDestroyView and rebuilt in onViewCreated.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.View

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import app.delivery.driver.Entities.RouteEntity
import app.delivery.driver.Interfaces.IBottomSheetPeekHeightAnimation
import app.delivery.driver.Interfaces.IRouteMoreAction
import app.delivery.driver.Interfaces.ISelectScanType
import app.delivery.driver.Interfaces.ISelectStop
import app.delivery.driver.Model.RouteDetailsModel
import app.delivery.driver.Model.StopModel
import app.delivery.driver.core.Map.Map
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.Dialog.BinaryDialog
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.navigateTo
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.extension.setBackgroundRes
import app.delivery.driver.core.extension.show
import app.delivery.driver.core.parents.BaseMapFragment
import app.delivery.driver.databinding.FragmentRouteDetailsBinding
import app.delivery.driver.features.Main.Route.RouteDetails.Adapter.StopsAdapter
import app.delivery.driver.features.Main.Route.RouteDetails.ViewModel.RouteDetailsViewModel

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.snapbox.driver.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * One route over the main map: its stops in a bottom sheet and as markers, the camera modes of the
 * map button (RouteDetailsClickListener 0), starting and completing the route, support, and the bulk
 * scans. The route comes in the "routeId" argument.
 */
class RouteDetailsFragment : BaseMapFragment(), ISelectStop, ISelectScanType, IRouteMoreAction,
    IBottomSheetPeekHeightAnimation {

    /**
     * Non-null only between onCreateView and onDestroyView. Callbacks that can arrive later copy
     * it into a local and return when it is null.
     */
    var binding: FragmentRouteDetailsBinding? = null
    /**
     * Set only after every observer is registered in onViewCreated.
     */
    var viewModel: RouteDetailsViewModel? = null

    /**
     * Passed to fetchRoute as it is, even when empty.
     */
    var routeId = ""
    /**
     * The last route shown; updateActionButton reads its status and openScan reads its name.
     */
    var routeDetails: RouteDetailsModel? = null
    /**
     * The same list object for the fragment's whole life. reloadRoute clears and refills it, and
     * each adapter is built on it.
     */
    val stops = ArrayList<StopModel>()

    /** 1 the driver's location, 2 the focused stop and the driver, 3 the focused stop. */
    var viewMode = 1

    /** The map the activity shows behind the screens. */
    val map: Map?
        get() = activity?.supportFragmentManager?.findFragmentById(R.id.mapView) as? Map

    /**
     * Created in onViewCreated; until then, showCurrentLocation does nothing.
     */
    var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Reset to false when startedRoute or actionError arrives.
     */
    var isActionRunning = false
    /**
     * True only when the shown route's status is exactly "Done"; recomputed on every reloadRoute.
     */
    var isFinished = false
    /**
     * Reset to false when completedRoute or actionError arrives.
     */
    var isCompleting = false

    var moreActionSheet: MoreRouteActionBottomSheet? = null
    var scanSheet: RouteScanBottomSheet? = null
    var routeDialog: Dialog? = null
    /**
     * Kept so that onDestroyView can dismiss it, and so that onCompleteRouteClick does not open a
     * second dialog while one is showing.
     */
    var completeDialog: Dialog? = null

    var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    /** The coordinates the camera fits: one per stop, the start and end locations included. */
    val markers = ArrayList<Array<Double>?>()
    var job: Job? = null
    /**
     * Cancelled in onDestroyView and then replaced there, because a cancelled scope launches
     * nothing.
     */
    var coroutineScope: CoroutineScope = MainScope()

    private var adapter: StopsAdapter? = null
    /**
     * Makes reloadRoute post the peek height task only once per view. onDestroyView resets it so
     * that a new view animates again.
     */
    private var peekAnimated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent().routeDetailsComponent().inject(this)
        // A missing argument leaves routeId empty.
        routeId = arguments?.getString("routeId") ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRouteDetailsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to the fragment, so it outlives the view. Its observers are
        // bound to viewLifecycleOwner and registered again for each new view.
        val model = ViewModelProvider(this, viewModelFactory).get(RouteDetailsViewModel::class.java)
        observe(model, viewLifecycleOwner, model.route) { reloadRoute(it) }
        // On error, the error view replaces the sheet. A NetworkConnection failure gets the
        // no-internet image and hides support. Any other failure gets the server error image and
        // shows support. The description always comes from the error's message.
        observe(model, viewLifecycleOwner, model.routeError) { error ->
            val binding = binding ?: return@observe
            binding.progressBar.hide()
            binding.bottomSheet.hide()
            binding.routeErrorView.root.show()
            if (error.type is Failure.NetworkConnection) {
                binding.routeErrorView.splashFailureImageView.setImageResource(R.drawable.ic_nointernet)
                binding.routeErrorView.errorTitleTextView.text = AndroidUtilities.getString(requireContext(), R.string.noInternet)
                binding.routeErrorView.supportFailureButton.hide()
            } else {
                binding.routeErrorView.splashFailureImageView.setImageResource(R.drawable.ic_danger)
                binding.routeErrorView.errorTitleTextView.text = AndroidUtilities.getString(requireContext(), R.string.serverError)
                binding.routeErrorView.supportFailureButton.show()
            }
            binding.routeErrorView.descriptionTextView.text = error.message
        }
        // A started or completed route is read again: its stops change with it.
        observe(model, viewLifecycleOwner, model.startedRoute) {
            isActionRunning = false
            // Reloading also redraws the action button, since reloadRoute calls updateActionButton
            // with the new status.
            setLoading(true)
        }
        observe(model, viewLifecycleOwner, model.completedRoute) {
            // Clears the completing flag and hides e before reloading.
            isCompleting = false
            binding?.e?.hide()
            setLoading(true)
        }
        // The error does not say whether starting or completing failed, so both flags are cleared.
        // The button is then redrawn for the unchanged status.
        observe(model, viewLifecycleOwner, model.actionError) { error ->
            isActionRunning = false
            isCompleting = false
            binding?.e?.hide()
            updateActionButton()
            view.let { showSnackbar(it, error.message) }
        }
        observe(model, viewLifecycleOwner, model.routeUpdated) { showRouteUpdatedDialog() }
        // Assigned after the observers and before setLoading below; setLoading skips the fetch
        // while viewModel is null.
        viewModel = model

        val binding = binding!!
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        binding.bottomSheetContent.stopsRcy.layoutManager = LinearLayoutManager(requireContext())

        // The integer selects the action inside RouteDetailsClickListener. The same class also
        // serves the action button (codes 1 and 15) and the dialog buttons (codes 8 to 11).
        binding.d.setOnClickListener(RouteDetailsClickListener(this, 0))
        binding.moreImageView.setOnClickListener(RouteDetailsClickListener(this, 2))
        binding.supportImageView.setOnClickListener(RouteDetailsClickListener(this, 3))
        binding.routeErrorView.tryAgainFailureButton.setOnClickListener(RouteDetailsClickListener(this, 4))
        binding.backImageView.setOnClickListener(RouteDetailsClickListener(this, 5))
        binding.routeErrorView.supportFailureButton.setOnClickListener(RouteDetailsClickListener(this, 6))
        binding.scanImageView.setOnClickListener(RouteDetailsClickListener(this, 7))
        binding.f.z.setOnClickListener(RouteDetailsClickListener(this, 13))

        // The first load: shows the loading state and fetches the route.
        setLoading(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels job and every coroutine in coroutineScope, so none of them runs against a
        // released binding.
        job?.cancel()
        job = null
        // A fresh MainScope replaces the cancelled one, because this fragment instance may create
        // a new view later.
        coroutineScope.cancel()
        coroutineScope = MainScope()
        routeDialog?.dismiss()
        routeDialog = null
        completeDialog?.dismiss()
        completeDialog = null
        moreActionSheet = null
        scanSheet = null
        adapter = null
        peekAnimated = false
        // Cleared last; any callback still pending reads null and returns.
        binding = null
    }

    /** Shows the route and its stops, or (null) the loading state until they come. */
    fun reloadRoute(data: Any?) {
        val binding = binding ?: return
        binding.routeErrorView.root.hide()
        // data is typed Any? so that setLoading can pass null. Anything that is not a Pair also
        // becomes null and shows the loading state. Only the Pair type itself is checked at run
        // time.
        @Suppress("UNCHECKED_CAST")
        val route = data as? Pair<RouteDetailsModel, ArrayList<StopModel>>
        if (route == null) {
            binding.progressBar.show()
            binding.bottomSheet.hide()
            return
        }
        binding.progressBar.hide()
        binding.bottomSheet.show()
        routeDetails = route.first
        isFinished = route.first.status == "Done"
        // Cleared and refilled rather than replaced, so the adapter and anything else holding this
        // list see the new stops.
        stops.clear()
        stops.addAll(route.second)

        with(binding.bottomSheetContent) {
            routeNameTextView.text = route.first.name
            routeDateTextView.text = route.first.dateText
            routeTimeTextView.text = route.first.timeText
            routeDistanceTextView.text = route.first.distanceText
            // Counts only stops whose deliveryMode is "Normal". For example, modes [Normal,
            // Normal, Start, Normal] give 3.
            routeStopCountTextView.text = String.format(
                AndroidUtilities.getString(requireContext(), R.string.stopCount),
                stops.count { it.deliveryMode == "Normal" }
            )
        }
        // A new adapter is built on every reload, with the route's status passed in.
        adapter = StopsAdapter(stops, this, route.first.status, requireContext())
        binding.bottomSheetContent.stopsRcy.adapter = adapter
        updateActionButton()

        // Posted so that it runs after the pending layout. Task 0 receives the route and its
        // stops; task 2 receives the status mapped through RouteEntity.getStatus.
        binding.root.post(RouteDetailsTaskRunnable(this, route, 0))
        binding.root.post(RouteDetailsTaskRunnable(this, RouteEntity.getStatus(route.first.status), 2))
        // Only the first route shown per view starts the peek height animation; later reloads
        // leave it alone.
        if (!peekAnimated) {
            peekAnimated = true
            binding.bottomSheet.post(RouteDetailsTaskRunnable(this, this, 1))
        }
    }

    /** The action button for the route's status: start, complete, or none once it is done. */
    private fun updateActionButton() {
        // q and A are hidden first, whatever the status.
        val action = binding?.f ?: return
        action.q.hide()
        action.A.hide()
        // A null status, or any value other than "Assigned" or "Started" (for example "Done"),
        // hides the whole row.
        when (routeDetails?.status) {
            "Assigned" -> {
                action.root.show()
                action.p.text = AndroidUtilities.getString(requireContext(), R.string.startRoute)
                action.p.setBackgroundRes(R.drawable.secondary_btn_bg)
                // Each status sets a new listener on p, replacing the one set for the other
                // status.
                action.p.setOnClickListener(RouteDetailsClickListener(this, 1))
                action.z.text = AndroidUtilities.getString(requireContext(), R.string.start)
                action.z.show()
            }
            "Started" -> {
                action.root.show()
                action.p.text = AndroidUtilities.getString(requireContext(), R.string.completeRoute)
                action.p.setBackgroundRes(R.drawable.secondary_btn_bg)
                action.p.setOnClickListener(RouteDetailsClickListener(this, 15))
                action.z.hide()
            }
            else -> action.root.hide()
        }
    }

    /** With true the route is read again, the loading state showing meanwhile. */
    fun setLoading(loading: Boolean) {
        if (loading) {
            // Switches to loading before the fetch, so a slow response never leaves the old route
            // looking current.
            reloadRoute(null)
            viewModel?.fetchRoute(routeId)
        } else {
            // With false, only the progress bar is hidden; the sheet and error views stay as they
            // are.
            binding?.progressBar?.hide()
        }
    }

    fun clearMarkers() {
        markers.clear()
    }

    /** Fits the camera to the markers once the sheet is laid out. */
    fun updateMarkerBounds() {
        // Posted to the sheet's queue so that it runs after the pending layout. Code 0 selects the
        // task in BottomSheetUpdateRunnable.
        binding?.bottomSheet?.post(BottomSheetUpdateRunnable(this, 0))
    }

    fun showCurrentLocation() {
        // A null lastLocation, or a mode other than 1 by the time it arrives, leaves the camera
        // where it is.
        fusedLocationClient?.lastLocation?.addOnSuccessListener { location ->
            val binding = binding ?: return@addOnSuccessListener
            if (location != null && viewMode == 1) {
                map?.animateCameraTo(arrayOf(location.longitude, location.latitude), 96, 0,
                    AndroidUtilities.pxToDp(binding.d.bottom), 0)
            }
        }
    }

    /** The route's status as a tag in the sheet's header. */
    fun showTag(text: String) {
        binding?.bottomSheetContent?.routeStatusTextView?.apply {
            this.text = text
            show()
        }
    }

    private fun showRouteUpdatedDialog() {
        // A second route update while the dialog is up does not stack another dialog on top.
        if (routeDialog?.isShowing == true) return
        routeDialog = BinaryDialog.BinaryDialogBuilder(
            requireContext(),
            AndroidUtilities.getString(requireContext(), R.string.routeUpdated),
            AndroidUtilities.getString(requireContext(), R.string.routeUpdatedDesc)
        ).apply {
            positiveText = AndroidUtilities.getString(requireContext(), R.string.reload)
            negativeText = AndroidUtilities.getString(requireContext(), R.string.back)
            positiveListener = RouteDetailsClickListener(this@RouteDetailsFragment, 8)
            negativeListener = RouteDetailsClickListener(this@RouteDetailsFragment, 9)
        }.build().also { it.show() }
    }

    /**
     * item is a stop id and is passed to the stop details screen as "stopId".
     */
    override fun onStopSelected(item: String) {
        navigateTo(findNavController(), R.id.routeDetailsFragment,
            R.id.action_routeDetailsFragment_to_stopDetailsFragment, bundleOf("stopId" to item))
    }

    override fun onSelectScanTypeLoad() = openScan("delivery")

    override fun onSelectScanTypePickup() = openScan("pickup")

    private fun openScan(scanStopType: String) {
        // Any value other than "delivery" maps to the Pickup stage.
        val stage = if (scanStopType == "delivery") "Delivery" else "Pickup"
        // stopCount counts Normal stops in the chosen stage; for "delivery", only stops whose
        // stage is "Delivery" count. routeName falls back to an empty string.
        navigateTo(findNavController(), R.id.routeDetailsFragment, R.id.action_routeDetailsFragment_to_scanStopFragment,
            bundleOf(
                "routeId" to routeId,
                "scanStopType" to scanStopType,
                "stopCount" to stops.count { it.deliveryMode == "Normal" && it.stage == stage },
                "routeName" to (routeDetails?.name ?: "")
            ))
    }

    override fun onCompleteRouteClick() {
        // Same guard as for the route-updated dialog: only one completion dialog shows at a time.
        if (completeDialog?.isShowing == true) return
        completeDialog = BinaryDialog.BinaryDialogBuilder(
            requireContext(),
            AndroidUtilities.getString(requireContext(), R.string.completeRoute),
            AndroidUtilities.getString(requireContext(), R.string.completeRouteDesc)
        ).apply {
            positiveText = AndroidUtilities.getString(requireContext(), R.string.completeRoute)
            negativeText = AndroidUtilities.getString(requireContext(), R.string.cancel)
            positiveListener = RouteDetailsClickListener(this@RouteDetailsFragment, 10)
            negativeListener = RouteDetailsClickListener(this@RouteDetailsFragment, 11)
        }.build().also { it.show() }
    }

    override fun onPeekHeightAnimationEnd() {
        // The sheet's new height changes how much of the map is visible, so the camera is fitted
        // again.
        updateMarkerBounds()
    }
}
