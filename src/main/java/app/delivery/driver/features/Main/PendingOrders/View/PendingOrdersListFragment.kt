/*
 * Shows the driver's pending orders, keeps the list current, and lets the driver open or accept an
 * order. The view model's LiveData streams drive the screen. A new list replaces the orders list
 * that the adapter reads, and removals and accept results edit that list in place. Update and
 * reconnect events trigger a refetch while the driver status is "driverOn". Each list that arrives
 * restarts a PeriodicOrderUpdater, and selectedOrderId links an accept tap to the later success,
 * error or low-balance event. The screen moves between its loading, empty, list and error states
 * through showLoading, updateEmptyState and the error handler.
 */
package app.delivery.driver.features.Main.PendingOrders.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.delivery.driver.Interfaces.IPendingOrdersListAction
import app.delivery.driver.Model.PendingOrdersListModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.Dialog.BinaryDialog
import app.delivery.driver.core.Utils.periodicUpdateInterval
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.show
import app.delivery.driver.core.extension.navigateTo
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.extension.observeOnce
import app.delivery.driver.core.parents.BaseMapFragment
import app.delivery.driver.databinding.FragmentPendingOrdersBinding
import app.delivery.driver.features.Main.PendingOrders.Adapter.PendingOrdersAdapter
import app.delivery.driver.features.Main.PendingOrders.ViewModel.PendingOrdersViewModel
import com.snapbox.driver.R
import java.util.concurrent.TimeUnit

class PendingOrdersListFragment : BaseMapFragment() , IPendingOrdersListAction {

    private var _binding: FragmentPendingOrdersBinding? = null
    private val binding: FragmentPendingOrdersBinding? get() = _binding
    internal var autoRefresh: Boolean = false
    internal var viewModel: PendingOrdersViewModel? = null
    private var adapter: PendingOrdersAdapter? = null
    private var periodicUpdater: PeriodicOrderUpdater? = null
    /**
     * The adapter holds this same instance, so it is only changed in place with clear, addAll or
     * removeAt, followed by an adapter notify.
     */
    private val orders: ArrayList<PendingOrdersListModel> = arrayListOf()
    // id of the order whose accept request is in progress
    private var selectedOrderId: String = ""


    override fun onPendingOrderOpened(OrderId: String) {

        val args = bundleOf(
            "orderId" to OrderId,
            "from" to "pendingFragment"
        )
        navigateTo(findNavController(), R.id.mainFragment,
            R.id.action_orderFragment_to_pendingOrderDetails,
            args
        )

    }

    override fun onPendingOrderAction(orderType: String, orderId: String) {

        // The id is stored before the request so that the acceptOrderError and lowWalletBalance
        // handlers can find the row and unmark it.
        selectedOrderId = orderId
        viewModel?.acceptOrder(orderType, orderId)

    }

    /**
     * Returns true from an accept tap until the accept succeeds or fails, or until the id is
     * missing from a newly received list.
     */
    override fun hasPendingOrders(): Boolean {

        return selectedOrderId.isNotEmpty()

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        appComponent().pendingOrdersComponent().inject(this)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentPendingOrdersBinding.inflate(inflater, container, false)

        return binding?.root

    }

    override fun onDestroyView() {

        super.onDestroyView()

        // Clears the list and drops the adapter, so a recreated view builds a fresh adapter over
        // the same list.
        if (adapter != null) { orders.clear(); adapter = null }
        selectedOrderId = ""

        // Polling is stopped before viewModel is cleared below.
        stopPeriodicUpdate()

        // Unregisters the three listeners kept under the "pending_order_list" key.
        if ((viewModel != null)) { viewModel!!.removeListenersEventUsecase.apply {
            removeReconnectListener("pending_order_list")
            removeUpdatedOrderInfoListener("pending_order_list")
            removeOrderRemovedListener("pending_order_list")
        } }

        // From here on, every handler and the updater read viewModel through safe calls, so they
        // do nothing or stop.
        if (viewModel != null) { viewModel = null }

    }

