/*
 * Shows a slide-up dialog that loads the driver's balance and withdrawable amount through
 * WithdrawViewModel and lets the driver submit a withdrawal. onCreate injects dependencies.
 * onViewCreated then builds the view model, subscribes to four view-model streams tied to the view
 * lifecycle, wires the click listeners and finally calls fetchDriverInfo. A successful info load
 * shows the items panel and a failed one shows the error panel. A withdraw result replaces any
 * earlier announcement with a non-cancelable one. The loading flag and setLoading hold the
 * button's busy state, and onDestroyView drops the listener, the announcement dialog and the view
 * model reference.
 */
package app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Withdraw.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.delivery.driver.Interfaces.IUpdateWithdrawHistoryList
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.Dialog.AnnoncementDialog
import app.delivery.driver.core.Utils.currencyCode
import app.delivery.driver.core.Utils.showCurrency
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.extension.hideKeyboard
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.extension.applyBackground
import app.delivery.driver.core.parents.BaseDialogFragment
import app.delivery.driver.databinding.DialogRequestWithdrawBinding
import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Withdraw.ViewModel.WithdrawViewModel
import com.snapbox.driver.R

class WithdrawDialog : BaseDialogFragment() {

    override fun getAnimationStyle(): Int {
        return R.style.DialogAnimationVerticalSlide
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    /**
     * Not assigned in this class; onDestroyView nulls it so the dialog holds no reference to it
     * past the view's lifetime.
     */
    var updateListener: IUpdateWithdrawHistoryList? = null

    var viewModel: WithdrawViewModel? = null

    var binding: DialogRequestWithdrawBinding? = null

    @JvmField
    var loading = false

    /**
     * At most one announcement exists at a time: the result observer dismisses any old one before
     * building a new one, and onDestroyView dismisses it too.
     */
    var announcementDialog: AnnoncementDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before onViewCreated, which asks for viewModelFactory.
        appComponent().withdrawComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View =
            inflater.inflate(R.layout.dialog_request_withdraw, container, false)
        // Every later binding!! access assumes this has already run, so the binding-based code
        // below needs a created view.
        binding = DialogRequestWithdrawBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (updateListener != null) {
            updateListener = null
        }
        if (announcementDialog != null) {
            // Dismissing here keeps the announcement from outliving the view it was built for.
            announcementDialog?.dismiss()
            announcementDialog = null
        }
        if (viewModel != null) {
            viewModel = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider is scoped to this fragment, so the same WithdrawViewModel instance is
        // returned while the fragment lives, even if its view is recreated.
        viewModel = ViewModelProvider(this, viewModelFactory).get(WithdrawViewModel::class.java)

        // On success the progress bar and error panel are hidden, and both amounts are formatted
        // with the shared currencyCode.
        observe(viewModel!!, viewLifecycleOwner, viewModel!!.driverInfo) {
            binding!!.apply {
                itemsParent.isVisible = true
                parentError.isVisible = false
                withdrawProgressBar.isVisible = false
                itemsParent.applyBackground(requireContext())

                balanceTextView.text =
                    AndroidUtilities.formatCurrency(it.balance, currencyCode)
                withdrawableTextView.text =
                    AndroidUtilities.formatCurrency(it.withdrawable, currencyCode)
                // When showCurrency is false only the symbol view is hidden; its text is still set
                // below either way.
                if (!showCurrency) {
                    unitSymbolTextView.isVisible = false
                }
                unitSymbolTextView.text =
                    AndroidUtilities.getCurrencySymbol(currencyCode)
            }
        }

        observe(viewModel!!, viewLifecycleOwner, viewModel!!.driverInfoError) {
            binding!!.apply {
                parentError.isVisible = true
                itemsParent.isVisible = false
                withdrawProgressBar.isVisible = false
                parentError.applyBackground(requireContext())
                // Only a network failure gets the no-internet image and title. Every other failure
                // type shows the server error and also makes the support button visible. The
                // message text is set in both cases.
                if (it.type is Failure.NetworkConnection) {
                    requestWithdrawErrorView.splashFailureImageView.setImageResource(R.drawable.ic_nointernet)
                    requestWithdrawErrorView.errorTitleTextView.text =
                        AndroidUtilities.getString(requireContext(), R.string.noInternet)
                } else {
                    requestWithdrawErrorView.splashFailureImageView.setImageResource(R.drawable.ic_danger)
                    requestWithdrawErrorView.errorTitleTextView.text =
                        AndroidUtilities.getString(requireContext(), R.string.serverError)
                    requestWithdrawErrorView.supportFailureButton.isVisible = true
                }
                requestWithdrawErrorView.descriptionTextView.text = it.message
            }
        }

        observe(viewModel!!, viewLifecycleOwner, viewModel!!.withdrawError) {
            // Hides the keyboard and clears the busy state before the error is shown, so the
            // button is usable again. showError needs the root view and is skipped when the view
            // is already gone.
            hideKeyboard()
            setLoading(false)
            this@WithdrawDialog.view?.let { it1 -> showError(it1, it) }
        }

        observe(viewModel!!, viewLifecycleOwner, viewModel!!.withdrawResult) {
            // Clears the busy state first, then drops any earlier announcement so two success
            // dialogs never stack.
            setLoading(false)
            announcementDialog?.dismiss()
            announcementDialog = null

            announcementDialog = AnnoncementDialog.AnnoncementDialogBuilder(
                requireContext(),
                AndroidUtilities.getString(requireContext(), R.string.requestSent),
                AndroidUtilities.getString(requireContext(), R.string.requestWithdrawSuccess)
            ).apply {
                // The announcement's close action goes through the same listener class with index
                // 0, and cancelable is set to false.
                cancelListener = WithdrawDialogClickListener(this@WithdrawDialog, 0)
                cancelable = false
                buttonText = AndroidUtilities.getString(requireContext(), R.string.ok)
            }.build()
            announcementDialog?.show()
        }

        // A recreated dialog is not restored
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }

        // The index selects the action the listener performs
        binding!!.apply {
            backImageView.setOnClickListener(
                WithdrawDialogClickListener(this@WithdrawDialog, 1)
            )
            withdrawButton.setOnClickListener(
                WithdrawDialogClickListener(this@WithdrawDialog, 2)
            )
            requestWithdrawErrorView.tryAgainFailureButton.setOnClickListener(
                WithdrawDialogClickListener(this@WithdrawDialog, 3)
            )
            requestWithdrawErrorView.supportFailureButton.setOnClickListener(
                WithdrawDialogClickListener(this@WithdrawDialog, 4)
            )
        }
        // Called last, so every observer above is registered before any result can arrive.
        viewModel?.fetchDriverInfo()
    }

    /**
     * Enabling empties the button text and shows the inner progress bar in its place on a disabled
     * background. Disabling restores the secondary background and the localized label. Both
     * branches use binding!!, so this must only be called while the view exists.
     */
    fun setLoading(enable: Boolean) {
        loading = enable
        if (enable) {
            binding!!.apply {
                withdrawButton.setBackgroundResource(R.drawable.disable_btn_bg)
                withdrawButton.text = ""
                requestedWithdrawProgressBar.isVisible = true
            }
        } else {
            binding!!.apply {
                withdrawButton.setBackgroundResource(R.drawable.secondary_btn_bg)
                requestedWithdrawProgressBar.isVisible = false
                withdrawButton.text = AndroidUtilities.getString(requireContext(), R.string.withDraw)
            }
        }
    }
}
