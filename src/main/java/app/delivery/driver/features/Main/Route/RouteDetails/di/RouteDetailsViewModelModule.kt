/*
 * Abstract Dagger module for route details that declares no bindings or providers.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.di

import dagger.Module

@Module
abstract class RouteDetailsViewModelModule {

}