    override fun onPause() {
        super.onPause()
        // onResume does nothing extra, so polling only starts again when pendingOrders delivers a
        // new list.
        stopPeriodicUpdate()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        val model = ViewModelProvider(this, viewModelFactory)[PendingOrdersViewModel::class.java]

        observe(model, viewLifecycleOwner, model.pendingOrders) { data ->

            // keep the order being accepted marked, or forget it when it is no longer listed
            if (data.isNotEmpty() && data.any { it.orderId == selectedOrderId }) {
                // The flag is set on the received item itself, so it stays in place after orders
                // is replaced below.
                data.first { it.orderId == selectedOrderId }.apply { isSelected = true }
            } else {
                selectedOrderId = ""
            }

            // Turns pull-to-refresh back on after showLoading or the error panel turned it off,
            // and ends any spinner.
            binding?.swipeRefreshLayout!!.isEnabled = true
            binding?.swipeRefreshLayout!!.isRefreshing = false
            // Stopping the old updater first leaves only one running, and each new list restarts
            // its countdown.
            stopPeriodicUpdate()
            // Both the total time and the tick interval are periodicUpdateInterval.
            periodicUpdater = PeriodicOrderUpdater(
                fragment = this,
                millisInFuture = periodicUpdateInterval,
                countDownInterval = periodicUpdateInterval,
                timeUnit = TimeUnit.MILLISECONDS
            )
            periodicUpdater!!.start()
            orders.clear()
            orders.addAll(data)
            updateEmptyState()
            return@observe

        }

        // The branch depends on the swipe layout. showLoading disables it, so errors during the
        // first, reconnect or retry loads show the full error panel. An error after a manual pull,
        // when the layout is enabled and refreshing, only shows a snackbar.
        observe(model, viewLifecycleOwner, model.operationError) { error ->

            // a failed pull-to-refresh only shows a message and keeps the list
            if (binding!!.swipeRefreshLayout.isEnabled && binding!!.swipeRefreshLayout.isRefreshing) {

                binding?.swipeRefreshLayout!!.isEnabled = true
                binding!!.swipeRefreshLayout.isRefreshing = false
                binding?.ordersProgressBar!!.visibility = View.GONE

                getView()?.let { showSnackbar(it, error.message) }

            } else {

                // Pull-to-refresh stays off while the panel is shown, so the try-again button is
                // the way back, through showLoading and loadData.
                binding?.swipeRefreshLayout!!.isEnabled = false
                binding?.ordersProgressBar!!.visibility = View.GONE
                binding?.parentError!!.visibility = View.VISIBLE
                binding?.noOrderTextView!!.visibility = View.GONE
                binding?.boxImageView!!.visibility = View.GONE
                binding?.createNewOrderTextView!!.visibility = View.GONE
                binding?.ordersRcy!!.visibility = View.GONE

                when (error.type) {
                    is Failure.NetworkConnection -> {
                        binding?.pendingOrderErrorView!!.splashFailureImageView.setImageResource(R.drawable.ic_nointernet)
                        binding?.pendingOrderErrorView!!.errorTitleTextView.text = AndroidUtilities.getString(requireContext(), R.string.noInternet)
                    }
                    else -> {
                        // The support button is made visible only in this branch, and the network
                        // branch does not hide it.
                        binding?.pendingOrderErrorView!!.supportFailureButton.visibility = View.VISIBLE
                        binding?.pendingOrderErrorView!!.errorTitleTextView.text = AndroidUtilities.getString(requireContext(), R.string.serverError)
                        binding?.pendingOrderErrorView!!.splashFailureImageView.setImageResource(R.drawable.ic_danger)
                    }
                }

                binding?.pendingOrderErrorView!!.descriptionTextView.text = error.message

            }

            return@observe

        }

        // Removes a single row without a reload, and ids that are not in the list are ignored.
        observe(model, viewLifecycleOwner, model.removedOrder) { orderId ->

            val index = orders.indexOfFirst { it.orderId == orderId }

            if (index >= 0) {
                orders.removeAt(index)
                updateEmptyState()
            }

            return@observe

        }

        // Any update event causes a full refetch, but only while the driver status equals
        // "driverOn".
        observe(model, viewLifecycleOwner, model.updatedOrder) { msg ->

            if (viewModel?.driverStatusUsecase?.repository?.status == "driverOn") {
                viewModel?.getPendingOrders(autoRefresh)
            }

            return@observe

        }

        observe(model, viewLifecycleOwner, model.reconnect) { orderId ->

            if (viewModel?.driverStatusUsecase?.repository?.status == "driverOn") {
                // Showing loading first disables pull-to-refresh, so a failure here opens the full
                // error panel.
                showLoading()
                viewModel?.getPendingOrders(autoRefresh)
            }

            return@observe

        }

        observeOnce(model, viewLifecycleOwner, model.acceptOrderSuccess) { orderId ->

            selectedOrderId = ""

            // The selection is cleared before leaving, so the accepted order no longer counts as
            // pending on this screen.
            val args = bundleOf("orderId" to orderId)

            navigateTo(findNavController(), R.id.mainFragment,
                R.id.action_mainFragment_to_orderDetails,
                args
            )

            return@observeOnce

        }

        observe(model, viewLifecycleOwner, model.acceptOrderError) { msg ->

            val index = orders.indexOfFirst { it.orderId == selectedOrderId }

            // Only the one row is redrawn to drop its in-progress mark, and an id that is no
            // longer listed is skipped.
            if (index >= 0) {
                orders[index].isSelected = false
                adapter?.notifyItemChanged(index)
            }

            selectedOrderId = ""
            getView()?.let { showSnackbar(it, msg) }

            return@observe

        }

        observe(model, viewLifecycleOwner, model.lowWalletBalance) { msg ->

            val index = orders.indexOfFirst { it.orderId == selectedOrderId }
            // Same unmarking as for an accept error, and then a non-cancelable dialog that offers
            // to add balance.
            if (index >= 0) {
                orders[index].isSelected = false
                adapter?.notifyItemChanged(index)
            }

            selectedOrderId = ""
            BinaryDialog.BinaryDialogBuilder(
                requireContext(),
                AndroidUtilities.getString(requireContext(), R.string.notEnoughBalance),
                msg,
            ).apply {

                positiveText = AndroidUtilities.getString(requireContext(), R.string.addBalance)
                negativeText = AndroidUtilities.getString(requireContext(), R.string.dismiss)
                cancelable = false
            }.build().apply {

                // The dialog is dismissed before navigating to the add-balance destination.
                onPositiveClick = {
                    dismiss()
                    navigateTo(this@PendingOrdersListFragment.findNavController(), R.id.mainFragment,
                        R.id.action_mainFragment_to_addBalanceDialog
                    )
                }

                show()

            }

            return@observe

        }

        // Assigned after the observers are registered, and the handlers, click listeners and
        // updater read the view model through this field.
        this.viewModel = model

        if (adapter != null) { adapter = null }
        // The adapter receives the shared orders list and this fragment as its
        // IPendingOrdersListAction callback for open and accept taps.
        adapter = PendingOrdersAdapter(orders, qCalendar, this, requireContext())
        binding?.ordersRcy!!.adapter = adapter

        showLoading()

        binding?.swipeRefreshLayout!!.setColorSchemeResources(
            R.color.secondaryColor,
            R.color.textDark
        )
        // A manual pull always fetches with autoRefresh set to false.
        binding?.swipeRefreshLayout!!.setOnRefreshListener { autoRefresh = false ; viewModel?.getPendingOrders(autoRefresh) }
        binding?.pendingOrderErrorView!!.tryAgainFailureButton.setOnClickListener { showLoading() ; viewModel?.loadData() }
        binding?.pendingOrderErrorView!!.supportFailureButton.setOnClickListener(PendingOrdersClickListener(this, 1))

        // loadData is always called, while orders are fetched only when the driver status is
        // "driverOn".
        viewModel?.loadData()

        if (viewModel?.driverStatusUsecase?.repository?.status == "driverOn") {
            showLoading()
            viewModel?.getPendingOrders(autoRefresh)
        }

    }

