/*
 * Shows the driver's assigned orders in a list fed by an AssignedOrdersViewModel, which delivers
 * full results, errors and single order add, remove, update and reconnect events. The fragment
 * keeps its own orders list and hands the same list to the adapter, so each handler changes that
 * list first and then tells the adapter which rows changed. Loading only runs while the driver
 * status is "driverOn" and an access token is present, and the tab badge follows the list size.
 * Buttons, swipe refresh and scanner results are handed to AssignedOrdersClickListener and
 * AssignedOrdersCallbacks, and the order listeners are removed under the "assigned_order_list" key
 * in onDestroyView.
 */
package app.delivery.driver.features.Main.Assigned.View

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.delivery.driver.Interfaces.ISelectOrder
import app.delivery.driver.Interfaces.IUpdateTabsBadge
import app.delivery.driver.Model.AssignedOrdersListModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.Dialog.BinaryDialog
import app.delivery.driver.core.Utils.isRouteOptimizationActive
import app.delivery.driver.core.Utils.refreshAssignedOrders
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.navigateTo
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.extension.show
import app.delivery.driver.core.parents.BaseMapFragment
import app.delivery.driver.databinding.FragmentAssignedOrderBinding
import app.delivery.driver.features.Main.Assigned.Adapter.AssignedOrdersAdapter
import app.delivery.driver.features.Main.Assigned.ViewModel.AssignedOrdersViewModel
import com.snapbox.driver.R

class AssignedOrdersFragment : BaseMapFragment, ISelectOrder {

	/**
	 * Shared with CameraPermissionListener, which checks it before building a new dialog so that
	 * only one is shown at a time.
	 */
	var dialog: BinaryDialog? = null
	private var adapter: AssignedOrdersAdapter? = null
	var viewModel: AssignedOrdersViewModel? = null
	/**
	 * Set once a result arrives while the driver is "driverOn", so onResume reloads; it is cleared
	 * in onDestroyView so a new view does not reload before its first result.
	 */
	private var needsReload = false

	lateinit var binding: FragmentAssignedOrderBinding

	private var tabsBadgeListener: IUpdateTabsBadge? = null

	/**
	 * The adapter holds this same list, so insert and remove indices sent to the adapter must
	 * match changes made here.
	 */
	private val orders = ArrayList<AssignedOrdersListModel>()

	/**
	 * Registered in onCreate; CameraPermissionListener launches the scan intent through it, and
	 * the result goes to AssignedOrdersCallbacks.
	 */
	var scannerLauncher: ActivityResultLauncher<Intent>? = null

	/**
	 * While the status is "driverOff" only a snackbar is shown; otherwise it opens order details
	 * with the order id and "acceptedFragment" as the origin.
	 */
	override fun selectOrder(orderId: String) {
		if (viewModel?.driverStatusUsecase?.repository?.status == "driverOff") {
			view?.let {
				showSnackbar(it, AndroidUtilities.getString(requireContext(), R.string.offlineDescAcceptedList))
			}
			return
		}
		navigateTo(
			findNavController(),
			R.id.mainFragment,
			R.id.action_mainFragment_to_orderDetails_withAnimation,
			bundleOf("orderId" to orderId, "from" to "acceptedFragment")
		)
	}

