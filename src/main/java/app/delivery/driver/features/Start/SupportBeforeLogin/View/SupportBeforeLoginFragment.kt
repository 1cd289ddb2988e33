/*
 * Shows the support screen used before login, which can be a progress bar, a panel of contact rows
 * or an error panel. Injection in onCreate has to come first. onViewCreated then gets the view
 * model, observes its contact-info and failure LiveData and starts the load, and each handler
 * switches which panel is visible. Tapping a support message opens a SendProblemBottomSheet. That
 * sheet reports back through onProblemSent, which shows a toast.
 */
package app.delivery.driver.features.Start.SupportBeforeLogin.View

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import app.delivery.driver.Interfaces.ISelectSupportMessageItem
import app.delivery.driver.Interfaces.ISendProblemSuccess
import app.delivery.driver.Model.ContactInfoModel
import app.delivery.driver.Model.SupportMessageModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.extension.applyBackground
import app.delivery.driver.core.extension.show
import app.delivery.driver.core.parents.BaseFragment
import app.delivery.driver.core.parents.Result.OperationError
import app.delivery.driver.databinding.FragmentSupportBeforeLoginBinding
import app.delivery.driver.features.Main.Profile.Support.SendProblem.View.SendProblemBottomSheet
import app.delivery.driver.features.Start.SupportBeforeLogin.ViewModel.SupportBeforeLoginViewModel

import com.snapbox.driver.R

class SupportBeforeLoginFragment : BaseFragment(), ISelectSupportMessageItem, ISendProblemSuccess {

    /**
     * Set in onCreateView, and the handlers force-unwrap it, so they can only run while the view
     * exists.
     */
    var binding: FragmentSupportBeforeLoginBinding? = null
    var viewModel: SupportBeforeLoginViewModel? = null
    /**
     * Kept so a second selection does not stack another sheet, and so onDestroyView can dismiss
     * it.
     */
    private var sendProblemSheet: SendProblemBottomSheet? = null
    override fun onSupportMessageSelected(model: SupportMessageModel) {
        // Taps are ignored while a sheet is showing, and a sheet that is hidden or dismissed gets
        // replaced.
        if (sendProblemSheet?.isVisible == true) return
        sendProblemSheet =
            SendProblemBottomSheet(model.id, model.title, model.description, this)
        sendProblemSheet?.show(childFragmentManager, "")
    }

    override fun onProblemSent() {
        // Skips the toast when the fragment has no view, for example after the view was destroyed.
        view?.let {
            AndroidUtilities.showShortDurationToast(
                it.context,
                AndroidUtilities.getString(requireContext(), R.string.requestSent)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here so viewModelFactory is ready by onViewCreated.
        appComponent().supportBeforeLoginComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflatedBinding = FragmentSupportBeforeLoginBinding.inflate(inflater, container, false)
        binding = inflatedBinding
        return inflatedBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A plain dismiss throws once state is saved, and dismissAllowingStateLoss does not.
        // Clearing the field drops the sheet, which holds this fragment as its listener.
        sendProblemSheet?.dismissAllowingStateLoss()
        sendProblemSheet = null
        if (viewModel != null) {
            viewModel = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The provider is scoped to this fragment, so the same view model is returned when the
        // view is recreated.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(SupportBeforeLoginViewModel::class)
        with(viewModel!!) {
            observe(this, 
                viewLifecycleOwner,
                contactInfoLiveData,
                ::handleGetSupportSuccess
            )
            observe(this, 
                viewLifecycleOwner,
                failureLiveData,
                ::handleFailure
            )
            // The observers are bound to viewLifecycleOwner before the load starts, so the result
            // reaches the handlers, and delivery stops when the view is destroyed.
            getContactInfo()
        }
        // The back button and the retry button share one listener class and are told apart by the
        // codes 0 and 1.
        binding!!.backImageView.setOnClickListener(
            SupportFragmentClickListener(
                this, 0
            )
        )
        binding!!.supportBeforeLoginErrorView.tryAgainFailureButton.setOnClickListener(
            SupportFragmentClickListener(
                this, 1
            )
        )
    }

    /**
     * Shows the items panel, hides the error panel and progress bar, and wires each row to
     * SupportItemClickListener: mode 0 for call, 1 for FAQ and 2 for online chat.
     */
    private fun handleGetSupportSuccess(contactInfoModel: ContactInfoModel) {
        with(binding!!) {
            parentError.hide()
            itemsParent.show()
            supportProgressBar.hide()
            itemsParent.applyBackground(requireContext())
            // Text is right-aligned when AndroidUtilities.currencyAfterAmount is true and
            // left-aligned otherwise.
            faqTextView.gravity =
                if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT else Gravity.LEFT
            callTextView.gravity =
                if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT else Gravity.LEFT
            callTextView.setOnClickListener(
                SupportItemClickListener(
                    this@SupportBeforeLoginFragment, contactInfoModel, 0
                )
            )
            faqTextView.setOnClickListener(
                SupportItemClickListener(
                    this@SupportBeforeLoginFragment, contactInfoModel, 1
                )
            )
            // An empty onlineChatUrl hides the chat row and its icon, and the row gets no
            // listener.
            if (contactInfoModel.onlineChatUrl.isNotEmpty()) {
                onlineChatTextView.show()
                onlineChatImageView.show()
                onlineChatTextView.setOnClickListener(
                    SupportItemClickListener(
                        this@SupportBeforeLoginFragment, contactInfoModel, 2
                    )
                )
            } else {
                onlineChatTextView.hide()
                onlineChatImageView.hide()
            }
        }
    }

    /**
     * Shows the error panel in place of the items and the progress bar. NetworkConnection failures
     * get the no-internet icon and title, and every other failure gets the server-error ones.
     */
    private fun handleFailure(it: OperationError) {
        with(binding!!) {
            parentError.visibility = View.VISIBLE
            itemsParent.visibility = View.GONE
            supportProgressBar.visibility = View.GONE
            parentError.applyBackground(requireContext())
            if (it.type is Failure.NetworkConnection) {
                supportBeforeLoginErrorView.splashFailureImageView.setImageResource(R.drawable.ic_nointernet)
                supportBeforeLoginErrorView.errorTitleTextView.text =
                    AndroidUtilities.getString(requireContext(), R.string.noInternet)
            } else {
                supportBeforeLoginErrorView.splashFailureImageView.setImageResource(R.drawable.ic_danger)
                supportBeforeLoginErrorView.errorTitleTextView.text =
                    AndroidUtilities.getString(requireContext(), R.string.serverError)
            }
            // The description always shows the error's own message, whatever its type.
            supportBeforeLoginErrorView.descriptionTextView.text = it.message
        }
    }
}
