/*
 * Handles the clicks on the route details screen, picking the behaviour by the integer action code
 * given at construction, so one class serves many buttons. Each branch reads and writes state held
 * on RouteDetailsFragment, such as viewMode, the open sheets and dialogs, and the isActionRunning,
 * isCompleting and isFinished flags, then passes route requests to its viewModel. Start and
 * complete branches set their flag before calling the view model, so repeat taps are ignored until
 * something clears the flag. Binding is dereferenced with !!, so these handlers need the
 * fragment's view to still exist.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.View

import android.view.View
import androidx.navigation.fragment.findNavController
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.core.extension.navigateTo
import app.delivery.driver.core.extension.show
import com.snapbox.driver.R
import shared.MapLayerHelpers

class RouteDetailsClickListener(val fragment: RouteDetailsFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // Cycles the map view mode. 3 returns to 1, 1 advances to 2 only with a focused stop,
            // and any other value is incremented, so the usual loop is 1, 2, 3, 1.
            0 -> {
                val stops = fragment.stops
                val x = fragment.viewMode
                // Leaving mode 1 is only possible while a stop is focused
                if (x == 3) {
                    fragment.viewMode = 1
                } else if (x == 1) {
                    if (stops.any { it.status == "Focused" }) fragment.viewMode++
                } else
                    fragment.viewMode++
                when (fragment.viewMode) {
                    // Also reached when mode 1 had no focused stop, in which case the tap just
                    // calls showCurrentLocation again.
                    1 -> {
                        fragment.binding!!.d.setImageResource(R.drawable.ic_location_stop)
                        fragment.showCurrentLocation()
                    }

                    2 -> {
                        fragment.binding!!.d.setImageResource(R.drawable.ic_stop)

                        val item = stops.find { it.status == "Focused" }
                        // The icon is already set, so when there is no focused stop, no map or no
                        // location client, only the icon changes.
                        if (item == null || fragment.map == null) return
                        if (fragment.fusedLocationClient == null) return
                        val listener = MapCameraStatusCallback(fragment, item)
                        // The last known location arrives asynchronously and is handed to
                        // MapCameraStatusCallback together with the focused stop.
                        fragment.fusedLocationClient?.lastLocation?.addOnSuccessListener { listener(it) }
                    }

                    3 -> {
                        fragment.binding!!.d.setImageResource(R.drawable.ic_map_view)
                        val item = stops.find { it.status == "Focused" }
                        if (item == null) return
                        // Targets the focused stop's first two coordinates and passes the bottom
                        // edge of d, converted from px to dp, as one of the numeric arguments.
                        fragment.map?.animateCameraTo(
                            arrayOf(
                                item.coordinates[0],
                                item.coordinates[1]
                            ),
                            96,
                            0,
                            AndroidUtilities.pxToDp(fragment.binding!!.d.bottom),
                            0
                        )
                    }
                }
            }

            1 -> {
                // Ignored while a start is pending or the route is finished, and the flag is set
                // before startRoute so a double tap sends one request.
                if (fragment.isActionRunning || fragment.isFinished) return
                fragment.isActionRunning = true
                fragment.binding!!.f.q.show()
                fragment.binding!!.f.p.text = ""
                MapLayerHelpers.applyViewVisibility(
                    fragment.binding!!.f.p,
                    "routeActionButton",
                    R.drawable.disable_btn_bg,
                    fragment.binding!!.f.p
                )
                fragment.viewModel?.startRoute(fragment.routeId)
            }

            2 -> {
                // Works as a toggle: a visible sheet is closed and its reference dropped,
                // otherwise a new sheet is built and told whether the route status is "Started".
                if (fragment.moreActionSheet?.isVisible == true) {
                    fragment.moreActionSheet?.dismissAllowingStateLoss()
                    fragment.moreActionSheet = null
                } else {
                    fragment.moreActionSheet = MoreRouteActionBottomSheet (
                        fragment.routeDetails?.status == "Started",
                        fragment
                    )
                    fragment.moreActionSheet!!.show(fragment.childFragmentManager, "")
                }
            }

            3 -> {
                navigateTo(fragment.findNavController(), R.id.routeDetailsFragment,
                    R.id.action_routeDetailsFragment_to_supportFragment,
                    null
                )
            }

            4 -> {
                // If the routeId argument is absent, toString yields the string "null", and
                // fetchRoute receives that.
                fragment.reloadRoute(null)
                fragment.viewModel?.fetchRoute(fragment.arguments?.getString("routeId").toString())
            }

            5 -> {
                fragment.findNavController().navigateUp()
            }

            6 -> {
                navigateTo(fragment.findNavController(), R.id.routeDetailsFragment,
                    R.id.action_routeDetailsFragment_to_supportFragment,
                    null
                )
            }

            7 -> {
                // A new scan sheet is created only when none exists or the previous one is not
                // visible, so sheets do not stack.
                if (fragment.scanSheet == null || fragment.scanSheet?.isVisible == false) {
                    fragment.scanSheet = RouteScanBottomSheet(fragment)
                    fragment.scanSheet?.show(fragment.childFragmentManager, "")
                }
            }

            8 -> {
                // Loading is turned on before the route dialog is dismissed and its reference
                // cleared.
                fragment.setLoading(true)
                fragment.routeDialog?.dismiss()
                fragment.routeDialog = null
            }

            9 -> {
                fragment.findNavController().navigateUp()
                // Unlike action 8, the routeDialog reference is kept after dismissal.
                fragment.routeDialog?.dismiss()
            }

            10 -> {
                // isCompleting blocks repeat completion requests, and the complete dialog and
                // more-actions sheet are then closed and their references cleared.
                if (fragment.isCompleting || fragment.isFinished) return
                fragment.binding!!.e.show()
                fragment.isCompleting = true
                fragment.viewModel?.completeRoute(fragment.routeId)
                fragment.completeDialog?.dismiss()
                fragment.completeDialog = null
                fragment.moreActionSheet?.dismissAllowingStateLoss()
                fragment.moreActionSheet = null
            }

            11 -> {
                // Only dismisses, so completeDialog stays referenced.
                fragment.completeDialog?.dismiss()
            }

            12 -> {
                // Same guard and request as action 1, with the visibility and text updates done in
                // a different order.
                if (fragment.isActionRunning || fragment.isFinished) return
                fragment.isActionRunning = true
                MapLayerHelpers.applyViewVisibility(
                    fragment.binding!!.f.p,
                    "routeActionButton",
                    R.drawable.disable_btn_bg,
                    fragment.binding!!.f.p
                )
                fragment.binding!!.f.p.text = ""
                fragment.binding!!.f.q.show()
                fragment.viewModel?.startRoute(fragment.routeId)
            }

            13 -> {
                // Updates z and A instead of p and q but shares the isActionRunning guard with the
                // other start actions.
                if (fragment.isActionRunning || fragment.isFinished) return
                fragment.isActionRunning = true
                fragment.binding!!.f.z.text = ""
                fragment.binding!!.f.A.show()
                fragment.viewModel?.startRoute(fragment.routeId)
            }

            14 -> {
                if (fragment.isActionRunning || fragment.isFinished) return
                fragment.isActionRunning = true
                MapLayerHelpers.applyViewVisibility(
                    fragment.binding!!.f.p,
                    "routeActionButton",
                    R.drawable.disable_btn_bg,
                    fragment.binding!!.f.p
                )
                fragment.binding!!.f.p.text = ""
                fragment.binding!!.f.q.show()
                fragment.viewModel?.startRoute(fragment.routeId)
            }

            else -> {
                // Any unlisted code completes the route, using the isCompleting guard of action 10
                // and the p and q updates of the start actions.
                if (fragment.isCompleting || fragment.isFinished) return
                fragment.isCompleting = true
                MapLayerHelpers.applyViewVisibility(
                    fragment.binding!!.f.p,
                    "routeActionButton",
                    R.drawable.disable_btn_bg,
                    fragment.binding!!.f.p
                )
                fragment.binding!!.f.p.text = ""
                fragment.binding!!.f.q.show()
                fragment.viewModel?.completeRoute(fragment.routeId)
            }
        }
    }
}
