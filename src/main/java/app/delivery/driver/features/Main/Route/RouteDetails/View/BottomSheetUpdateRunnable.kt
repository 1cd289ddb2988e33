/*
 * Runs one of two layout updates on a RouteDetailsFragment, chosen by the type code given at
 * construction: type 0 fits the map camera to the fragment's markers, and any other value sets the
 * bottom sheet's peek height.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.View

import app.delivery.driver.core.Utils.AndroidUtilities

class BottomSheetUpdateRunnable(
    private val routeDetailsFragment: RouteDetailsFragment,
    private val type: Int
) : Runnable {

    override fun run() {

        when (type) {

            // Fit the map camera to the route markers
            0 -> {
                with(routeDetailsFragment){
                    if (binding!!.bottomSheetContent.mapView != null && map != null) {

                        // The third argument is the part of the root covered by the sheet, e.g.
                        // root 1000 px minus sheet top 600 gives 400 px.
                        map?.zoomToFit(
                            markers,
                            AndroidUtilities.dpToPx(96f),
                            binding!!.root.height - binding!!.bottomSheet.top,
                            0
                        )
                    }
                }


            }

            // Set the peek height so the header stays hidden below the peek area
            else -> {
                with(routeDetailsFragment){
                    if (binding!!.bottomSheetContent.peekContainer != null && bottomSheetBehavior != null) {

                        // Peek container bottom 300 minus header height 80 gives a peek of 220 px.
                        bottomSheetBehavior?.peekHeight =
                            (binding!!.bottomSheetContent.peekContainer.bottom - binding!!.bottomSheetContent.header.height)
                    }

                }
            }
        }
    }

}
