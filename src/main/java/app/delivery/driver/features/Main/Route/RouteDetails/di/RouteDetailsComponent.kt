/*
 * Dagger subcomponent in the route details scope that injects dependencies into a
 * RouteDetailsFragment.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.di

import app.delivery.driver.features.Main.Route.RouteDetails.View.RouteDetailsFragment
import dagger.Subcomponent

@RouteDetailsScope
@Subcomponent
interface RouteDetailsComponent {

    fun inject(routeDetailsFragment: RouteDetailsFragment)

}
