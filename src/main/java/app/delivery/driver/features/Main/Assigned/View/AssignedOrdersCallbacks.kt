/*
 * Handles two events for the assigned orders fragment: a finished activity result and a swipe to
 * refresh. A successful result carrying a SCAN_RESULT extra navigates from the main fragment to
 * order details with the scanned text. A refresh reloads the view model only when the route
 * optimization flag is on and the driver status is driverOn; otherwise it just stops the spinner.
 */
package app.delivery.driver.features.Main.Assigned.View

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.delivery.driver.core.extension.navigateTo

import com.snapbox.driver.R

class AssignedOrdersCallbacks(val fragment: AssignedOrdersFragment) :
    ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {
    override fun onActivityResult(result: ActivityResult?) {

        if (result!!.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            // a scanned code opens the order details
            if (intent?.getStringExtra("SCAN_RESULT") != null){
                var bundle = bundleOf(
                    "orderId" to "",
                    "data" to intent?.getStringExtra("SCAN_RESULT").toString(),
                    "from" to "acceptedFragment"
                )
                navigateTo(
                    fragment.findNavController(),
                    R.id.mainFragment,
                    R.id.action_mainFragment_to_orderDetails_withAnimation,
                    bundle
                )
            }

        }
    }

    override fun onRefresh() {
        val viewModel = fragment.viewModel
        // A null view model, a false flag or any other driver status all lead to the else branch.
        val shouldReload = viewModel != null &&
            viewModel.routeOptimizationUsecase.appLocalRepo.routeOptimizationStatus &&
            fragment.viewModel!!.driverStatusUsecase.repository.status == "driverOn"
        if (shouldReload){
            fragment.viewModel?.reload()
        } else {
            // No reload starts here, so the refresh spinner is switched off directly.
            fragment.binding!!.swipeRefreshLayout.isRefreshing = false
        }


    }
}
