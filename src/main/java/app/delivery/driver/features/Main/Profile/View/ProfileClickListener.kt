/*
 * Routes clicks from the profile screen to the fragment, using the action code passed at
 * construction to choose the behaviour. Code 1 toggles driver status. It raises statusPending and
 * shows a progress state on the button, then either starts a location lookup before going online
 * or asks the view model to go offline with the activity's stored coordinates. Code 2 swaps any
 * open dialogs for a non-cancelable loading dialog and starts sign-out. Code 3 navigates up, and
 * the other codes pass a menu name to handleMenuItem. The listener reads and writes fragment and
 * activity state directly.
 */
package app.delivery.driver.features.Main.Profile.View

import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment.STYLE_NORMAL
import androidx.navigation.fragment.findNavController
import app.delivery.driver.features.MainActivity.View.LastLocationTask
import app.delivery.driver.features.MainActivity.View.MainActivity
import com.snapbox.driver.R
import java.util.concurrent.TimeUnit

// action selects which button of the profile screen this listener serves
class ProfileClickListener(
    private val fragment: ProfileFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            1 -> {
                // This class never clears statusPending, so repeat taps are ignored until
                // something outside it resets the flag.
                if (!fragment.statusPending) {
                    fragment.statusPending = true
                    // Going online first waits for a location fix, and
                    // SetDriverOnlineLocationListener carries on once LastLocationTask reports back.
                    if (fragment.viewModel?.driverStatusUsecase?.repository?.status == "driverOff") {
                        // binding!! throws if the view binding is null, so this branch needs the
                        // fragment's view to exist.
                        val button = fragment.binding!!.driverStatusButton
                        button.background = ContextCompat.getDrawable(button.context, R.drawable.disable_btn_bg)
                        fragment.binding!!.driverStatusButton.text = ""
                        fragment.binding!!.driverStatusProgressBar.visibility = View.VISIBLE
                        // The cast needs the fragment to be hosted in MainActivity, and any other
                        // host throws ClassCastException.
                        val activity = fragment.requireActivity() as MainActivity
                        val listener = SetDriverOnlineLocationListener(fragment)
                        // drop any pending location request before starting a new one
                        if (activity.locationTask != null) {
                            // Resetting retryCount together with the task gives the new request a
                            // fresh count.
                            activity.locationTask = null
                            activity.retryCount = 0
                        }
                        // The task is stored on the activity so that a later tap can find and
                        // replace it.
                        activity.locationTask = LastLocationTask(
                            activity,
                            listener,
                            TimeUnit.MILLISECONDS
                        ).apply {
                            start()
                        }
                    }
                    else if (fragment.viewModel?.driverStatusUsecase?.repository?.status == "driverOn") {
                        val button = fragment.binding!!.driverStatusButton
                        button.background = ContextCompat.getDrawable(button.context, R.drawable.disable_btn_bg)
                        fragment.binding!!.driverStatusProgressBar.visibility = View.VISIBLE
                        fragment.binding!!.driverStatusButton.text = ""
                        // Going offline does not wait for a new fix and sends the latitude and
                        // longitude the activity already holds.
                        fragment.viewModel?.setDriverOffline( currentLat = (fragment.requireActivity() as MainActivity).latitude, currentLng = (fragment.requireActivity()as MainActivity).longitude)
                    }
                }
            }
            2 -> {
                // Both dialog references are dismissed and nulled first, so no binary dialog stays
                // up and only one loading dialog is held.
                fragment.binaryDialog?.dismiss()
                fragment.binaryDialog = null
                fragment.loadingDialog?.dismiss()
                fragment.loadingDialog = null
                fragment.loadingDialog = AppCompatDialog(
                    fragment.requireContext(),
                    STYLE_NORMAL
                ).also {
                    it.requestWindowFeature(Window.FEATURE_NO_TITLE)
                }
                fragment.loadingDialog?.setContentView(R.layout.dialog_loading)
                fragment.loadingDialog?.window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
                fragment.loadingDialog?.window?.setBackgroundDrawable(null)
                // The dialog cannot be cancelled by the user, so closing it is left to code
                // outside this class.
                fragment.loadingDialog?.setCancelable(false)
                fragment.loadingDialog?.show()
                // signOut runs after show, so the loading dialog is already visible when the
                // request starts.
                fragment.viewModel?.signOut()
            }
            3 -> fragment.findNavController().navigateUp()
            4 -> fragment.handleMenuItem("OrdersHistory")
            5 -> fragment.handleMenuItem("Setting")
            6 -> fragment.handleMenuItem("Message")
            7 -> fragment.handleMenuItem("Support")
            8 -> fragment.handleMenuItem("Rate")
            9 -> fragment.handleMenuItem("AboutUs")
            10 -> fragment.handleMenuItem("SignOut")
            // Code 0 opens Wallet, and any unlisted code falls back to Setting, the same as code
            // 5.
            0 -> fragment.handleMenuItem("Wallet")
            else -> fragment.handleMenuItem("Setting")
        }
    }
}
