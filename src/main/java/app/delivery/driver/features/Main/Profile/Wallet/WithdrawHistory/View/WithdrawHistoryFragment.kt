/*
 * Shows a paged list of withdraw requests and switches the screen between loading, list, empty and
 * error views. initViews builds the adapter over the shared requests list, attaches NoPaginate to
 * the RecyclerView and asks the view model for the page held in page. Results come back through
 * the view model's withdrawList and errors streams, which onViewCreated routes to
 * handleLoadRequestSuccess and handleFailure. The page counter moves only on success, so a retry
 * asks for the same page again, and updateWithdrawHistoryList resets both page and list before
 * reloading.
 */
package app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import app.callbacks.CallbackDispatcher
import com.snapbox.driver.R
import app.delivery.driver.Interfaces.IShowWithdrawRequestDescription
import app.delivery.driver.Interfaces.IUpdateWithdrawHistoryList
import app.delivery.driver.Model.WithdrawHistoryModel
import app.delivery.driver.Model.WithdrawInfoModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.AdapterUtils.CustomErrorItem
import app.delivery.driver.core.Utils.AdapterUtils.CustomLoadingItem
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.extension.applyBackground
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.parents.BaseFragment
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.databinding.FragmentWithdrawHistoryBinding
import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Adapter.WithdrawHistoryAdapter
import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.ViewModel.WithdrawHistoryViewModel
import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Withdraw.view.WithdrawDialog

import ru.alexbykov.nopaginate.paginate.NoPaginate
import ru.alexbykov.nopaginate.paginate.NoPaginateBuilder

class WithdrawHistoryFragment : BaseFragment(),IShowWithdrawRequestDescription,IUpdateWithdrawHistoryList {

