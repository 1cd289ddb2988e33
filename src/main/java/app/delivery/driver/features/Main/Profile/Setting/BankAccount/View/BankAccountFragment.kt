/*
 * Edits the driver's bank details in a dialog. onViewCreated fills the three inputs from the use
 * case's local repository and wires the back and save views to BankAccountClickListener. The view
 * model reports the outcome on two LiveData streams. On success the fragment ends loading, tells
 * main and dismisses; on error it ends loading and shows the message, and the dialog stays open.
 * setLoading is the one place that keeps isLoading, the save button and the progress bar in step.
 */
package app.delivery.driver.features.Main.Profile.Setting.BankAccount.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.delivery.driver.Interfaces.IEditAccountInfo
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.parents.BaseDialogFragment
import app.delivery.driver.databinding.FragmentBankAccountBinding
import app.delivery.driver.features.Main.Profile.Setting.BankAccount.ViewModel.BankAccountViewModel
import com.snapbox.driver.R

/**
 * Shows the driver's bank account as stored and saves the edited one; the settings screen that
 * opened it (main) hears of a save.
 */
class BankAccountFragment : BaseDialogFragment() {

    /**
     * Null unless the opener sets it. The success observer calls it through ?., so a save still
     * dismisses the dialog even when no one is told.
     */
    var main: IEditAccountInfo? = null
    var binding: FragmentBankAccountBinding? = null
    var viewModel: BankAccountViewModel? = null

    /** True while a save request runs; BankAccountClickListener sends nothing more until it ends. */
    @JvmField
    var isLoading = false

    override fun getTheme(): Int = R.style.DialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent().bankAccountComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBankAccountBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Only the view model reference is dropped; binding stays set, and the fragment's
     * ViewModelStore still keeps the model itself.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // main is set only by the settings screen, so a dialog the system recreated closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        // Setup below still runs after dismissAllowingStateLoss, so a restored dialog registers
        // its observers and fills its fields before it closes.
        val model = ViewModelProvider(this, viewModelFactory)[BankAccountViewModel::class.java]
        observe(model, viewLifecycleOwner, model.successLiveData) {
            setLoading(false)
            main?.onAccountInfoSaved()
            dismiss()
        }
        observe(model, viewLifecycleOwner, model.errorLiveData) { message ->
            setLoading(false)
            this.view?.let { showError(it, message) }
        }
        viewModel = model
        // The fields as EditBankAccountInfoUsecase stores them.
        model.bankAccountInfoUsecase.driverLocalRepo.let {
            binding!!.accountHolderInput.setText(it.bankIdentifierCode)
            binding!!.accountNumberInput.setText(it.internationalBankAccountNumber)
            binding!!.bankNameInput.setText(it.bankName)
        }
        // 0 and 1 select back and save inside BankAccountClickListener, matching the views they
        // are set on.
        binding!!.backImageView.setOnClickListener(BankAccountClickListener(this, 0))
        binding!!.saveTextView.setOnClickListener(BankAccountClickListener(this, 1))
    }

    /** Swaps the save button for its progress bar while a request runs. */
    fun setLoading(loading: Boolean) {
        isLoading = loading
        // Both views follow the one flag, so exactly one of save and progress shows. With the view
        // gone, the ?. calls skip the UI and only isLoading changes.
        binding?.saveTextView?.visibility = if (loading) View.GONE else View.VISIBLE
        binding?.saveProgressBar?.visibility = if (loading) View.VISIBLE else View.GONE
    }
}
