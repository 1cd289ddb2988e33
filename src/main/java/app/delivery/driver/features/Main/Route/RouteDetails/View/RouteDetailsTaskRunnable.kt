/*
 * Runs one of three updates on a RouteDetailsFragment, chosen by the type code, with an untyped
 * data payload whose expected type depends on that code. Type 0 expects a Pair whose second item
 * is the stop list, and it rebuilds the map markers through a coroutine. Type 1 expects an
 * IBottomSheetPeekHeightAnimation and animates the peek height. Any other code expects a String,
 * which it passes to showTag.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.View

import android.animation.ValueAnimator
import app.delivery.driver.Interfaces.IBottomSheetPeekHeightAnimation
import app.delivery.driver.Model.StopModel
import kotlinx.coroutines.launch

class RouteDetailsTaskRunnable(
    private val routeDetailsFragment: RouteDetailsFragment,
    private val data: Any?,
    private val type: Int
) : Runnable {

    override fun run() {

        when (type) {

            // Redraw the stop markers
            0 -> {
                with(routeDetailsFragment) {

                    @Suppress("UNCHECKED_CAST")
                    val aStops =
                        (data as Pair<*, *>).second as ArrayList<StopModel>

                    // Old markers are cleared before the new coordinates are added, so markers
                    // holds only this list.
                    clearMarkers()

                    map?.clearMap()

                    // Coordinates are gathered in stop order, so index i in mStops matches stop i.
                    val mStops = ArrayList<Array<Double>?>(aStops.size)

                    for (i in aStops) {

                        mStops.add(i.coordinates)
                    }

                    // Cancelling the earlier job before launching leaves job holding only the
                    // newest marker coroutine.
                    if (job != null) {
                        job?.cancel()
                        job = null
                    }

                    job = coroutineScope.launch(
                        block = RouteDetailsFragmentAddMarkers(
                            mStops,
                            aStops,
                            routeDetailsFragment
                        )
                    )

                    // markers gets the coordinates at once, so updateMarkerBounds does not wait
                    // for the coroutine.
                    markers.addAll(mStops)

                    updateMarkerBounds()
                }
            }

            // Animate the peek height up to the half-expanded height
            1 -> {
                with(routeDetailsFragment) {

                    val paddingMapSnapshot = binding!!.bottomSheetContent.mapContainer.height

                    // The target is halfExpandedRatio times the map container height, e.g. 0.5 ×
                    // 1200 = 600 px, animated from 0 over 150 ms.
                    val animator = ValueAnimator.ofInt(
                        0, (bottomSheetBehavior!!.halfExpandedRatio * paddingMapSnapshot).toInt()
                    )

                    animator.addUpdateListener(RouteDetailsPeekHeightListener(routeDetailsFragment))

                    // The end callback comes from data, so type 1 needs that payload or the cast
                    // throws.
                    animator.addListener(PeekHeightAnimationListener(data as IBottomSheetPeekHeightAnimation))

                    animator.duration = 150

                    animator.start()
                }
            }

            else -> {
                with(routeDetailsFragment) {
                    showTag(data as String)
                }
            }
        }
    }
}
