/*
 * Shows one order's chat. onViewCreated wires the ChatViewModel's LiveData to the views, marks
 * this order as the open chat, then asks for the history and the quick messages. The local
 * messages list is the one the adapter reads: showMessages replaces its contents, and addMessage
 * appends to it after skipping ids it already holds. isSending and isLoading gate the
 * quick-message list through IQuickMessage, so a quick message can't go out before the first load
 * ends or while a send is pending. onDestroyView clears the open-chat marker only if it still
 * names this order, dismisses the retry dialog and drops the binding.
 */
package app.delivery.driver.features.Main.OrderDetails.Chat.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.delivery.driver.AndroidApplication
import app.delivery.driver.Interfaces.IQuickMessage
import app.delivery.driver.Model.ChatMessageModel
import app.delivery.driver.Model.QuickMessageModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.Dialog.BinaryDialog
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.hideKeyboard
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.extension.setBackgroundRes
import app.delivery.driver.core.extension.show
import app.delivery.driver.core.parents.BaseDialogFragment
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.databinding.FragmentChatBinding
import app.delivery.driver.features.Main.OrderDetails.Chat.Adapter.ChatMessagesAdapter
import app.delivery.driver.features.Main.OrderDetails.Chat.ViewModel.ChatViewModel
import com.google.android.material.snackbar.Snackbar
import com.snapbox.driver.R
import global.pickup.driver.features.Main.OrderDetails.Chat.Adapter.QuickMessageAdapter

/**
 * The chat with the customer of an order, full screen over the order details. The caller sets
 * orderId, customerName and phone (kept across recreation). While it is open, the order's chat
 * notifications are not shown (AndroidApplication.activeChatOrderId).
 */
class ChatFragment : BaseDialogFragment(), IQuickMessage {

    /**
     * Non-null only between onCreateView and onDestroyView. Callbacks that can run outside that
     * window either return early or use safe calls.
     */
    var binding: FragmentChatBinding? = null
    var viewModel: ChatViewModel? = null

    var orderId = ""
    var customerName = ""
    var phone = ""

    /**
     * The adapter holds this list by reference, so it is changed in place and then notified, never
     * reassigned.
     */
    val messages = ArrayList<ChatMessageModel>()
    private val quickMessages = ArrayList<QuickMessageModel>()
    private var messagesAdapter: ChatMessagesAdapter? = null
    private var quickMessageAdapter: QuickMessageAdapter? = null
    private var errorDialog: BinaryDialog? = null

