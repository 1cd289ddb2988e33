/*
 * Handles clicks on the assigned orders screen using an action code fixed at construction, so one
 * class can serve several buttons. Codes 1 and 2 turn the stored route optimization flag off or on
 * and update the fragment's loading state to match. Code 0 only calls showOrdersLoading(false), 3
 * opens support, and 4 dismisses the fragment's dialog. Any other code opens this app's system
 * settings page and finishes the activity.
 */
package app.delivery.driver.features.Main.Assigned.View

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.navigation.fragment.findNavController

import app.delivery.driver.core.extension.navigateTo
import app.delivery.driver.features.MainActivity.View.MainActivity

import com.snapbox.driver.R

class AssignedOrdersClickListener(
    val fragment: AssignedOrdersFragment, val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {

        when (action) {
            0 -> {
                fragment.showOrdersLoading(false)
            }
            1 -> {
                val viewModel = fragment.viewModel
                // With a null view model the whole branch is skipped, so the flag, the route UI
                // and the loading state stay as they were.
                if (viewModel != null) {
                    viewModel.setRouteOptimizationStatusUsecase.appLocalRepo.routeOptimizationStatus = false
                    fragment.updateRouteOptimizationUi(false)
                    fragment.showOrdersLoading(false)
                }
            }


            2 -> {
                // The route button is swapped for a progress bar before the flag is set. These
                // view changes run even when the view model is null.
                fragment.binding!!.routeOptImageView1.visibility = View.GONE
                fragment.binding!!.routeOptTextView.visibility = View.GONE
                fragment.binding!!.progressBar.visibility = View.VISIBLE
                fragment.viewModel?.setRouteOptimizationStatusUsecase?.appLocalRepo?.routeOptimizationStatus = true
                fragment.showOrdersLoading(true)
            }
            3 -> {
                (fragment.requireActivity() as MainActivity).prepareNavigation()
                navigateTo(
                    fragment.findNavController(), R.id.mainFragment,
                    R.id.action_mainFragment_to_supportFragment,
                    null
                )
            }
            4 -> {

                fragment.dialog?.dismiss()
            }
            else -> {
                // Builds a package: URI for this app so the system opens its own details settings
                // page.
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts(
                        "package", fragment.requireContext().packageName, null
                    )
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                fragment.startActivity(intent)
                // The activity is finished right after settings opens, so returning does not land
                // back on this screen.
                fragment.requireActivity().finish()
            }
        }

    }


}