    /**
     * Switches between the empty placeholder and the list. For example, after showLoading hides
     * ordersRcy, the first non-empty list notifies the adapter and also reveals the recycler.
     * Later lists only notify, because the recycler is already visible.
     */
    fun updateEmptyState() {

        if (orders.isEmpty()) {

            binding!!.swipeRefreshLayout.isEnabled = true
            binding?.swipeRefreshLayout!!.isRefreshing = false
            binding?.ordersProgressBar!!.hide()
            binding?.noOrderTextView!!.show()
            binding?.boxImageView!!.show()
            binding?.createNewOrderTextView!!.show()
            binding?.ordersRcy!!.hide()
            binding?.parentError!!.hide()

        } else {

            adapter?.notifyDataSetChanged()

            if (binding?.ordersRcy!!.isGone) {

                binding?.ordersProgressBar!!.hide()
                binding?.noOrderTextView!!.hide()
                binding?.boxImageView!!.hide()
                binding?.createNewOrderTextView!!.hide()
                binding?.parentError!!.hide()
                binding?.ordersRcy!!.show()

            }

        }

    }

    /**
     * Disabling the swipe layout here also sends any following operationError to the full error
     * panel.
     */
    fun showLoading() {

        binding!!.swipeRefreshLayout.isEnabled = false
        binding?.swipeRefreshLayout!!.isRefreshing = false
        binding?.ordersProgressBar!!.show()
        binding?.noOrderTextView!!.hide()
        binding?.ordersRcy!!.hide()
        binding?.boxImageView!!.hide()
        binding?.createNewOrderTextView!!.hide()
        binding?.parentError!!.hide()

    }

    /**
     * Can be called when no updater exists, and clearing the field lets the next list start a new
     * one.
     */
    fun stopPeriodicUpdate() {

        periodicUpdater?.stop()
        periodicUpdater = null

    }

}
