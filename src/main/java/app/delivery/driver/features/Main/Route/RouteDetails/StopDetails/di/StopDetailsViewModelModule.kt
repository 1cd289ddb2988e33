/*
 * Abstract Dagger module for the stop details feature that declares no bindings.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.di

import dagger.Module

@Module()

abstract class StopDetailsViewModelModule {

}
