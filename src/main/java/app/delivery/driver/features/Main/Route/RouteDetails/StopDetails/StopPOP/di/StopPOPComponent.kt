/*
 * Dagger subcomponent under StopPOPScope whose single method fills the injected members of a
 * StopPOPDialog.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOP.di

import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOP.View.StopPOPDialog

import dagger.Subcomponent

@StopPOPScope
@Subcomponent
interface StopPOPComponent {
    fun inject(fragment: StopPOPDialog)
}