    /**
     * Set in onCreateView and read with !! by initViews and the handlers below.
     */
    var binding:FragmentWithdrawHistoryBinding?=null
    var paginate:NoPaginate?=null
    /**
     * Cleared when a page arrives or when the first page fails.
     */
    var loading:Boolean=false
    var withdrawDialog:WithdrawDialog?=null
    var viewModel: WithdrawHistoryViewModel? = null
    var adapter:WithdrawHistoryAdapter?=null
    var infoBottomsheet:WithdrawInfoBottomsheet?=null
    /**
     * Backing list given to the adapter; it is changed in place and the adapter is then notified,
     * so this instance must not be replaced.
     */
    val requests= arrayListOf<WithdrawHistoryModel>()
    /**
     * Next page to request, starting at 1. For example, a first load of 10 items moves it to 2,
     * and a second load of 4 items moves it to 3.
     */
    var page=1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Supplies viewModelFactory, which onViewCreated needs, so this must run before the view
        // is created.
        appComponent().withdrawHistoryComponent().inject(this)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val bind=FragmentWithdrawHistoryBinding.inflate(inflater,container,false)
        binding=bind
        return bind.root
    }
    /**
     * Drops the view-bound references and dismisses any open dialog or bottom sheet;
     * dismissAllowingStateLoss does not fail when state has already been saved. requests and page
     * are not reset here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (adapter!=null)
            adapter=null
        if (withdrawDialog!=null){
            withdrawDialog?.dismissAllowingStateLoss()
            withdrawDialog=null
        }
        if (infoBottomsheet!=null)
        {
            infoBottomsheet?.dismissAllowingStateLoss()
            infoBottomsheet=null
        }
        if (paginate!=null)
            paginate=null
        if (viewModel!=null)
            viewModel=null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment and built with the injected factory.
        viewModel=ViewModelProvider(this, viewModelFactory).get(WithdrawHistoryViewModel::class.java)
        // Both observers are tied to viewLifecycleOwner, not to the fragment.
        observe(viewModel!!,viewLifecycleOwner,viewModel!!.withdrawList,::handleLoadRequestSuccess)
        observe(viewModel!!,viewLifecycleOwner,viewModel!!.errors,::handleFailure)
    }

    private fun handleLoadRequestSuccess(list:ArrayList<WithdrawHistoryModel>) {
        loading=false
        paginate?.showLoading(false)
        // fewer than a full page means there is nothing more to load
        if (list.size<10)
            paginate?.setNoMoreItems(true)
        // The empty view appears only when nothing is loaded yet and this page is empty too; page
        // is not advanced, so it stays at 1.
        if (requests.isEmpty() && list.isEmpty()) {
            binding!!.itemsParent.visibility = View.VISIBLE
            binding!!.loadingProgressBar.visibility = View.GONE
            binding!!.parentError.visibility = View.GONE
            binding!!.noRequestParent.visibility=View.VISIBLE
            binding!!.noRequestParent.applyBackground(requireContext())
        } else {
            // Replaces the list instead of appending when it was empty or this is page 1, for
            // example right after updateWithdrawHistoryList, and redraws everything with
            // notifyDataSetChanged.
            if ((requests.isEmpty() && list.isNotEmpty()) || page==1) {
                binding!!.itemsParent.visibility = View.VISIBLE
                binding!!.loadingProgressBar.visibility = View.GONE
                binding!!.parentError.visibility = View.GONE
                binding!!.noRequestParent.visibility=View.GONE
                binding!!.requestsProgressBar.visibility=View.GONE
                binding!!.requestsRcy.visibility=View.VISIBLE
                requests.clear()
                requests.addAll(list)
                adapter?.notifyDataSetChanged()
            } else {
                // When appending, the insert range starts at the old size: with 10 rows and 4 new
                // ones, positions 10 to 13 are reported.
                val currentListSize = requests.size
                requests.addAll(list)
                adapter?.notifyItemRangeInserted(currentListSize, list.size)
            }
            page++
        }
    }

    /**
     * Only a first-page failure gets the full-screen error. A network failure shows the
     * no-internet image and title, and any other failure shows the server error and the support
     * button. Later pages show a message whose try-again action reloads the unchanged page.
     */
    private fun handleFailure(operationError: OperationError){
        val currentPage=page
        val errorMessage = operationError.message
        if (currentPage==1){
            loading=false
            binding!!.itemsParent.visibility=View.GONE
            binding!!.parentError.visibility=View.VISIBLE
            binding!!.loadingProgressBar.visibility=View.GONE
            binding!!.parentError.applyBackground(requireContext())
            binding!!.requestsProgressBar.visibility=View.GONE
            if (operationError.type is Failure.NetworkConnection) {
                binding!!.withdrawHistoryErrorView.splashFailureImageView.setImageResource(R.drawable.ic_nointernet)
                binding!!.withdrawHistoryErrorView.errorTitleTextView.text = AndroidUtilities.getString(
                    requireContext(),
                    R.string.noInternet
                )
            }
            else {
                binding!!.withdrawHistoryErrorView.splashFailureImageView.setImageResource(R.drawable.ic_danger)
                binding!!.withdrawHistoryErrorView.errorTitleTextView.text = AndroidUtilities.getString(
                    requireContext(),
                    R.string.serverError
                )
                binding!!.withdrawHistoryErrorView.supportFailureButton.visibility=View.VISIBLE
            }
            binding!!.withdrawHistoryErrorView.descriptionTextView.text=errorMessage
        }
        else{
            // view is null once the view is gone, and then no message is shown.
            view?.let {
                showErrorWithAction(it, errorMessage, AndroidUtilities.getString(requireContext(),
                    R.string.tryAgain)){
                    viewModel?.loadWithdrawList(page)
                }
            }
        }
    }
    override fun initViews() {
        // The fragment is passed to the adapter together with the shared requests list.
        adapter=WithdrawHistoryAdapter(requests,this,requireContext())
        binding!!.apply {
            requestsRcy.adapter=adapter
            // Load-more events reach the fragment through a CallbackDispatcher. The loading
            // trigger threshold is 3, and custom loading and error rows are used.
            paginate=NoPaginateBuilder().apply {
                with(requestsRcy)
                setOnLoadMoreListener(CallbackDispatcher(this@WithdrawHistoryFragment,8))
                setLoadingTriggerThreshold(3)
                setCustomErrorItem(CustomErrorItem())
                setCustomLoadingItem(CustomLoadingItem())
            }.build()
            // The first request is sent only after the paginator is attached to the RecyclerView.
            viewModel?.loadWithdrawList(page)
            // Each button gets a WithdrawHistoryClickListener with its own index, 0 to 3.
            backImageView.setOnClickListener(WithdrawHistoryClickListener(this@WithdrawHistoryFragment,0))
            withdrawHistoryErrorView.tryAgainFailureButton.setOnClickListener(WithdrawHistoryClickListener(this@WithdrawHistoryFragment,1))
            requestWithdrawButton.setOnClickListener(WithdrawHistoryClickListener(this@WithdrawHistoryFragment,2))
            withdrawHistoryErrorView.supportFailureButton.setOnClickListener(WithdrawHistoryClickListener(this@WithdrawHistoryFragment,3))
        }
    }
    override fun showWithdrawRequestDescription(info: ArrayList<WithdrawInfoModel>) {
        // A previous sheet reference is dropped without being dismissed, and then a new sheet
        // shows the given items.
        if (infoBottomsheet!=null)
            infoBottomsheet=null
        infoBottomsheet= WithdrawInfoBottomsheet().apply { items = info }
        infoBottomsheet?.show(childFragmentManager,"")
    }
    override fun updateWithdrawHistoryList() {
        // Reopens pagination, goes back to page 1, hides the list and empty views behind the
        // progress bar and empties requests. The next success then takes the replace path because
        // page is 1.
        paginate?.setNoMoreItems(false)
        page=1
        binding!!.requestsProgressBar.visibility=View.VISIBLE
        binding!!.requestsRcy.visibility=View.GONE
        binding!!.noRequestParent.visibility=View.GONE
        requests.clear()
        viewModel?.loadWithdrawList(page)
    }
}
