/*
 * Abstract Dagger module whose body declares no bindings.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.ScanStop.di

import dagger.Module

@Module
abstract class ScanStopViewModelModule