    var isSending = false
        private set
    /**
     * Starts true, so quick messages are refused until either the history or a load error arrives.
     */
    var isLoading = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent().chatComponent().inject(this)
        // Non-null only after recreation. The saved values then replace the empty defaults, so the
        // view model reloads the same order.
        savedInstanceState?.let {
            orderId = it.getString("orderId", "")
            customerName = it.getString("customerName", "")
            phone = it.getString("phone", "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentChatBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("orderId", orderId)
        outState.putString("customerName", customerName)
        outState.putString("phone", phone)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captured once, so the observer lambdas below use this view's binding. They are removed
        // with viewLifecycleOwner before the binding is cleared.
        val binding = binding!!
        // Scoped to this fragment, so the same ChatViewModel, with its orderId and listeners,
        // survives a configuration change.
        val vm = ViewModelProvider(this, viewModelFactory)[ChatViewModel::class]
        // LiveData gives a new observer its latest value. After the view is recreated, the last
        // list and the last sent or received message arrive again, and addMessage's id check keeps
        // those from being added twice.
        observe(vm, viewLifecycleOwner, vm.messages, ::showMessages)
        observe(vm, viewLifecycleOwner, vm.quickMessages) {
            quickMessages.clear()
            quickMessages.addAll(it)
            quickMessageAdapter?.notifyDataSetChanged()
        }
        observe(vm, viewLifecycleOwner, vm.receivedMessage, ::addMessage)
        // A successful send re-enables sending and empties the input before the message is
        // appended.
        observe(vm, viewLifecycleOwner, vm.sentMessage) {
            setSending(false)
            binding.messageInput.setText("")
            addMessage(it)
        }
        // A failed send only re-enables sending. The typed text stays in the input so it can be
        // sent again.
        observe(vm, viewLifecycleOwner, vm.sendError) {
            setSending(false)
            Snackbar.make(binding.root, it.message, Snackbar.LENGTH_LONG).show()
        }
        observe(vm, viewLifecycleOwner, vm.loadError, ::showLoadError)
        viewModel = vm

        binding.titleTextView.text = customerName
        messagesAdapter = ChatMessagesAdapter(messages)
        binding.messagesRcy.adapter = messagesAdapter
        quickMessageAdapter = QuickMessageAdapter(quickMessages, this)
        binding.quickMessageRcy.adapter = quickMessageAdapter
        binding.closeImageView.setOnClickListener(ChatActionClickListener(this, 0))
        binding.callImageView.setOnClickListener(ChatActionClickListener(this, 1))
        binding.sendButton.setOnClickListener(ChatActionClickListener(this, 2))

        // Set on every view creation, so after recreation the marker names this order again.
        AndroidApplication.activeChatOrderId = orderId
        // ChatViewModel registers its listeners only when the order id changes. Calling this on
        // each view creation just re-reads the history.
        vm.loadMessages(orderId)
        // Fetches the quick messages separately from the history. A failure of either one reaches
        // showLoadError.
        vm.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The check leaves the marker alone if a chat for another order has set it since.
        if (AndroidApplication.activeChatOrderId == orderId) AndroidApplication.activeChatOrderId = ""
        // Dismissed here so the dialog does not stay on screen after its view is gone.
        errorDialog?.dismiss()
        binding = null
    }

    override fun getTheme(): Int = R.style.DialogTheme

    /**
     * The first list ends loading and reveals the quick messages. An empty list shows the
     * no-message text; otherwise the list scrolls to the newest entry.
     */
    private fun showMessages(list: ArrayList<ChatMessageModel>) {
        val binding = binding ?: return
        isLoading = false
        messages.clear()
        messages.addAll(list)
        messagesAdapter?.notifyDataSetChanged()
        binding.loadingProgressBar.hide()
        binding.loadingTextView.hide()
        binding.quickMessageRcy.show()
        if (messages.isEmpty()) {
            binding.messagesRcy.hide()
            binding.noMessageTextView.show()
        } else {
            binding.noMessageTextView.hide()
            binding.messagesRcy.show()
            // New messages are appended, so the last index is the newest: with 5 messages this
            // scrolls to position 4.
            binding.messagesRcy.scrollToPosition(messages.size - 1)
        }
    }

    /** A message sent or received; one the list holds already (read again with it) is not added twice. */
    private fun addMessage(message: ChatMessageModel) {
        // Compares ids only. A message already in the list with the same id is dropped even if its
        // seen mark differs; only a full reload through messages refreshes marks.
        if (messages.any { it.id == message.id }) return
        messages.add(message)
        // A copy is passed because showMessages clears messages before copying from its argument.
        // Passing messages itself would empty the list.
        showMessages(ArrayList(messages))
    }

    private fun showLoadError(error: OperationError) {
        // A failed load also ends loading, so isQuickMessageEnabled can return true even though
        // the quick-message list was never shown.
        isLoading = false
        binding?.loadingProgressBar?.hide()
        binding?.loadingTextView?.hide()
        // The history and the quick messages both report through loadError. While one dialog is
        // up, a second error is not stacked on top of it.
        if (errorDialog?.isShowing == true) return
        val builder = BinaryDialog.BinaryDialogBuilder(
            requireContext(), AndroidUtilities.getString(requireContext(), R.string.failedRequest), error.message
        )
        builder.positiveText = AndroidUtilities.getString(requireContext(), R.string.tryAgain)
        builder.negativeText = AndroidUtilities.getString(requireContext(), R.string.close)
        // Not cancelable: the user must choose retry or close.
        builder.cancelable = false
        val dialog = builder.build()
        builder.positiveListener = ChatDialogClickListener(dialog, this, 0)
        builder.negativeListener = ChatDialogClickListener(dialog, this, 1)
        errorDialog = dialog
        dialog.show()
    }

    /** While a message is on its way the send button shows a progress bar, and taps are ignored. */
    fun setSending(sending: Boolean) {
        // Set before the binding check, so the quick-message gate follows the send state even when
        // there is no view.
        isSending = sending
        val binding = binding ?: return
        if (sending) {
            hideKeyboard()
            binding.sendButton.setBackgroundRes(R.drawable.disable_btn_bg)
            binding.sendProgressBar.show()
        } else {
            binding.sendButton.setBackgroundRes(R.drawable.secondary_btn_bg)
            binding.sendProgressBar.hide()
        }
    }

    /**
     * Both flags must be false. For example, if loading is done but a send is pending, this
     * returns false.
     */
    override fun isQuickMessageEnabled(): Boolean = !isSending && !isLoading

    override fun onQuickMessageSelected(item: QuickMessageModel) {
        // Marked as sending before the request starts, so a second tap is refused while this one
        // is on its way.
        setSending(true)
        viewModel?.sendQuickMessage(orderId, item)
    }
}
