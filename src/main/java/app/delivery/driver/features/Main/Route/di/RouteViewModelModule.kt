/*
 * Empty Dagger module for the route feature; it contributes no bindings.
 */
package app.delivery.driver.features.Main.Route.di

import dagger.Module

@Module
abstract class RouteViewModelModule {

}
