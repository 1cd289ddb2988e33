/*
 * Shows the driver's wallet transaction history as a paged list with pull-to-refresh, an empty
 * state and an error state. onCreateView builds the view binding by hand, and onViewCreated gets
 * the view model and observes its transaction-list and error LiveData. setupViews requests the
 * current page, attaches the adapter and the NoPaginate paginator, and wires the listeners. The
 * fields loading, page and transactions are shared with TransactionFragmentListener: loading
 * blocks overlapping requests, page is the next page to ask for, and transactions is the list the
 * adapter renders. setupViews reaches the view model only through viewModel, so when that is still
 * null the first request is skipped.
 */
package app.delivery.driver.features.Main.Profile.Wallet.Transaction.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings

import app.delivery.driver.Model.TransactionListModel
import app.delivery.driver.core.Utils.AdapterUtils.CustomErrorItem
import app.delivery.driver.core.Utils.AdapterUtils.CustomLoadingItem
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Widget.BoldTextView
import app.delivery.driver.core.Widget.RadialProgressView
import app.delivery.driver.core.Widget.SimpleTextView
import app.delivery.driver.core.di.viewmodel.DaggerViewModelFactory
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.extension.applyBackground
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.parents.BaseFragment
import app.delivery.driver.databinding.FragmentSplashFailureBinding
import app.delivery.driver.databinding.FragmentTransactionBinding
import app.delivery.driver.features.Main.Profile.Wallet.Transaction.Adapter.TransactionAdapter
import app.delivery.driver.features.Main.Profile.Wallet.Transaction.ViewModel.TransactionViewModel

import com.mlsdev.animatedrv.AnimatedRecyclerView
import com.snapbox.driver.R

import ru.alexbykov.nopaginate.paginate.NoPaginate
import ru.alexbykov.nopaginate.paginate.NoPaginateBuilder

class TransactionFragment : BaseFragment() {

    /**
     * Assigned only at the end of onViewCreated and set to null in onDestroyView; every caller
     * uses ?. so calls made while it is null do nothing.
     */
    var viewModel: TransactionViewModel? = null

    var adapter: TransactionAdapter? = null
    var paginator: NoPaginate? = null

    /**
     * True while a page request is outstanding: it is set before each request and cleared when a
     * result or an error arrives, so load-more and refresh events are ignored in between.
     */
    internal var loading: Boolean = false

    var binding: FragmentTransactionBinding? = null

    /**
     * Backing list handed to TransactionAdapter in setupViews; the observers change it in place
     * and then notify the adapter, so it must stay the same instance.
     */
    val transactions: ArrayList<TransactionListModel> = ArrayList()

