/*
 * Abstract Dagger module with no bindings or members.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.di

import dagger.Module

@Module
abstract class StopPODViewModelModule
