/*
 * Dagger subcomponent, scoped by StopPODScope, that injects a StopPODDialog and installs no
 * modules of its own.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.di

import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.View.StopPODDialog

import dagger.Subcomponent

@StopPODScope
@Subcomponent(modules = [])
interface StopPODComponent {
    fun inject(dialog: StopPODDialog)
}
