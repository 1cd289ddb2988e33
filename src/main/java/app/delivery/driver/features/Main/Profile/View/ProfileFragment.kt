/*
 * Runs the driver's profile screen: it fills the header from the profile repository, toggles the
 * driver between on and off duty, confirms sign-out and routes menu taps to other screens. Going
 * online first asks MainActivity's LastLocationTask for a fix through
 * SetDriverOnlineLocationListener, which passes the coordinates to the view model. Going offline
 * calls the view model straight away. Each result arrives through a LiveData observer registered
 * in onViewCreated. The shared statusPending flag is set before a status request and cleared by
 * every result path, including the listener's no-location path, so only one toggle runs at a time.
 */
package app.delivery.driver.features.Main.Profile.View

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import app.delivery.driver.Interfaces.IGetLocation
import app.delivery.driver.Interfaces.IMenuItemClicked
import app.delivery.driver.Model.ProfileInfoModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.Dialog.BinaryDialog
import app.delivery.driver.core.Utils.Dialog.LoadingDialog
import app.delivery.driver.core.Utils.showWallet
import app.delivery.driver.core.extension.setBackgroundRes
import app.delivery.driver.core.extension.loadImage
import app.delivery.driver.core.extension.navigateTo
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.extension.setTextColorRes
import app.delivery.driver.core.extension.setDrawableResource
import app.delivery.driver.core.parents.BaseFragment
import app.delivery.driver.databinding.FragmentProfileBinding
import app.delivery.driver.features.Main.Profile.ViewModel.ProfileViewModel
import app.delivery.driver.features.MainActivity.View.LastLocationTask
import app.delivery.driver.features.MainActivity.View.MainActivity

import com.snapbox.driver.R

import java.util.concurrent.TimeUnit

