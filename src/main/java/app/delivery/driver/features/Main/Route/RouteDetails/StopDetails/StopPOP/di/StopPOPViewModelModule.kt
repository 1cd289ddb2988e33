/*
 * Abstract Dagger module for the StopPOP injection package, with no binding methods.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOP.di

import dagger.Module

@Module
abstract class StopPOPViewModelModule
