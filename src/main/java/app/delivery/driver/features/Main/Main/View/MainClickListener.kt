/*
 * Routes clicks on the main screen to actions chosen by the integer code passed with the fragment.
 * Codes 0 to 5 switch between two tabs: they update the view model's order type, or reload pending
 * orders or routes in the child fragment, and restyle the two order-type text views so that only
 * one carries the bordered drawable. Code 7 runs the go-online checks in order, permission, then
 * location, then a LastLocationTask that reports to GoOnlineListener. Codes 6 and 8 to 10 navigate
 * through navigateTo, and any other code checks camera permission for the assigned orders
 * fragment.
 */
package app.delivery.driver.features.Main.Main.View

import android.view.View

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import app.delivery.driver.core.extension.navigateTo
import app.delivery.driver.features.Main.Assigned.View.CameraPermissionListener
import app.delivery.driver.features.Main.Route.View.RouteFragment
import app.delivery.driver.features.MainActivity.View.LastLocationTask
import app.delivery.driver.features.MainActivity.View.MainActivity

import com.karumi.dexter.Dexter
import com.snapbox.driver.R

import java.util.concurrent.TimeUnit

import shared.MapLayerHelpers

public class MainClickListener(
  private val fragment: MainFragment,
  private val action: Int,
) : View.OnClickListener {
  public override fun onClick(view: View?) {
    when(action)  {
      // 71 and 72 select the first and the second order type
      0 -> {
        // The update runs only when the type changes, so clicking the selected type does nothing.
        // A null view model also passes: the safe-call assignment is skipped, but the For You
        // fragment and the styling are still updated.
        if (fragment.mainViewModel == null ||
            fragment.mainViewModel!!.orderType != 71) {
          fragment.mainViewModel?.orderType = 71
          fragment.forYouFragment?.setOrderType(71)
          MapLayerHelpers.applyViewVisibility(fragment.binding!!.orderType1TextView, "orderType1TextView", R.drawable.bg_border_white_8,  fragment.binding!!.orderType1TextView)
          fragment.binding!!.orderType2TextView.background = null
        }
      }
      1 -> {
        if (fragment.mainViewModel == null ||
            fragment.mainViewModel!!.orderType != 72) {
          fragment.mainViewModel?.orderType = 72
          fragment.forYouFragment?.setOrderType(72)
          fragment.binding!!.orderType1TextView.background = null
          MapLayerHelpers.applyViewVisibility(fragment.binding!!.orderType2TextView, "orderType2TextView", R.drawable.bg_border_white_8, fragment.binding!!.orderType2TextView)
        }
      }
      2 -> {
        // Pending orders tab: auto refresh is turned off and the fetch is called with false, while
        // code 3 turns it on and passes true; both show loading first.
        fragment.pendingOrdersFragment?.autoRefresh = false
        fragment.pendingOrdersFragment?.showLoading()
        fragment.pendingOrdersFragment?.viewModel?.getPendingOrders(false)
        MapLayerHelpers.applyViewVisibility(fragment.binding!!.orderType1TextView, "orderType1TextView", R.drawable.bg_border_white_8,  fragment.binding!!.orderType1TextView)
        fragment.binding!!.orderType2TextView.background = null
      }
      3 -> {
        fragment.pendingOrdersFragment?.autoRefresh = true
        fragment.pendingOrdersFragment?.showLoading()
        fragment.pendingOrdersFragment?.viewModel?.getPendingOrders(true)
        fragment.binding!!.orderType1TextView.background = null
        MapLayerHelpers.applyViewVisibility(fragment.binding!!.orderType2TextView, "orderType2TextView", R.drawable.bg_border_white_8, fragment.binding!!.orderType2TextView)
      }
      4 -> {
        val routeFragment = fragment.routeFragment
        // Without a route fragment only the styling changes. The status is written to the shared
        // RouteFragment.activeStatus first, and getRoutes then reads that same value.
        if (routeFragment != null) {
          RouteFragment.activeStatus = "Active"
          routeFragment.isLoading = true
          routeFragment.showLoading()
          routeFragment.viewModel?.getRoutes(RouteFragment.activeStatus)
        }
        MapLayerHelpers.applyViewVisibility(fragment.binding!!.orderType1TextView, "orderType1TextView", R.drawable.bg_border_white_8,  fragment.binding!!.orderType1TextView)
        fragment.binding!!.orderType2TextView.background = null
      }
      5 -> {
        val routeFragment = fragment.routeFragment
        if (routeFragment != null) {
          RouteFragment.activeStatus = "Done"
          routeFragment.isLoading = true
          routeFragment.showLoading()
          routeFragment.viewModel?.getRoutes(RouteFragment.activeStatus)
        }
        fragment.binding!!.orderType1TextView.background = null
        MapLayerHelpers.applyViewVisibility(fragment.binding!!.orderType2TextView, "orderType2TextView", R.drawable.bg_border_white_8, fragment.binding!!.orderType2TextView)
      }
      6 -> {
        navigateTo(fragment.findNavController(),  R.id.mainFragment, R.id.action_mainFragment_to_profileFragment, null)
      }
      // Go online button click event
      7 -> {
        // Each click clears one check. Missing permission is requested first, then disabled
        // location on an existing map is enabled, and only after that does going online start.
        // goingOnline blocks a second start while it stays set.
        if (!(fragment.requireActivity() as MainActivity).isPermissionGranted()) {
          (fragment.requireActivity() as MainActivity).requestPermission()
        } else if (fragment.map != null && !fragment.map?.isLocationEnabled()!!) {
          (fragment.requireActivity() as MainActivity).enableLocation(true)
        } else if (!fragment.goingOnline) {
          fragment.goingOnline = true
          // The button gets the disabled drawable through the helper, and its text is swapped for
          // the progress bar while the location is fetched.
          MapLayerHelpers.applyViewVisibility(fragment.binding!!.goOnlineButton, "goOnlineButton", R.drawable.disable_btn_bg,  fragment.binding!!.goOnlineButton)
          fragment.binding!!.goOnlineProgressBar.visibility = View.VISIBLE
          fragment.binding!!.goOnlineButton.text = ""
          // Get last location
          val activity = fragment.requireActivity() as MainActivity
          val listener = GoOnlineListener(fragment)
          // Any earlier task is dropped from the activity and the retry count reset to 0, so the
          // new task starts counting from zero.
          if (activity.locationTask != null) {
            activity.locationTask = null
            activity.retryCount = 0
          }
          activity.locationTask = LastLocationTask(activity, listener, TimeUnit.MILLISECONDS)
          activity.locationTask?.start()
        }
      }
      // Opens the signup screen in edit mode
      8 -> {
        // The activity's prepareNavigation runs before the navigate call here, as it does for
        // codes 9 and 10.
        val args = bundleOf("from" to "edit")
        (fragment.requireActivity() as MainActivity).prepareNavigation()
        navigateTo(fragment.findNavController(), R.id.mainFragment, R.id.action_mainFragment_to_sigupFragment, args)
      }
      // Support button click event
      9 -> {
        (fragment.requireActivity() as MainActivity).prepareNavigation()
        navigateTo(fragment.findNavController(), R.id.mainFragment, R.id.action_mainFragment_to_supportFragment, null)
      }
      // Code 10 performs the same navigation to the support screen as code 9.
      10 -> {
        (fragment.requireActivity() as MainActivity).prepareNavigation()
        navigateTo(fragment.findNavController(), R.id.mainFragment, R.id.action_mainFragment_to_supportFragment, null)
      }
      else -> {
        // Asking for camera permission
        fragment.assignedOrdersFragment?.requireContext()?.let { context ->
          Dexter.withContext(context)
              .withPermission(android.Manifest.permission.CAMERA)
              .withListener(CameraPermissionListener(fragment.assignedOrdersFragment!!))
              .check()
        }
      }
    }
  }
}