class ProfileFragment : BaseFragment(),IMenuItemClicked {
    lateinit var binding:FragmentProfileBinding
    /**
     * Nullable because onDestroyView clears it; later callbacks reach it through safe calls and do
     * nothing once it is gone.
     */
    var viewModel : ProfileViewModel? = null
    /**
     * Kept so a second sign-out tap can replace the open dialog, and so onDestroyView can dismiss
     * it.
     */
    var binaryDialog:BinaryDialog? = null
    var loadingDialog:AppCompatDialog? = null
    /**
     * True from a duty-toggle tap until a success, error, low-balance or location-not-found
     * callback arrives; while true, further taps on the status button are ignored. It is public so
     * the location listener can reset it.
     */
    var statusPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent().profileComponent().inject(this)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        val view = inflater.inflate(R.layout.fragment_profile, container, false)
        binding = FragmentProfileBinding.bind(view)
        return binding.root
    }
    override fun onDestroyView()
    {
        super.onDestroyView()
        binaryDialog?.dismiss()
        binaryDialog = null
        loadingDialog?.dismiss()
        loadingDialog = null
        // Clearing the field makes the callbacks that use viewModel?, such as sign-out success,
        // skip their view model calls after the view is gone.
        viewModel = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // This local shadows the field, so the click listeners below capture a non-null instance
        // even after onDestroyView nulls the field.
        val viewModel = ViewModelProvider(this,viewModelFactory).get(
            ProfileViewModel::class.java)
        observe(viewModel, viewLifecycleOwner, viewModel.setOnlineSuccess, ::handleSetDriverOnSuccess)
        observe(viewModel, viewLifecycleOwner, viewModel.setOnlineError, ::handleSetDriverOnError)
        observe(viewModel, viewLifecycleOwner, viewModel.setOfflineSuccess, ::handleSetDriverOffSuccess)
        observe(viewModel, viewLifecycleOwner, viewModel.setOfflineError, ::handleSetDriverOffError)
        observe(viewModel, viewLifecycleOwner, viewModel.signOutSuccess, ::signOutSuccess)
        observe(viewModel, viewLifecycleOwner, viewModel.signOutError, ::signOutError)
        observe(viewModel, viewLifecycleOwner, viewModel.onlineLowBalanceError, ::handleDriverLowWalletBalance)
        this.viewModel = viewModel
        // Drivers whose registration is not verified get no duty toggle at all, and the status
        // styling is never applied.
        if (!viewModel.driverRegistrationStatusUsecase.repository.isRegistrationVerified) {
            binding.driverStatusButton.visibility = View.GONE
        } else {
            binding.driverStatusButton.visibility = View.VISIBLE
            updateDriverStatus()
        }
        // The repository values are passed by position, and the apply block reads them back under
        // the model's own property names. This is why, for example, the phone view shows token.
        viewModel.profileInfoUsecase.repository.run {
            ProfileInfoModel(name, phoneNumber, avatar, rate, rate, point)
        }.apply {
                binding.rateTextView.text = heading.toString()
                // When currencyAfterAmount is true, both name and phone are right-aligned;
                // otherwise they are left-aligned.
                binding.nameTextView.gravity =
                    if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT else Gravity.LEFT
                binding.phoneTextView.gravity =
                    if (AndroidUtilities.currencyAfterAmount) Gravity.RIGHT else Gravity.LEFT
                binding.nameTextView.text = name
                binding.phoneTextView.text = token

                // A non-empty license is loaded as the avatar image. Otherwise the first character
                // of the name becomes a text drawable, for example "A" for "Ali". If both are
                // empty, the avatar is left unchanged.
                if (license.isNotEmpty()) {
                    loadImage(binding.avatarImageView, license)
                } else if (name.isNotEmpty()) {
                    binding.avatarImageView.background =
                        AndroidUtilities.createTextDrawable(requireContext(), name[0].toString())
                }
                // Comparing the string form also catches a null statusCode, which prints as
                // "null", and shows "-" instead.
                if (statusCode.toString() == "null") {
                    binding.pointTextView.text = "-"
                } else {
                    binding.pointTextView.text = statusCode.toString()
                }
            }
        // The rewards row and the point views are hidden unconditionally, whatever the text set
        // above.
        binding.rewardsTextView.visibility = View.GONE
        binding.rewardsImageView.visibility = View.GONE
        binding.rewardsSeparator.visibility = View.GONE
        binding.pointTextView.visibility = View.GONE
        binding.pointTitleTextView.visibility = View.GONE
        // The wallet row is shown or hidden by the global showWallet flag.
        if (showWallet) {
            binding.walletTextView.visibility = View.VISIBLE
            binding.walletImageView.visibility = View.VISIBLE
            binding.walletSeparator.visibility = View.VISIBLE
        } else {
            binding.walletTextView.visibility = View.GONE
            binding.walletImageView.visibility = View.GONE
            binding.walletSeparator.visibility = View.GONE
        }
        // Each menu row passes a string key that must match a branch in handleMenuItem; a misspelt
        // key does nothing.
        binding.walletTextView.setOnClickListener { handleMenuItem("Wallet") }
        binding.orderHistoryTextView.setOnClickListener { handleMenuItem("OrdersHistory") }
        binding.settingTextView.setOnClickListener { handleMenuItem("Setting") }
        binding.messageBoxTextView.setOnClickListener { handleMenuItem("Message") }
        binding.supportTextView.setOnClickListener { handleMenuItem("Support") }
        binding.rateAppTextView.setOnClickListener { handleMenuItem("Rate") }
        binding.aboutUsTextView.setOnClickListener { handleMenuItem("AboutUs") }
        binding.signOutTextView.setOnClickListener { handleMenuItem("SignOut") }
        binding.avatarImageView.setOnClickListener { }
        binding.driverStatusButton.setOnClickListener {
            if (!statusPending) {
                // Any status other than "driverOn", including "driverOff" or an unset value,
                // starts the online path.
                if (viewModel.driverStatusUsecase.repository.status != "driverOn") {
                    statusPending = true
                    // The online request is not sent here. SetDriverOnlineLocationListener sends
                    // it once a location arrives, or clears statusPending if none is found.
                    getDriverLocation(requireActivity(),SetDriverOnlineLocationListener(this))
                } else if (viewModel.driverStatusUsecase.repository.status == "driverOn") {
                    statusPending = true
                    // Going offline sends the activity's last known coordinates without asking
                    // for a new fix.
                    val activity = requireActivity() as MainActivity
                    viewModel.setDriverOffline(activity.latitude, activity.longitude)
                }
            }
        }
        binding.closeImageView.setOnClickListener { }
    }
    private fun handleSetDriverOnSuccess(message: String) {
        statusPending = false
        updateDriverStatus()
        // The screen is kept on only while the driver is on duty; offline success clears the flag
        // again.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
    /**
     * Unlike the offline error, this path does not call updateDriverStatus, because the status has
     * not changed.
     */
    private fun handleSetDriverOnError(message: String) {
        statusPending = false
        view?.let {v ->
            showError(v, message)
        }
    }
    private fun handleSetDriverOffSuccess(message: String) {
        statusPending = false
        updateDriverStatus()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
    private fun handleSetDriverOffError(message: String) {
        statusPending = false
        updateDriverStatus()
        view?.let {v ->
            showError(v, message)
        }
    }
    /**
     * Notifications and the location service are stopped before MainActivity.logout runs. The
     * loading dialog opened by the sign-out confirmation is closed here or in signOutError.
     */
    private fun signOutSuccess(message: String) {
        AndroidUtilities.cancelNotifications()
        viewModel?.stopLocationServiceUsecase?.stopLocationService()
        loadingDialog?.dismiss()
        loadingDialog = null
        (requireActivity() as MainActivity).logout(true)
    }
    private fun signOutError(message: String) {
        loadingDialog?.dismiss()
        loadingDialog = null
        view?.let {v ->
            showError(v, message)
        }
    }
    /**
     * Reached when an online request is refused for low balance. The status is refreshed, and a
     * non-cancelable dialog offers the Wallet screen through the same "Wallet" route as the menu.
     */
    private fun handleDriverLowWalletBalance(message: String) {
        statusPending = false
        updateDriverStatus()
        val dialog = BinaryDialog.BinaryDialogBuilder(requireContext(),AndroidUtilities.getString(requireContext(),R.string.notEnoughBalance),message).apply {
            positiveText = AndroidUtilities.getString(requireContext(),R.string.addBalance)
            negativeText = AndroidUtilities.getString(requireContext(),R.string.dismiss)
            cancelable = false
        }.build()
        dialog.onPositiveClick = {
            dialog.dismiss()
            handleMenuItem("Wallet")
        }
        dialog.onNegativeClick = { dialog.dismiss() }
        dialog.show()
    }
    /**
     * Asks MainActivity's LastLocationTask for a fix, dropping one still running; the listener gets
     * the location or hears that none was found.
     */
    private fun getDriverLocation(activity: FragmentActivity, listener: IGetLocation) {
        val mainActivity = activity as MainActivity
        // Any earlier task is stopped and retryCount reset so that only one lookup reports to a
        // listener at a time.
        mainActivity.locationTask?.stop()
        mainActivity.retryCount = 0
        mainActivity.locationTask = LastLocationTask(mainActivity, listener, TimeUnit.MILLISECONDS).apply { start() }
    }
    /**
     * Only the two known statuses restyle the button, avatar ring and badge; any other value
     * leaves the previous look in place. Both branches also hide the progress bar.
     */
    private fun updateDriverStatus() {
        if (viewModel?.driverStatusUsecase?.repository?.status == "driverOn") {
            binding.driverStatusButton.setBackgroundRes(R.drawable.bg_btn_back)
            binding.driverStatusButton.setTextColorRes(R.color.secondaryColor)
            binding.driverStatusProgressBar.visibility = View.GONE
            binding.driverStatusButton.text = AndroidUtilities.getString(requireContext(),R.string.goOffDuty)
            setDrawableResource(binding.avatarCircleImageView, R.drawable.bg_border_oval_online)
            binding.driverStatusTextView.text = AndroidUtilities.getString(requireContext(),R.string.duty)
            binding.driverStatusTextView.setBackgroundRes(R.drawable.bg_round_green)
        } else if (viewModel?.driverStatusUsecase?.repository?.status == "driverOff") {
            binding.driverStatusButton.setBackgroundRes(R.drawable.secondary_btn_bg)
            binding.driverStatusButton.setTextColorRes(R.color.white)
            binding.driverStatusProgressBar.visibility = View.GONE
            binding.driverStatusButton.text = AndroidUtilities.getString(requireContext(),R.string.goOnDuty)
            setDrawableResource(binding.avatarCircleImageView, R.drawable.bg_border_oval_offline)
            binding.driverStatusTextView.text = AndroidUtilities.getString(requireContext(),R.string.off)
            binding.driverStatusTextView.setBackgroundRes(R.drawable.bg_round_black)
        }
    }
    /**
     * Every navigating branch closes MainActivity's drawer first and navigates from
     * profileFragment by an action id. "Rate" opens this package's Play Store page without closing
     * the drawer, and an unmatched key does nothing.
     */
    override fun handleMenuItem(action: String) {
        when (action) {
            "Wallet" -> {
                (requireActivity() as MainActivity).closeDrawer()
                navigateTo(findNavController(), R.id.profileFragment, R.id.action_profileFragment_to_walletFragment, null)
            }
            "Message" -> {
                (requireActivity() as MainActivity).closeDrawer()
                navigateTo(findNavController(), R.id.profileFragment, R.id.action_profileFragment_to_messagesFragment, null)
            }
            "Setting" -> {
                (requireActivity() as MainActivity).closeDrawer()
                navigateTo(findNavController(), R.id.profileFragment, R.id.action_profileFragment_to_settingFragment, null)
            }
            "OrdersHistory" -> {
                (requireActivity() as MainActivity).closeDrawer()
                navigateTo(findNavController(), R.id.profileFragment, R.id.action_profileFragment_to_orderHistoryFragment, null)
            }
            "SignOut" -> {
                // Any earlier confirmation is dismissed before the new one is built, so repeated
                // taps never stack dialogs.
                binaryDialog?.dismiss()
                binaryDialog = null
                binaryDialog = BinaryDialog.BinaryDialogBuilder(
                    requireContext(),
                    AndroidUtilities.getString(requireContext(), R.string.signOut2),
                    AndroidUtilities.getString(requireContext(), R.string.signOutDesc)
                ).apply {
                    positiveText = AndroidUtilities.getString(requireContext(), R.string.yesSignOut)
                    positiveColor = R.color.red
                    negativeText = AndroidUtilities.getString(requireContext(), R.string.no)
                }.build().apply {
                    // Confirming shows a loading dialog and starts sign-out; only signOutSuccess
                    // or signOutError dismisses it.
                    onPositiveClick = {
                        loadingDialog = LoadingDialog(requireContext()).create()
                        loadingDialog?.show()
                        viewModel?.signOut()
                    }
                    show()
                }
            }
            "Support" -> {
                (requireActivity() as MainActivity).closeDrawer()
                navigateTo(findNavController(), R.id.profileFragment, R.id.action_profileFragment_to_supportFragment, null)
            }
            "Rate" -> {
                AndroidUtilities.openUrl(requireActivity() as MainActivity,"https://play.google.com/store/apps/details?id=${requireContext().packageName}")
            }
            "AboutUs" -> {
                (requireActivity() as MainActivity).closeDrawer()
                navigateTo(findNavController(), R.id.profileFragment, R.id.action_profileFragment_to_aboutUsFragment, null)
            }
        }
    }
}
