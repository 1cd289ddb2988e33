/*
 * Shows the driver's messages as a paged list, loading pages through MessagesViewModel and
 * rendering the result as the list, an empty state or an error panel. Pages arrive through two
 * observed streams, one of message lists and one of errors, and the handlers branch on the
 * fragment's page counter. The public fields page, isLoading, viewModel and noPaginate are shared
 * with MessagesRefreshListener, which requests further pages on scroll or restarts from page one
 * on pull-to-refresh. isLoading is set before each request and cleared by either handler, so at
 * most one request is started at a time.
 */
package app.delivery.driver.features.Main.Profile.Messages.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.delivery.driver.Model.MessagesModel
import app.delivery.driver.core.Utils.AdapterUtils.CustomErrorItem
import app.delivery.driver.core.Utils.AdapterUtils.CustomLoadingItem
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.di.viewmodel.DaggerViewModelFactory
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.extension.applyBackground
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.parents.BaseFragment
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.databinding.FragmentMessagesBinding
import app.delivery.driver.features.Main.Profile.Messages.Adapter.MessagesAdapter
import app.delivery.driver.features.Main.Profile.Messages.ViewModel.MessagesViewModel
import com.snapbox.driver.R
import ru.alexbykov.nopaginate.paginate.NoPaginate
import ru.alexbykov.nopaginate.paginate.NoPaginateBuilder

