/*
 * Shows one support problem's title and description in a bottom sheet and sends it through
 * SendProblemViewModel when the button is tapped. A success response resets the sending state,
 * notifies the listener and closes the sheet. A failure resets the state and shows the error as a
 * toast. setSending tracks the request in flight: it blocks repeat taps and back-dismissal and
 * swaps the button's look while waiting.
 */
package app.delivery.driver.features.Main.Profile.Support.SendProblem.View

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import app.delivery.driver.Interfaces.ISendProblemSuccess
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.parents.BaseBottomSheetDialog
import app.delivery.driver.databinding.BottomsheetSupportBinding
import app.delivery.driver.features.Main.Profile.Support.SendProblem.ViewModel.SendProblemViewModel

import com.snapbox.driver.R

class SendProblemBottomSheet : BaseBottomSheetDialog {
    private var _binding: BottomsheetSupportBinding? = null
    /**
     * Valid only after onCreateView has assigned _binding, so it is read from onViewCreated
     * onward.
     */
    private val binding get() = _binding!!
    private var viewModel: SendProblemViewModel? = null
    private val messageId: String
    private val messageTitle: String
    private val messageDesc: String
    private var listener: ISendProblemSuccess? = null

    /**
     * Used when the framework recreates the sheet: the message fields stay empty and there is no
     * listener, which is why onViewCreated dismisses a restored sheet.
     */
    constructor() : super() {
        messageId = ""
        messageTitle = ""
        messageDesc = ""
    }

    constructor(
        messageId: String,
        messageTitle: String,
        messageDesc: String,
        iSendProblemSuccess: ISendProblemSuccess
    ) : super() {
        this.messageId = messageId
        this.messageTitle = messageTitle
        this.messageDesc = messageDesc
        this.listener = iSendProblemSuccess
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate so that viewModelFactory is ready before onViewCreated builds
        // the view model.
        appComponent().sendProblemComponent()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomsheetSupportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (viewModel != null) viewModel = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = ViewModelProvider(this, viewModelFactory).get(SendProblemViewModel::class)

        //RESPONSE
        observe(model, viewLifecycleOwner, model.sendSuccess) {
            // The state is reset before dismissing, so the button and cancelability are restored
            // whether or not the dismissal completes.
            setSending(false)
            listener?.onProblemSent()
            dismiss()
        }
        observe(model, viewLifecycleOwner, model.sendFailure) {
            setSending(false)
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
        viewModel = model

        // A restored sheet was built by the no-argument constructor and has nothing to show, so it
        // closes itself; the state-loss variant avoids a crash if state was already saved.
        if (savedInstanceState != null)
            dismissAllowingStateLoss()


        binding.problemDEscTextView.gravity =
            if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT
            else Gravity.LEFT

        binding.problemTitleTextView.text = messageTitle
        binding.problemDEscTextView.text = messageDesc

        // Sends the chosen problem with its description; taps are ignored while one is sending.
        binding.sendButton.setOnClickListener {
            if (!isSending) {
                setSending(true)
                // The description shown is also sent as the reply text.
                viewModel?.sendProblem(messageId, messageDesc)
            }
        }

    }

    private var isSending = false
    /**
     * While sending, the sheet cannot be cancelled, the progress bar shows and the button looks
     * disabled with no label. Both response observers call this with false, restoring the send
     * label and background.
     */
    private fun setSending(isSending: Boolean) {
        this.isSending = isSending
        if (isSending) {
            // Keeping the sheet open means the response still reaches observers tied to this
            // view's lifecycle.
            isCancelable = false
            binding.sendProgressBar.isVisible = true
            binding.sendButton.setBackgroundResource(R.drawable.disable_btn_bg)
            binding.sendButton.text = ""
        } else {
            isCancelable = true
            binding.sendProgressBar.isVisible = false
            binding.sendButton.setBackgroundResource(R.drawable.secondary_btn_bg)
            binding.sendButton.text = AndroidUtilities.getString(requireContext(), R.string.send)
        }
    }

}
