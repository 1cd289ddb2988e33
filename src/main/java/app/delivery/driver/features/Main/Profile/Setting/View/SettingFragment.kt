/*
 * Shows the driver's settings screen. It fills a profile panel from a SettingViewModel and lets
 * the driver toggle notifications and email receiving. The view model comes from the injected
 * factory, and its streams are observed to fill the profile, settle the two switches or show an
 * error panel. A switch change goes through onCheckedChanged, which sets an in-flight flag, slides
 * up a progress bar and asks the view model to save the value. The matching success or error
 * observer then clears the flag and sets the switch without re-triggering the listener. Held
 * dialogs are dismissed and cleared in onDestroyView, and the IEditAccountInfo callbacks post
 * snackbars.
 */
package app.delivery.driver.features.Main.Profile.Setting.View

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.ViewModelProvider
import app.delivery.driver.Interfaces.IEditAccountInfo
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.Dialog.BinaryDialog
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.extension.applyBackground
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.loadImage
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.extension.show
import app.delivery.driver.core.parents.BaseFragment
import app.delivery.driver.databinding.FragmentSettingBinding
import app.delivery.driver.core.parents.ActionClickListener
import app.delivery.driver.features.Main.Profile.Setting.AlarmVolume.View.AlarmFragment
import app.delivery.driver.features.Main.Profile.Setting.BankAccount.View.BankAccountFragment
import app.delivery.driver.features.Main.Profile.Setting.EditEmail.View.EditEmailDialog
import app.delivery.driver.features.Main.Profile.Setting.EditPass.View.ChangePassDialog
import app.delivery.driver.features.Main.Profile.Setting.Viewmodel.SettingViewModel
import app.delivery.driver.features.MainActivity.View.MainActivity
import app.delivery.driver.features.Start.ChangeLanguage.View.LanguageDialogFragment
import com.snapbox.driver.R