class MessagesFragment :
    BaseFragment() {

    var viewModel: MessagesViewModel? = null
    var adapter: MessagesAdapter? = null
    var noPaginate: NoPaginate? = null
    var isLoading = false
    var binding: FragmentMessagesBinding? = null
    /**
     * Backing list for the adapter; it is changed in place and the adapter is told about each
     * change.
     */
    val messages = ArrayList<Any>()
    /**
     * Number of the next page to request; it starts at 1 and grows by one after each successful
     * load that is not empty on an empty screen.
     */
    var page = 1
    /**
     * Last delivered list and error, compared by identity so that the same instance delivered
     * again is ignored.
     */
    private var lastMessages: List<MessagesModel>? = null
    private var lastError: OperationError? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the injected members, including viewModelFactory used in onViewCreated.
        appComponent().messagesComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_messages, container, false)
        binding = FragmentMessagesBinding.bind(view)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Load requests elsewhere go through safe calls on these fields, so after teardown they
        // become no-ops.
        adapter = null
        noPaginate = null
        viewModel = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val factory: DaggerViewModelFactory = viewModelFactory
        val model = ViewModelProvider(this, factory).get(MessagesViewModel::class)
        observe(model, viewLifecycleOwner, model.messages, ::handleLoadMessagesSuccess)
        observe(model, viewLifecycleOwner, model.errors, ::handleLoadTransactionsError)
        viewModel = model
    }

    override fun initViews() {
        // Requests the first page; nothing is sent if viewModel is still null at this point.
        viewModel?.loadMessages(page)
        isLoading = true
        adapter = MessagesAdapter(messages)
        binding!!.messagesRcy.setAdapter(adapter)
        adapter?.notifyDataSetChanged()
        val builder = NoPaginateBuilder()
        builder.with(binding!!.messagesRcy)
        builder.setOnLoadMoreListener(MessagesRefreshListener(this))
        // NoPaginate asks for more when the list scrolls to within three items of its end.
        builder.setLoadingTriggerThreshold(3)
        builder.setCustomErrorItem(CustomErrorItem())
        builder.setCustomLoadingItem(CustomLoadingItem())
        noPaginate = builder.build()
        binding!!.swipeRefreshLayout?.setColorSchemeResources(R.color.secondaryColor, R.color.textDark)
        binding!!.swipeRefreshLayout?.setOnRefreshListener(MessagesRefreshListener(this))
        // The numeric argument tells MessagesClickListener which of the three buttons was pressed.
        binding!!.messageErrorView.tryAgainFailureButton.setOnClickListener(
            MessagesClickListener(this, 0)
        )
        binding!!.backImageView.setOnClickListener(MessagesClickListener(this, 1))
        binding!!.messageErrorView.supportFailureButton.setOnClickListener(
            MessagesClickListener(this, 2)
        )
    }

    private fun handleLoadMessagesSuccess(messages: List<MessagesModel>) {
        // Ignores the same list instance delivered again, which would otherwise append a page
        // twice.
        if (messages === lastMessages) return
        lastMessages = messages
        isLoading = false
        binding!!.swipeRefreshLayout.isRefreshing = false
        noPaginate?.showLoading(false)
        // A page shorter than 10 items is the last one
        if (messages.size < 10) {
            noPaginate?.setNoMoreItems(true)
        }
        // Nothing shown and nothing received, so the empty state replaces the list.
        if (this.messages.isEmpty() && messages.isEmpty()) {
            binding!!.messagesProgressBar.visibility = View.GONE
            binding!!.messagesRcy.visibility = View.GONE
            binding!!.parentError.visibility = View.GONE
            binding!!.noMessagesDescTextView.visibility = View.VISIBLE
            binding!!.noMessagesTextView.visibility = View.VISIBLE
            binding!!.messageImageView.visibility = View.VISIBLE
            binding!!.noMessagesDescTextView.applyBackground(requireContext())
            binding!!.noMessagesTextView.applyBackground(requireContext())
            binding!!.messageImageView.applyBackground(requireContext())
        } else {
            // Parsed as (nothing shown and items received) or page == 1, so a refresh, which
            // resets page to 1, replaces the whole list.
            if (this.messages.isEmpty() && messages.isNotEmpty() || page == 1) {
                binding!!.messagesProgressBar.visibility = View.GONE
                binding!!.messagesRcy.visibility = View.VISIBLE
                binding!!.parentError.visibility = View.GONE
                binding!!.noMessagesDescTextView.visibility = View.GONE
                binding!!.noMessagesTextView.visibility = View.GONE
                binding!!.messageImageView.visibility = View.GONE
                this.messages.clear()
                this.messages.addAll(messages)
                adapter?.notifyDataSetChanged()
            } else {
                // Appends after the existing rows; for example, with 20 shown and 10 received on
                // page 3, it notifies an insert at 20 of 10 items and moves page to 4.
                val size = this.messages.size
                this.messages.addAll(messages)
                adapter?.notifyItemRangeInserted(size, messages.size)
            }
            page += 1
        }
    }

    private fun handleLoadTransactionsError(operationError: OperationError) {
        if (operationError === lastError) return
        lastError = operationError
        binding!!.swipeRefreshLayout.isRefreshing = false
        val error = operationError.message
        // Only a failed first page replaces the screen with the error panel; later pages keep the
        // list visible.
        if (page == 1) {
            isLoading = false
            binding!!.messagesProgressBar.visibility = View.GONE
            binding!!.messagesRcy.visibility = View.GONE
            binding!!.parentError.visibility = View.VISIBLE
            binding!!.noMessagesDescTextView.visibility = View.GONE
            binding!!.noMessagesTextView.visibility = View.GONE
            binding!!.messageImageView.visibility = View.GONE
            binding!!.parentError.applyBackground(requireContext())
            // A network failure shows the no-internet image and title; any other failure shows the
            // server error title and the support button.
            if (operationError.type is Failure.NetworkConnection) {
                binding!!.messageErrorView.splashFailureImageView.setImageResource(R.drawable.ic_nointernet)
                binding!!.messageErrorView.errorTitleTextView.text =
                    AndroidUtilities.getString(requireContext(), R.string.noInternet)
            } else {
                binding!!.messageErrorView.splashFailureImageView.setImageResource(R.drawable.ic_danger)
                binding!!.messageErrorView.errorTitleTextView.text =
                    AndroidUtilities.getString(requireContext(), R.string.serverError)
                binding!!.messageErrorView.supportFailureButton.visibility = View.VISIBLE
            }
            binding!!.messageErrorView.descriptionTextView.text = error
        } else {
            // A later page failure offers a try-again action that requests the same page again,
            // since page was not advanced.
            isLoading = false
            view?.let {
                showErrorWithAction(it, error, AndroidUtilities.getString(requireContext(), R.string.tryAgain)) {
                    isLoading = true
                    viewModel?.loadMessages(page)
                }
            }
        }
    }
}
