/*
 * Drives the splash screen from SplashViewModel. onCreate injects, and onViewCreated builds the
 * view model, sets the powered-by mark, observes signedIn and failure, and then starts
 * loadSetting. A signedIn answer leads to the maintenance notice, the update dialog or proceed. A
 * failure navigates to the failure screen with its errorType and message.
 */
package app.delivery.driver.features.Start.Splash.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.Utils.Dialog.AnnoncementDialog
import app.delivery.driver.core.Utils.maintenanceMode
import app.delivery.driver.core.Utils.appUpdate
import app.delivery.driver.core.Utils.Dialog.BinaryDialog
import app.delivery.driver.Model.UpdateModel
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.extension.navigateTo
import app.delivery.driver.core.extension.observe
import app.delivery.driver.core.parents.BaseFragment
import app.delivery.driver.databinding.FragmentSplashBinding
import app.delivery.driver.features.Start.Splash.ViewModel.SplashViewModel

import com.snapbox.driver.R

/**
 * The first screen after the initial setting: loads the signed-in driver's settings and account,
 * shows the maintenance notice when the server asks for it, and goes on to sign in or the main
 * screen. A failure opens the failure screen, whose retry comes back here.
 */
class SplashFragment : BaseFragment() {

    var binding: FragmentSplashBinding? = null
    var viewModel: SplashViewModel? = null
    /**
     * Held only so onDestroyView can dismiss the maintenance notice; the update dialog is not kept
     * here.
     */
    private var announcementDialog: AnnoncementDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens in onCreate, ahead of onViewCreated, where viewModelFactory is used.
        appComponent().splashComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSplashBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        announcementDialog?.dismiss()
        announcementDialog = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same SplashViewModel comes back while the fragment
        // lives, and loadSetting below restarts the load each time the view is created.
        val model = ViewModelProvider(this, viewModelFactory)[SplashViewModel::class]
        viewModel = model

        binding!!.poweredByTextView.visibility =
            if (model.checkPowerByOnroUsecase.isPoweredByShown()) View.VISIBLE else View.GONE

        // Also receives the null that loadSetting sets when it starts, and null does nothing, so
        // only a finished load acts. Example: true with maintenanceMode false and appUpdate null
        // goes straight to proceed.
        observe(model, viewLifecycleOwner, model.signedIn) { signedIn ->
            // The maintenance notice comes with the settings, which only a signed-in driver gets.
            if (signedIn == true && maintenanceMode) showMaintenanceNotice()
            else if (signedIn == true && appUpdate != null) showUpdate(appUpdate!!)
            else if (signedIn != null) proceed()
        }
        observe(model, viewLifecycleOwner, model.failure) { error ->
            if (error == null) return@observe
            // Only a NetworkConnection failure is labelled networkError; every other failure, HTTP
            // errors included, becomes serverError.
            val errorType = if (error.type is Failure.NetworkConnection) "networkError" else "serverError"
            navigateTo(findNavController(), R.id.splashFragment, R.id.action_splashFragment_to_splashFailureFragment,
                bundleOf("errorType" to errorType, "message" to error.message))
        }
        // A driver with no stored session gets false at once, with no network call, and the
        // observer above then sends them through proceed to sign in.
        model.loadSetting()
    }

    /** Its button closes the app, or calls support first when the settings gave a support phone. */
    private fun showMaintenanceNotice() {
        val context = requireContext()
        // A null view model, a null support phone and an empty one all count as no support call.
        val callSupport = !viewModel?.getSupportPhoneUsecase?.getSupportPhone().isNullOrEmpty()
        // Declared before the dialog so that its cancelListener can refer to it, but assigned only
        // after build(), because the listener needs the built dialog.
        var buttonListener: View.OnClickListener? = null
        val dialog = AnnoncementDialog.AnnoncementDialogBuilder(
            context,
            AndroidUtilities.getString(context, R.string.maintenanceTitle),
            AndroidUtilities.getString(context, R.string.maintenanceDesc)
        ).apply {
            cancelable = false
            buttonText = AndroidUtilities.getString(context, if (callSupport) R.string.callSupport else R.string.close)
            cancelListener = View.OnClickListener { buttonListener?.onClick(it) }
        }.build()
        // The two constructors differ only in argument order: the fragment comes first for the
        // call-support listener and the dialog first for the close one.
        buttonListener = if (callSupport) AnnouncementDialogClickListener(this, dialog) else AnnouncementDialogClickListener(dialog, this)
        announcementDialog = dialog
        dialog.show()
    }

    /**
     * A newer version: Update opens its page and closes the app; the other button goes on (optional
     * update) or closes the app (required update).
     */
    private fun showUpdate(update: UpdateModel) {
        val dialog = BinaryDialog.BinaryDialogBuilder(requireContext(), getString(R.string.updateTitle),
            getString(if (update.required) R.string.requiredUpdateDesc else R.string.updateDesc)).apply {
            positiveText = getString(R.string.update)
            negativeText = getString(if (update.required) R.string.close else R.string.notNow)
            cancelable = false
        }.build()
        val later = if (update.required) BinaryDialogClickListener(this, dialog) else BinaryDialogClickListener(dialog, this)
        dialog.onPositiveClick = {
            AndroidUtilities.openUrl(requireActivity(), update.url)
            requireActivity().finish()
            dialog.dismiss()
        }
        dialog.onNegativeClick = { later.onClick(requireView()) }
        dialog.show()
    }

    /** Goes on to the main screen for a signed-in driver, to sign in otherwise. */
    fun proceed() {
        // Reads signedIn again rather than taking a parameter, so the driver lands on the main
        // screen only while the load's answer is still true; null or false goes to sign in.
        val action = if (viewModel?.signedIn?.value == true) R.id.action_splashFragment_to_mainFragment
        else R.id.action_splashFragment_to_siginFragment
        navigateTo(findNavController(), R.id.splashFragment, action, null)
    }
}