    /**
     * Next page to request, starting at 1; it is incremented after each successful result and
     * reset to 1 by pull-to-refresh, and page 1 makes a result replace the list rather than append
     * to it.
     */
    internal var page: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injects this fragment's dependencies through the transaction component before any view
        // is created.
        appComponent()
            .transactionComponent()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_transaction, container, false)

        // Every child view of the layout is required
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val backImageView = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.backImageView)
            ?: throw missingView(R.id.backImageView)
        val boxImageView = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.boxImageView)
            ?: throw missingView(R.id.boxImageView)
        val noTransactionDescTextView =
            ViewBindings.findChildViewById<SimpleTextView>(view, R.id.noTransactionDescTextView)
                ?: throw missingView(R.id.noTransactionDescTextView)
        val noTransactionTextView = ViewBindings.findChildViewById<BoldTextView>(view, R.id.noTransactionTextView)
            ?: throw missingView(R.id.noTransactionTextView)
        val parentError = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.parentError)
            ?: throw missingView(R.id.parentError)
        val swipeRefreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.swipeRefreshLayout)
            ?: throw missingView(R.id.swipeRefreshLayout)
        // These two views are looked up only so that a missing one fails fast; the binding
        // constructor does not take them.
        ViewBindings.findChildViewById<BoldTextView>(view, R.id.titleTransactionTextView)
            ?: throw missingView(R.id.titleTransactionTextView)
        ViewBindings.findChildViewById<View>(view, R.id.transactionDivider)
            ?: throw missingView(R.id.transactionDivider)
        val transactionErrorView = ViewBindings.findChildViewById<View>(view, R.id.transactionErrorView)
            ?: throw missingView(R.id.transactionErrorView)
        // The error area is an included layout, bound with the splash-failure binding so its
        // image, title, description and buttons are reachable as transactionErrorView.
        val transactionErrorBinding = FragmentSplashFailureBinding.bind(transactionErrorView)
        val transactionProgressBar =
            ViewBindings.findChildViewById<RadialProgressView>(view, R.id.transactionProgressBar)
                ?: throw missingView(R.id.transactionProgressBar)
        val transactionRcy = ViewBindings.findChildViewById<AnimatedRecyclerView>(view, R.id.transactionRcy)
            ?: throw missingView(R.id.transactionRcy)

        // Arguments are positional and must follow FragmentTransactionBinding's constructor order;
        // the root is cast to ConstraintLayout, so the layout's root must be one.
        binding = FragmentTransactionBinding(
            backImageView,
            boxImageView,
            view as ConstraintLayout,
            parentError,
            swipeRefreshLayout,
            noTransactionTextView,
            transactionProgressBar,
            noTransactionDescTextView,
            transactionErrorBinding,
            transactionRcy
        )

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the adapter, paginator and view model reference, so the listener's ?. calls do
        // nothing until the view is set up again.
        adapter = null
        paginator = null

        viewModel = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val factory: DaggerViewModelFactory = viewModelFactory
        // Scoped to the fragment rather than its view, so a recreated view gets the same view
        // model, while the observers below are tied to viewLifecycleOwner.
        val model = ViewModelProvider(this, factory)[TransactionViewModel::class]

        with(model) {

            // Result path: it clears loading, the refresh spinner and the paginator's loading row,
            // then picks one of three display cases.
            observe(this, viewLifecycleOwner, transactionListLiveData) { resultList ->
                loading = false
                binding!!.run {
                    swipeRefreshLayout.isRefreshing = false
                }
                paginator?.showLoading(false)
                // Fewer than 10 results is taken as the last page; for example, a page of 7 items
                // stops load-more until a refresh calls setNoMoreItems(false).
                if (resultList.size < 10) {
                    paginator?.setNoMoreItems(true)
                }
                when {
                    transactions.isEmpty() && resultList.isEmpty() -> {
                        binding!!.apply {
                            transactionProgressBar.visibility = View.GONE
                            transactionRcy.visibility = View.GONE
                            parentError.visibility = View.GONE
                            noTransactionDescTextView.visibility = View.VISIBLE
                            noTransactionTextView.visibility = View.VISIBLE
                            boxImageView.visibility = View.VISIBLE
                            noTransactionDescTextView.applyBackground(requireContext())
                            noTransactionTextView.applyBackground(requireContext())
                            boxImageView.applyBackground(requireContext())
                        }
                    }
                    // && binds tighter than ||, so this reads "(list empty and result non-empty)
                    // or page == 1". A refresh therefore replaces the whole list: 25 shown and a
                    // refresh returning 10 leaves 10 items and page 2.
                    transactions.isEmpty() && resultList.isNotEmpty() || page == 1 -> {
                        binding!!.apply {
                            transactionProgressBar.visibility = View.GONE
                            transactionRcy.visibility = View.VISIBLE
                            parentError.visibility = View.GONE
                            noTransactionDescTextView.visibility = View.GONE
                            noTransactionTextView.visibility = View.GONE
                            boxImageView.visibility = View.GONE
                            transactions.clear()
                            transactions.addAll(resultList)
                            adapter?.notifyDataSetChanged()
                        }
                        page++
                    }
                    else -> {
                        // Appends a later page and notifies only the new range; for example, 20
                        // shown plus 10 new inserts positions 20 to 29.
                        val currentSize = transactions.size
                        transactions.addAll(resultList)
                        adapter?.notifyItemRangeInserted(currentSize, resultList.size)
                        page++
                    }
                }
            }

            // Error path: every error stops the refresh spinner, and page then decides between the
            // full-screen error and a retry message.
            observe(this, viewLifecycleOwner, errorLiveData) { error ->
                binding!!.run {
                    swipeRefreshLayout.isRefreshing = false
                }
                // Only a failure on the first page replaces the list with the error layout; a
                // failure on a later page keeps the loaded items.
                if (page == 1) {
                    loading = false
                    binding!!.apply {
                        transactionProgressBar.visibility = View.GONE
                        transactionRcy.visibility = View.GONE
                        parentError.visibility = View.VISIBLE
                        noTransactionDescTextView.visibility = View.GONE
                        noTransactionTextView.visibility = View.GONE
                        boxImageView.visibility = View.GONE
                        parentError.applyBackground(requireContext())
                        when (error.type) {
                            is Failure.NetworkConnection -> {
                                transactionErrorView.splashFailureImageView.setImageResource(R.drawable.ic_nointernet)
                                transactionErrorView.errorTitleTextView.text =
                                    AndroidUtilities.getString(requireContext(), R.string.noInternet)
                            }
                            else -> {
                                transactionErrorView.splashFailureImageView.setImageResource(R.drawable.ic_danger)
                                transactionErrorView.errorTitleTextView.text =
                                    AndroidUtilities.getString(requireContext(), R.string.serverError)
                                // The support button is made visible only in this non-network
                                // branch.
                                transactionErrorView.supportFailureButton.visibility = View.VISIBLE
                            }
                        }

                        // Both error types show the error's own message as the description.
                        transactionErrorView.descriptionTextView.text = error.message

                    }
                } else {
                    loading = false
                    view?.run {
                        showErrorWithAction(
                            this,
                            error.message,
                            AndroidUtilities.getString(requireContext(), R.string.tryAgain)
                        ) {
                            // Retries the same page, because page advances only on a successful
                            // result.
                            loading = true
                            viewModel?.getTransactionList(page)
                        }
                    }
                }
            }
        }

        // Stored after the observers are registered; setupViews and the listener reach the view
        // model only through this field.
        viewModel = model
    }

    override fun setupViews() {
        with(viewModel) {
            // Asks for the current page, which is 1 on first setup; loading is raised right after,
            // so load-more stays blocked until the observer answers.
            this?.getTransactionList(page)
        }
        loading = true
        adapter = TransactionAdapter(transactions)
        binding!!.run {
            transactionRcy.adapter = adapter
            adapter?.notifyDataSetChanged()
        }
        // The paginator watches the list and calls onLoadMore with a trigger threshold of 3 items;
        // the custom items supply its loading and error rows.
        val builder = NoPaginateBuilder()
        builder.with(binding!!.transactionRcy)
        builder.setOnLoadMoreListener(TransactionFragmentListener(this))
        builder.setLoadingTriggerThreshold(3)
        builder.setCustomErrorItem(CustomErrorItem())
        builder.setCustomLoadingItem(CustomLoadingItem())
        paginator = builder.build()

        binding!!.run {
            swipeRefreshLayout.setColorSchemeResources(
                R.color.secondaryColor,
                R.color.textDark
            )
            // A separate TransactionFragmentListener instance from the paginator's; the two share
            // state only through the fragment's fields.
            swipeRefreshLayout.setOnRefreshListener(TransactionFragmentListener(this@TransactionFragment))
            // The integer tells the shared TransactionClickListener which button was pressed: try
            // again (0), back (1) or support (2).
            transactionErrorView.tryAgainFailureButton.setOnClickListener(TransactionClickListener(this@TransactionFragment, 0))
            backImageView.setOnClickListener(TransactionClickListener(this@TransactionFragment, 1))
            transactionErrorView.supportFailureButton.setOnClickListener(TransactionClickListener(this@TransactionFragment, 2))
        }
    }
}