class SettingFragment : BaseFragment(),
    IEditAccountInfo, CompoundButton.OnCheckedChangeListener {

    /**
     * Backing field for the view binding; the binding getter throws if read while this is null,
     * such as before onCreateView.
     */
    private var _binding: FragmentSettingBinding? = null
    val binding: FragmentSettingBinding
        get() = _binding!!
    /**
     * Assigned only at the end of onViewCreated and cleared in onDestroyView; calls made through
     * viewModel?. while it is null are silently skipped.
     */
    var viewModel: SettingViewModel? = null

    /**
     * Each flag is true while its change request is pending; onCheckedChanged checks both, so only
     * one toggle request is in flight at a time.
     */
    var isNotificationChanging: Boolean = false
    var isEmailChanging: Boolean = false

    /**
     * References are kept so that onDestroyView can dismiss any of these that are still open and
     * drop them along with the view.
     */
    var editEmailDialog: EditEmailDialog? = null
    var bankAccountFragment: BankAccountFragment? = null
    var alarmFragment: AlarmFragment? = null
    var changePassDialog: ChangePassDialog? = null
    var languageDialog: LanguageDialogFragment? = null
    var binaryDialog: BinaryDialog? = null
    var accountDialog: AppCompatDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must happen here, before onViewCreated reads viewModelFactory.
        appComponent().settingComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment through ViewModelProvider, so the same instance is returned on
        // later calls from this fragment.
        val model = ViewModelProvider(this, viewModelFactory)[SettingViewModel::class]

        observe(model, this.viewLifecycleOwner, model.driverInfo) {
            binding.parentError.visibility = View.GONE
            binding.itemsParent.visibility = View.VISIBLE
            binding.settingProgressBar.visibility = View.GONE

            binding.itemsParent.applyBackground(requireContext())

            // Without an avatar URL, a text drawable built from the first character of the name is
            // shown, so the name "Driver" gives a "D" avatar.
            if (it.avatarUrl.isNotEmpty()) loadImage(binding.avatarImageView, it.avatarUrl)
            else binding.avatarImageView.setImageDrawable(
                AndroidUtilities.createTextDrawable(
                    requireContext(),
                    it.name[0].toString()
                )
            )

            binding.nameTextView.text = it.name
            binding.userNameTextView.text = it.username
            binding.phoneNumberTextView.text = it.phoneNumber

            if (it.email.isNotEmpty()) binding.emailTextView.text = it.email
            else binding.emailTextView.text =
                AndroidUtilities.getString(requireContext(), R.string.enterEmail)

            // Listeners are detached before isChecked is set, so filling in the server values does
            // not fire onCheckedChanged and send a change request back.
            binding.notificationSwitch.setOnCheckedChangeListener(null)
            binding.receiveEmailSwitch.setOnCheckedChangeListener(null)
            binding.notificationSwitch.isChecked = it.isNotificationEnabled
            binding.receiveEmailSwitch.isChecked = it.isEmailReceiving
            binding.notificationSwitch.setOnCheckedChangeListener(this)
            binding.receiveEmailSwitch.setOnCheckedChangeListener(this)
        }

        observe(model, this.viewLifecycleOwner, model.driverInfoError) {
            binding.parentError.visibility = View.VISIBLE
            binding.itemsParent.visibility = View.GONE
            binding.settingProgressBar.visibility = View.GONE

            binding.parentError.applyBackground(requireContext())

            // A network failure shows the no-internet image. Any other failure shows the danger
            // image, the server-error title and the support button.
            if (it.type is Failure.NetworkConnection) {
                binding.settingErrorView.splashFailureImageView.setImageResource(R.drawable.ic_nointernet)
                binding.settingErrorView.errorTitleTextView.text = AndroidUtilities.getString(
                    requireContext(),
                    R.string.noInternet
                )
            } else {
                binding.settingErrorView.splashFailureImageView.setImageResource(R.drawable.ic_danger)
                binding.settingErrorView.errorTitleTextView.text = AndroidUtilities.getString(
                    requireContext(),
                    R.string.serverError
                )
                binding.settingErrorView.supportFailureButton.visibility = View.VISIBLE
            }

            binding.settingErrorView.descriptionTextView.text = it.message
        }

        // On success the switch is set to the value the view model reports, and the in-flight flag
        // is cleared so new toggles are accepted.
        observe(model, this.viewLifecycleOwner, model.notificationStatus) {
            hideProgress()
            binding.notificationSwitch.setOnCheckedChangeListener(null)
            isNotificationChanging = false
            binding.notificationSwitch.isChecked = it
            binding.notificationSwitch.setOnCheckedChangeListener(this)
        }

        observe(model, this.viewLifecycleOwner, model.notificationStatusError) { message ->
            hideProgress()
            binding.notificationSwitch.setOnCheckedChangeListener(null)
            isNotificationChanging = false
            // The user's tap already flipped the switch, so inverting it restores the previous
            // state: turning it on and failing leaves it off.
            binding.notificationSwitch.isChecked = !binding.notificationSwitch.isChecked
            binding.notificationSwitch.setOnCheckedChangeListener(this)
            this.view?.let { showError(it, message) }
        }

        observe(model, this.viewLifecycleOwner, model.emailStatus) {
            hideProgress()
            binding.receiveEmailSwitch.setOnCheckedChangeListener(null)
            isEmailChanging = false
            binding.receiveEmailSwitch.isChecked = it
            binding.receiveEmailSwitch.setOnCheckedChangeListener(this)
        }

        observe(model, this.viewLifecycleOwner, model.emailStatusError) { message ->
            hideProgress()
            binding.receiveEmailSwitch.setOnCheckedChangeListener(null)
            isEmailChanging = false
            binding.receiveEmailSwitch.isChecked = !binding.receiveEmailSwitch.isChecked
            binding.receiveEmailSwitch.setOnCheckedChangeListener(this)
            this.view?.let { showError(it, message) }
        }

        // After a deletion succeeds, location updates stop, the confirm dialog closes and the
        // activity logs out; the cast requires the host to be MainActivity.
        observe(model, this.viewLifecycleOwner, model.deleteAccount) {
            viewModel?.stopLocationServiceUsecase?.stopLocationService()
            accountDialog?.dismiss()
            accountDialog = null
            (requireActivity() as MainActivity).logout(true)
        }

        // On failure the dialog still closes, and the message is shown on the fragment's view if
        // it exists.
        observe(model, this.viewLifecycleOwner, model.deleteAccountError) { message ->
            accountDialog?.dismiss()
            accountDialog = null
            this.view?.let { showError(it, message) }
        }

        viewModel = model
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Listeners are detached so that state restored into the dying switches cannot trigger
        // change requests.
        binding.notificationSwitch.setOnCheckedChangeListener(null)
        binding.receiveEmailSwitch.setOnCheckedChangeListener(null)

        binaryDialog?.dismiss()
        binaryDialog = null

        accountDialog?.dismiss()
        accountDialog = null

        editEmailDialog?.dismissAllowingStateLoss()
        editEmailDialog = null

        bankAccountFragment?.dismissAllowingStateLoss()
        bankAccountFragment = null

        changePassDialog?.dismissAllowingStateLoss()
        changePassDialog = null

        alarmFragment?.dismissAllowingStateLoss()
        alarmFragment = null

        languageDialog?.dismissAllowingStateLoss()
        languageDialog = null

        viewModel = null
    }

    override fun initViews() {
        // The alignment follows AndroidUtilities.currencyAfterAmount: true gives LEFT, false gives
        // RIGHT.
        binding.emailTextView.gravity =
            if (AndroidUtilities.currencyAfterAmount) Gravity.LEFT else Gravity.RIGHT
        // Each clickable view gets a SettingClickListener holding this fragment and a distinct
        // integer code.
        binding.backImageView.setOnClickListener(SettingClickListener(this, 0))
        binding.avatarImageView.setOnClickListener(ActionClickListener())
        binding.emailTextView.setOnClickListener(SettingClickListener(this, 3))
        binding.bankAccountTextView.setOnClickListener(SettingClickListener(this, 4))
        binding.editEmailTextView.setOnClickListener(SettingClickListener(this, 5))
        binding.changePassTextView.setOnClickListener(SettingClickListener(this, 6))
        binding.settingErrorView.tryAgainFailureButton.setOnClickListener(
            SettingClickListener(
                this, 7
            )
        )
        binding.alarmTextView.setOnClickListener(SettingClickListener(this, 8))
        binding.languageTextView.setOnClickListener(SettingClickListener(this, 9))
        binding.deleteAccountTextView.setOnClickListener(SettingClickListener(this, 10))
        binding.settingErrorView.supportFailureButton.setOnClickListener(
            SettingClickListener(
                this, 2
            )
        )

        // The driver-info request is only made when viewModel is already set; its result reaches
        // the observers registered in onViewCreated.
        viewModel?.getDriverInfo()

        viewModel?.let {
            // The language name comes from the "lang" and "country" entries of the current locale
            // map; Kotlin's getValue throws if either key is absent.
            binding.currentLanguageTextView.text = AndroidUtilities.getLanguageName(
                it.appLocaleUsecase.currentLocale().getValue("lang"),
                it.appLocaleUsecase.currentLocale().getValue("country")
            )
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // While one setting change is in flight, any other toggle is reverted
        if (buttonView?.id == R.id.notificationSwitch) {
            // A tap made while any request is pending is undone at once. CompoundButton does not
            // re-notify for a change made inside its own callback, so this does not recurse.
            if (isNotificationChanging || isEmailChanging) binding.notificationSwitch.isChecked =
                !isChecked
            else {
                showProgress()
                isNotificationChanging = true
                viewModel?.changeNotificationStatus(isChecked)
            }
        } else {
            if (isEmailChanging || isNotificationChanging) binding.receiveEmailSwitch.isChecked =
                !isChecked
            else {
                showProgress()
                isEmailChanging = true
                viewModel?.changeEmailStatus(isChecked)
            }
        }
    }

    /**
     * Hides the bottom progress panel and plays the slide-down animation on it.
     */
    fun hideProgress() {
        binding.changeSettingProgressParent.hide()

        binding.changeSettingProgressParent.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.slidedown
            )
        )
    }

    /**
     * Shows the progress panel with a slide-up animation; paired with hideProgress in every status
     * observer.
     */
    fun showProgress() {
        binding.changeSettingProgressParent.show()

        binding.changeSettingProgressParent.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.slideup
            )
        )
    }

    /**
     * Called after the email edit; an empty email falls back to the "enter email" prompt, the same
     * as when the profile first loads.
     */
    override fun onAccountInfoEdited(email: String) {
        view?.let {
            showSnackbar(it, AndroidUtilities.getString(requireContext(), R.string.emailChanged))
        }
        if (email.isNotEmpty()) binding.emailTextView.text = email
        else binding.emailTextView.text =
            AndroidUtilities.getString(requireContext(), R.string.enterEmail)
    }

    /**
     * Confirms a saved bank account with a snackbar, if the view still exists.
     */
    override fun onAccountInfoSaved() {
        view?.let {
            showSnackbar(it, AndroidUtilities.getString(requireContext(), R.string.bankInfoChanged))
        }
    }

    /**
     * Despite the method name, this callback posts the password-changed message.
     */
    override fun onAccountInfoCancelled() {
        view?.let {
            showSnackbar(it, AndroidUtilities.getString(requireContext(), R.string.passChanged))
        }
    }
}
