/*
 * Pages the driver's order history into a RecyclerView. initViews sends the request for the
 * current page. The two observers registered in onViewCreated route each result to
 * handleLoadOrdersSuccess or handleLoadOrdersError. Those handlers update the shared orders list
 * and the page counter, and choose which of the list, the empty state and the error view is
 * visible. page always names the next page to request and advances only after a successful page,
 * so a retry asks for the same page again. The pagination and click listener classes receive the
 * fragment itself, which gives them its public page, isLoading, paginate and viewModel fields.
 */
package app.delivery.driver.features.Main.Profile.OrdersHistory.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import app.delivery.driver.Interfaces.ISelectOrder
import app.delivery.driver.Model.OrdersHistoryListModel
import app.delivery.driver.core.Utils.AdapterUtils.CustomErrorItem
import app.delivery.driver.core.Utils.AdapterUtils.CustomLoadingItem
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.extension.applyBackground
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.parents.BaseFragment
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.databinding.FragmentOrdersHistoryBinding
import app.delivery.driver.features.Main.Profile.OrdersHistory.Adapter.OrdersHistoryAdapter
import app.delivery.driver.features.Main.Profile.OrdersHistory.ViewModel.OrdersHistoryViewModel
import app.delivery.driver.features.MainActivity.View.MainActivity
import com.snapbox.driver.R
import ru.alexbykov.nopaginate.paginate.NoPaginate
import ru.alexbykov.nopaginate.paginate.NoPaginateBuilder

/**
 * The driver's finished orders, 10 a page, with pull-to-refresh and load-more; a tapped order opens
 * its details on the main screen.
 */
class OrderHistoryFragment : BaseFragment(), ISelectOrder {

