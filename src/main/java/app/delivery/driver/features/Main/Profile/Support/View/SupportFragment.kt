/*
 * Shows the driver support screen. When the view is created it gets a SupportViewModel, subscribes
 * to its support data and error streams, and requests the data. A successful load fills the
 * problem list and wires the call, FAQ and optional chat entries to SupportActionClickListener; a
 * failure swaps in the error panel instead. Choosing a problem opens SendProblemBottomSheet with
 * this fragment as the callback, and onProblemSent confirms with a snackbar.
 * SupportNavigationClickListener reads the public binding and viewModel to go back or retry.
 */
package app.delivery.driver.features.Main.Profile.Support.View

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import app.delivery.driver.Interfaces.ISelectSupportMessageItem
import app.delivery.driver.Interfaces.ISendProblemSuccess
import app.delivery.driver.Model.SupportMessageModel
import app.delivery.driver.Model.SupportModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.extension.applyBackground
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.parents.BaseFragment
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.databinding.FragmentSupportBinding
import app.delivery.driver.features.Main.Profile.Support.Adapter.SupportMessageAdapter
import app.delivery.driver.features.Main.Profile.Support.SendProblem.View.SendProblemBottomSheet
import app.delivery.driver.features.Main.Profile.Support.ViewModel.SupportViewModel

import com.snapbox.driver.R

class SupportFragment : BaseFragment() , ISelectSupportMessageItem, ISendProblemSuccess {

    /**
     * Public so SupportNavigationClickListener can toggle the panels. It is assigned in
     * onCreateView, so reading it earlier throws.
     */
    lateinit var binding: FragmentSupportBinding
    /**
     * Kept so onSupportMessageSelected can skip duplicate sheets and onDestroyView can dismiss the
     * open one.
     */
    var problemBottomSheet: SendProblemBottomSheet? = null

    override fun onSupportMessageSelected(model: SupportMessageModel) {

        // A tap while a sheet is already showing is ignored, so repeated taps don't stack sheets.
        if (problemBottomSheet?.isVisible == true) return

        problemBottomSheet = SendProblemBottomSheet(
            model.id,
            model.title,
            model.description,
            this
        )
        problemBottomSheet?.show(childFragmentManager, "")

    }
    /**
     * Set in onViewCreated and cleared in onDestroyView. The retry listener calls it through a
     * safe call, so retry does nothing once it is cleared.
     */
    var viewModel: SupportViewModel? = null
    private var messageAdapter: SupportMessageAdapter? = null

    override fun onProblemSent() {
        // view is null after the view is destroyed, and in that case the confirmation is skipped.
        view?.let {_view->
            showSnackbar(_view, AndroidUtilities.getString(requireContext(), R.string.requestSent))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent().supportComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentSupportBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once instance state
        // has been saved.
        problemBottomSheet?.dismissAllowingStateLoss()
        problemBottomSheet = null

        messageAdapter?.let { messageAdapter = null }
        viewModel?.let { viewModel = null }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the same instance is returned when the view is recreated.
        val supportViewModel = ViewModelProvider(this, viewModelFactory)[SupportViewModel::class]

        // Passing viewLifecycleOwner ties these observers to the view's lifetime rather than the
        // fragment's.
        observe(supportViewModel, viewLifecycleOwner, supportViewModel.supportData, ::handleGetSupportSuccess)
        observe(supportViewModel, viewLifecycleOwner, supportViewModel.errorState, ::handleFailure)

        viewModel = supportViewModel
        // The load is requested on every view creation, including when the fragment returns from
        // the back stack.
        supportViewModel.getSupport()

        // Action 0 navigates up, and 1 hides the panels and reloads.
        binding.backImageView.setOnClickListener(SupportNavigationClickListener(this, 0))
        binding.supportErrorView.tryAgainFailureButton.setOnClickListener(SupportNavigationClickListener(this, 1))

    }

    private fun handleGetSupportSuccess(data: SupportModel) {
        binding.parentError.isVisible = false
        binding.itemsParent.isVisible = true
        binding.supportProgressBar.isVisible = false

        binding.itemsParent.applyBackground(requireContext())

        // A new adapter is built on each successful load and replaces any earlier one.
        messageAdapter = SupportMessageAdapter(
            data.messages, this
        )

        binding.problemRcy.adapter = messageAdapter
        messageAdapter?.notifyDataSetChanged()


        // Both entries align right when AndroidUtilities.currencyAfterAmount is true and left
        // otherwise.
        binding.faqTextView.gravity = if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT else Gravity.LEFT
        binding.callTextView.gravity = if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT else Gravity.LEFT

        binding.callTextView.setOnClickListener(SupportActionClickListener(this, data, 0))
        binding.faqTextView.setOnClickListener(SupportActionClickListener(this, data, 1))

        // The online chat entry is only offered when a chat address is provided
        if (data.contactInfo.onlineChatUrl.isNotEmpty()){
            binding.onlineChatTextView.isVisible = true
            binding.onlineChatImageView.isVisible = true
            // Action 2 falls into the listener's else branch, which opens onlineChatUrl.
            binding.onlineChatTextView.setOnClickListener(SupportActionClickListener(this, data, 2))
        } else {
            // Hidden explicitly so that a later load with an empty URL removes an entry shown by
            // an earlier load.
            binding.onlineChatTextView.isVisible = false
            binding.onlineChatImageView.isVisible = false
        }

    }

    private fun handleFailure(error: OperationError) {
        binding.parentError.isVisible = true
        binding.itemsParent.isVisible = false
        binding.supportProgressBar.isVisible = false

        binding.parentError.applyBackground(requireContext())
        // NetworkConnection failures get the no-internet image and title; every other failure type
        // gets the server-error pair.
        if (error.type is Failure.NetworkConnection){
            binding.supportErrorView.splashFailureImageView.setImageResource(R.drawable.ic_nointernet)
            binding.supportErrorView.errorTitleTextView.text = AndroidUtilities.getString(requireContext(), R.string.noInternet)
        } else {
            binding.supportErrorView.splashFailureImageView.setImageResource(R.drawable.ic_danger)
            binding.supportErrorView.errorTitleTextView.text = AndroidUtilities.getString(requireContext(), R.string.serverError)
        }
        // The error message is shown under either title.
        binding.supportErrorView.descriptionTextView.text = error.message

    }

}
