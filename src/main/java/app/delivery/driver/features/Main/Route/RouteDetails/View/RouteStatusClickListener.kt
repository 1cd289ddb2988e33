/*
 * Click listener that has the fragment's MainActivity run a route status action for the given
 * route. Type 0 runs ConfigRouteStatusAction, and any other type runs ConfigRouteStatusAltAction,
 * both built with the fragment and the model. The host activity must be a MainActivity, or the
 * cast throws.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.View

import android.view.View
import app.delivery.driver.Model.RouteDetailsModel
import app.delivery.driver.features.MainActivity.View.MainActivity

class RouteStatusClickListener(
    private val routeDetailsFragment: RouteDetailsFragment,
    private val routeDetailsModel: RouteDetailsModel,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {

            0 -> {
                (routeDetailsFragment.requireActivity() as MainActivity)
                    .runAction(ConfigRouteStatusAction(routeDetailsFragment, routeDetailsModel))
            }
            else -> {
                (routeDetailsFragment.requireActivity() as MainActivity)
                    .runAction(ConfigRouteStatusAltAction(routeDetailsFragment, routeDetailsModel))
            }
        }
    }

}