    /**
     * Set in onCreateView; the result handlers copy it to a local and return early when it is
     * null.
     */
    var binding: FragmentOrdersHistoryBinding? = null
    var viewModel: OrdersHistoryViewModel? = null
    var adapter: OrdersHistoryAdapter? = null
    var paginate: NoPaginate? = null
    /**
     * Raised before each loadOrders request and cleared first thing by both handlers, even when
     * the view is already gone.
     */
    var isLoading = false
    /**
     * The next page to request, starting at 1. Page 1 also means loading from the top: the success
     * handler then clears orders, and the error handler shows the full-screen error.
     */
    var page = 1
    /**
     * Handed to the adapter in initViews and only changed in place afterwards, so the adapter and
     * this fragment keep sharing one list.
     */
    private val orders = ArrayList<OrdersHistoryListModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs the component's injection before any view exists, so the members it sets are ready
        // by onViewCreated.
        appComponent().orderHistoryComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOrdersHistoryBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter, paginator and view model so that initViews builds new ones for a
        // recreated view.
        adapter = null
        paginate = null
        viewModel = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the fragment, so the same instance comes back after a
        // recreated view. The observers are tied to viewLifecycleOwner and go away with each view.
        val model = ViewModelProvider(this, viewModelFactory)[OrdersHistoryViewModel::class.java]
        observe(model, viewLifecycleOwner, model.ordersLiveData, ::handleLoadOrdersSuccess)
        observe(model, viewLifecycleOwner, model.errorLiveData, ::handleLoadOrdersError)
        viewModel = model
    }

    /**
     * The first request is sent before the adapter and paginator exist. The handlers reach both
     * through ?. calls, so a result that comes earlier still changes orders and page, but nothing
     * is notified. viewModel must already be set by onViewCreated, or no request is sent.
     */
    override fun initViews() {
        isLoading = true
        viewModel?.loadOrders(page)
        // The adapter gets the orders list itself, which is why the handlers can add to orders and
        // then report the insert with notifyItemRangeInserted.
        adapter = OrdersHistoryAdapter(orders, this, qCalendar, requireContext())
        binding!!.ordersRcy.adapter = adapter
        // setLoadingTriggerThreshold(3) sets how near the end of the list, in items, the library
        // fires the load-more listener. The custom items are the rows it shows at the bottom while
        // loading or on error.
        paginate = NoPaginateBuilder().apply {
            with(binding!!.ordersRcy)
            setOnLoadMoreListener(OrderHistoryPaginationListener(this@OrderHistoryFragment))
            setLoadingTriggerThreshold(3)
            setCustomErrorItem(CustomErrorItem())
            setCustomLoadingItem(CustomLoadingItem())
        }.build()
        binding!!.swipeRefreshLayout.setColorSchemeResources(R.color.secondaryColor, R.color.textDark)
        // Refresh uses the same listener class as load-more, so both reach the fragment through
        // one path.
        binding!!.swipeRefreshLayout.setOnRefreshListener(OrderHistoryPaginationListener(this))
        // The int selects the action inside OrderHistoryClickListener: 0 for try again, 1 for back
        // and 2 for support, matching the views they are set on.
        binding!!.ordersHistoryErrorView.tryAgainFailureButton.setOnClickListener(OrderHistoryClickListener(this, 0))
        binding!!.backImageView.setOnClickListener(OrderHistoryClickListener(this, 1))
        binding!!.ordersHistoryErrorView.supportFailureButton.setOnClickListener(OrderHistoryClickListener(this, 2))
    }

    /** Opens the order on the main screen; its details screen knows "historyList" as where it came from. */
    override fun selectOrder(orderId: String) {
        // The cast ties this fragment to a MainActivity host; any other host throws
        // ClassCastException here.
        val activity = requireActivity() as MainActivity
        activity.closeDrawer()
        activity.findNavController(R.id.navHostFragment)
            .navigate(R.id.OrderDetails, bundleOf("orderId" to orderId, "from" to "historyList"))
    }

    /**
     * Example: a first call with page 1 and 10 results clears orders, adds 10, notifies the whole
     * set and moves page to 2. A second call with 4 results adds them at positions 10 to 13
     * through notifyItemRangeInserted(10, 4). It marks no more items because 4 < 10, and moves
     * page to 3.
     */
    private fun handleLoadOrdersSuccess(result: ArrayList<OrdersHistoryListModel>) {
        isLoading = false
        val binding = binding ?: return
        binding.swipeRefreshLayout.isRefreshing = false
        binding.ordersProgressBar.visibility = View.GONE
        binding.parentError.visibility = View.GONE
        paginate?.showLoading(false)
        // A page shorter than 10 is the last one.
        if (result.size < 10) paginate?.setNoMoreItems(true)
        // Page 1 is a first load or a refresh, so the old rows go before the new page is added.
        // The adapter is told further down, with a full notify, because the start position is then
        // 0.
        if (page == 1) orders.clear()
        // The empty state appears only when nothing is listed at all. An empty later page keeps
        // the rows already shown, ends pagination and still advances page.
        if (orders.isEmpty() && result.isEmpty()) {
            binding.ordersRcy.visibility = View.GONE
            binding.boxImageView.visibility = View.VISIBLE
            binding.noOrderTextView.visibility = View.VISIBLE
            binding.createNewOrderTextView.visibility = View.VISIBLE
            binding.boxImageView.applyBackground(requireContext())
            // Still notifies, because a refresh that came back empty may just have cleared the
            // rows.
            adapter?.notifyDataSetChanged()
            return
        }
        binding.ordersRcy.visibility = View.VISIBLE
        binding.boxImageView.visibility = View.GONE
        binding.noOrderTextView.visibility = View.GONE
        binding.createNewOrderTextView.visibility = View.GONE
        // size is the insert position. 0 covers both a first page and a refresh, and both need a
        // full notify.
        val size = orders.size
        orders.addAll(result)
        if (size == 0) adapter?.notifyDataSetChanged() else adapter?.notifyItemRangeInserted(size, result.size)
        page += 1
    }

    /**
     * Example: when page 1 fails on a network error, the no-internet image and title appear and
     * the support button is left as it was. Any other failure shows the server-error image and
     * makes support visible. When page 3 fails, the paginator's loading row is hidden and a
     * snackbar appears whose try-again action reruns loadOrders(3).
     */
    private fun handleLoadOrdersError(operationError: OperationError) {
        isLoading = false
        val binding = binding ?: return
        binding.swipeRefreshLayout.isRefreshing = false
        // A failed first page replaces the list with the error view; a later page keeps what is
        // shown and offers to try that page again.
        if (page == 1) {
            binding.ordersProgressBar.visibility = View.GONE
            binding.ordersRcy.visibility = View.GONE
            binding.boxImageView.visibility = View.GONE
            binding.noOrderTextView.visibility = View.GONE
            binding.createNewOrderTextView.visibility = View.GONE
            binding.parentError.visibility = View.VISIBLE
            binding.parentError.applyBackground(requireContext())
            if (operationError.type is Failure.NetworkConnection) {
                binding.ordersHistoryErrorView.splashFailureImageView.setImageResource(R.drawable.ic_nointernet)
                binding.ordersHistoryErrorView.errorTitleTextView.text =
                    AndroidUtilities.getString(requireContext(), R.string.noInternet)
            } else {
                binding.ordersHistoryErrorView.splashFailureImageView.setImageResource(R.drawable.ic_danger)
                binding.ordersHistoryErrorView.errorTitleTextView.text =
                    AndroidUtilities.getString(requireContext(), R.string.serverError)
                binding.ordersHistoryErrorView.supportFailureButton.visibility = View.VISIBLE
            }
            binding.ordersHistoryErrorView.descriptionTextView.text = operationError.message
        } else {
            paginate?.showLoading(false)
            view?.let {
                // The retry asks for the same page, because page only advances on success. It goes
                // through viewModel?, so after onDestroyView it sends no request.
                showErrorWithAction(it, operationError.message, AndroidUtilities.getString(requireContext(), R.string.tryAgain)) {
                    isLoading = true
                    viewModel?.loadOrders(page)
                }
            }
        }
    }
}
