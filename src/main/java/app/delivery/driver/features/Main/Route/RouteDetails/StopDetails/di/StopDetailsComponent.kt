/*
 * Dagger subcomponent, under the stop details scope, that injects into the stop details fragment
 * and lists no modules.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.di

import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.View.StopDetailsFragment

import dagger.Subcomponent

@StopDetailsScope
@Subcomponent(
)
interface StopDetailsComponent {
    fun inject(Fragment : StopDetailsFragment)
}