	constructor() : super()
	/**
	 * The badge listener is only set here; with the no-argument constructor every badge update is
	 * skipped by the safe calls.
	 */
	constructor(tabsBadgeListener: IUpdateTabsBadge) : super() {
		this.tabsBadgeListener = tabsBadgeListener
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The launcher is registered in onCreate because the Activity Result API needs
		// registration before the fragment is started.
		appComponent().assignedOrdersComponent().inject(this)
		scannerLauncher =
			registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
			                          AssignedOrdersCallbacks(this))
	}

	override fun onCreateView(inflater: LayoutInflater,
	                          container: ViewGroup?,
	                          savedInstanceState: Bundle?): View? {
		binding = FragmentAssignedOrderBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onDestroy() {
		super.onDestroy()
		if (scannerLauncher != null) {
			scannerLauncher = null
		}
	}

	/**
	 * Dropping the adapter makes the next view build a fresh one for its new RecyclerView, and
	 * nulling viewModel makes showOrdersLoading and the result handler do nothing until
	 * onViewCreated sets it again.
	 */
	override fun onDestroyView() {
		super.onDestroyView()
		if (adapter != null) {
			adapter = null
		}
		needsReload = false
		if (dialog != null && dialog?.isShowing == true) {
			dialog?.dismiss()
			dialog = null
		}
		if (viewModel != null) {
			val removeListeners = viewModel!!.removeListenersEventUsecase
			removeListeners.removeNewOrderListener("assigned_order_list")
			removeListeners.removeOrderRemovedListener("assigned_order_list")
			removeListeners.removeUpdatedOrderInfoListener("assigned_order_list")
			removeListeners.removeReconnectListener("assigned_order_list")
		}
		if (viewModel != null) {
			viewModel = null
		}
	}

	/**
	 * After the first result has loaded, each return to the screen fetches the orders again.
	 */
	override fun onResume() {
		super.onResume()
		if (needsReload) {
			showOrdersLoading(false)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Scoped to the fragment, so the same view model outlives view recreation; the field is
		// only assigned after the observers are attached.
		val viewModel = ViewModelProvider(this, viewModelFactory)[AssignedOrdersViewModel::class]
		observe(viewModel, viewLifecycleOwner, viewModel.reconnectEvent) { showOrdersLoading(false) }
		observe(viewModel, viewLifecycleOwner, viewModel.assignedOrdersResult) {
			binding.swipeRefreshLayout.isRefreshing = false
			binding.swipeRefreshLayout.isEnabled = true
			// Reads the field rather than the local value, so results that arrive while offline
			// leave the list and badge untouched.
			if (this@AssignedOrdersFragment.viewModel != null && this@AssignedOrdersFragment.viewModel?.driverStatusUsecase?.repository?.status == "driverOn") {
				needsReload = true
				tabsBadgeListener?.updateTabsBadgeB(it.size)
				if (it.isEmpty()) {
					binding.disableRouteOptimizationParent.visibility = View.GONE
					binding.enableRouteOptimizationParent.visibility = View.GONE
					orders.clear()
					showErrorState()
				} else {
					orders.clear()
					orders.addAll(it)
					updateRouteOptimizationUi(true)
					showOrdersList()
					// The adapter is built on the first non-empty result; later results replace
					// the whole list, so a full notify is used.
					if (adapter == null) {
						adapter = AssignedOrdersAdapter(orders, this, qCalendar, requireContext())
						binding.ordersRcy.adapter = adapter
					}
					adapter?.notifyDataSetChanged()
				}
			}
		}

		observe(viewModel, viewLifecycleOwner, viewModel.assignedOrdersError) {
			binding.swipeRefreshLayout.isRefreshing = false
			binding.swipeRefreshLayout.isEnabled = true
			tabsBadgeListener?.updateTabsBadgeB(0)
			binding.ordersRcy.visibility = View.GONE
			binding.ordersProgressBar.visibility = View.GONE
			binding.parentError.visibility = View.VISIBLE
			binding.parentOrders.visibility = View.GONE
			if (it.type is Failure.NetworkConnection) {
				binding.assignedOrderErrorView.splashFailureImageView.setImageResource(R.drawable.ic_nointernet)
				binding.assignedOrderErrorView.errorTitleTextView.text =
					AndroidUtilities.getString(requireContext(), R.string.noInternet)
			} else {
				binding.assignedOrderErrorView.splashFailureImageView.setImageResource(R.drawable.ic_danger)
				binding.assignedOrderErrorView.errorTitleTextView.text =
					AndroidUtilities.getString(requireContext(), R.string.serverError)
				binding.assignedOrderErrorView.supportFailureButton.visibility = View.VISIBLE
			}
			binding.assignedOrderErrorView.descriptionTextView.text = it.message
			binding.disableRouteOptimizationParent.visibility = View.GONE
			binding.enableRouteOptimizationParent.visibility = View.GONE
		}
		observe(viewModel, viewLifecycleOwner, viewModel.newOrderEvent) {
			// Duplicates by id are ignored, and new orders go to the top: with two orders shown,
			// the new one becomes index 0 and only that row is inserted. If the list was empty, it
			// switches out of the empty view, and the size of 1 triggers a full notify.
			if (orders.none { o -> o.id == it.id }) {
				if (orders.isEmpty()) {
					showOrdersList()
				}
				orders.add(0, it)
				if (adapter == null) {
					adapter = AssignedOrdersAdapter(orders, this, qCalendar, requireContext())
					binding.ordersRcy.adapter = adapter
				}
				if (orders.size == 1) {
					adapter?.notifyDataSetChanged()
				} else {
					adapter?.notifyItemInserted(0)
				}
			}
			// The badge and route controls are refreshed even when a duplicate was ignored.
			tabsBadgeListener?.updateTabsBadgeB(orders.size)
			updateRouteOptimizationUi(true)
		}
		observe(viewModel, viewLifecycleOwner, viewModel.removeOrderEvent) {
			// An index of -1 means the order is not shown, so nothing is removed, but the badge is
			// still refreshed.
			val index = orders.indexOfFirst { order -> order.id == it }
			if (index >= 0) {
				orders.removeAt(index)
				adapter?.notifyItemRemoved(index)
				if (orders.isEmpty()) {
					showErrorState()
				}
			}
			tabsBadgeListener?.updateTabsBadgeB(orders.size)
			if (orders.isEmpty()) {
				binding.disableRouteOptimizationParent.hide()
				binding.enableRouteOptimizationParent.hide()
			}
		}
		// An updated order triggers a full reload instead of patching a single row.
		observe(viewModel, viewLifecycleOwner, viewModel.updateOrderEvent) { showOrdersLoading(false) }
		this.viewModel = viewModel
		if (viewModel.driverStatusUsecase.repository.status == "driverOn") {
			showOrdersLoading(false)
		}

		binding.swipeRefreshLayout.setColorSchemeResources(R.color.secondaryColor, R.color.textDark)
		// The numeric codes tell AssignedOrdersClickListener which control was pressed.
		binding.swipeRefreshLayout.setOnRefreshListener(AssignedOrdersCallbacks(this))
		binding.assignedOrderErrorView.tryAgainFailureButton.setOnClickListener(
			AssignedOrdersClickListener(this, 0)
		)
		binding.disableRouteOptImageView.setOnClickListener(
			AssignedOrdersClickListener(this, 1)
		)
		binding.disableRouteOptimizationParent.setOnClickListener(
			AssignedOrdersClickListener(this, 2)
		)
		binding.assignedOrderErrorView.supportFailureButton.setOnClickListener(
			AssignedOrdersClickListener(this, 3)
		)
		// Listeners are added only after all observers are attached, so no event arrives before it
		// has a handler.
		this@AssignedOrdersFragment.viewModel?.addOrderListeners()
		refreshAssignedOrders = false
	}

	/**
	 * With isNetworkReq false, the spinner replaces the list and the empty view; with true, the
	 * current content stays. Both cases turn off swipe refresh until a result or error handler
	 * turns it back on, and without a token or "driverOn" nothing is changed or loaded.
	 */
	fun showOrdersLoading(isNetworkReq: Boolean) {
		if (viewModel?.authUsecase?.repository?.accessToken?.isNotEmpty() == true && viewModel?.driverStatusUsecase?.repository?.status == "driverOn") {
			if (!isNetworkReq) {
				binding.ordersProgressBar.visibility = View.VISIBLE
				binding.parentError.visibility = View.GONE
				binding.parentOrders.visibility = View.VISIBLE
				binding.ordersRcy.visibility = View.GONE
				binding.driverOnlineImageView.visibility = View.GONE
				binding.driverOnlineTitleTextView.visibility = View.GONE
				binding.driverOnlineDescTextView.visibility = View.GONE
			}
			binding.swipeRefreshLayout.isRefreshing = false
			binding.swipeRefreshLayout.isEnabled = false
			viewModel?.getAssignedOrders()
		}
	}

	/**
	 * With the global flag off, both route panels are hidden. With it on, a true stored status and
	 * showEnableButton show the enable panel; any other case shows the disable panel with its
	 * spinner hidden. If viewModel is null, nothing changes.
	 */
	fun updateRouteOptimizationUi(showEnableButton: Boolean) {
		if (isRouteOptimizationActive) {
			if (viewModel != null) {
				if (viewModel?.routeOptimizationUsecase?.appLocalRepo?.routeOptimizationStatus == true && showEnableButton) {
					binding.enableRouteOptimizationParent.visibility = View.VISIBLE
					binding.disableRouteOptimizationParent.visibility = View.GONE
				} else {
					binding.progressBar.visibility = View.GONE
					binding.routeOptTextView.visibility = View.VISIBLE
					binding.routeOptImageView1.visibility = View.VISIBLE
					binding.enableRouteOptimizationParent.visibility = View.GONE
					binding.disableRouteOptimizationParent.visibility = View.VISIBLE
				}
			}
		} else {
			binding.progressBar.visibility = View.GONE
			binding.routeOptTextView.visibility = View.VISIBLE
			binding.routeOptImageView1.visibility = View.VISIBLE
			binding.enableRouteOptimizationParent.visibility = View.GONE
			binding.disableRouteOptimizationParent.visibility = View.GONE
		}
	}

	/**
	 * Used when there are no orders: it shows the driver-online image and texts inside the orders
	 * panel and hides the error panel.
	 */
	fun showErrorState() {
		binding.parentError.hide()
		binding.parentOrders.show()
		binding.ordersRcy.hide()
		binding.ordersProgressBar.hide()
		binding.driverOnlineImageView.show()
		binding.driverOnlineTitleTextView.show()
		binding.driverOnlineDescTextView.show()
	}

	/**
	 * Shows the list and hides the spinner, the error panel and the driver-online texts.
	 */
	fun showOrdersList() {
		binding.parentOrders.show()
		binding.ordersRcy.show()
		binding.ordersProgressBar.hide()
		binding.parentError.hide()
		binding.driverOnlineImageView.hide()
		binding.driverOnlineTitleTextView.hide()
		binding.driverOnlineDescTextView.hide()
	}

}
