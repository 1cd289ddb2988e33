package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.FailureReason.di

import dagger.Module

/**
 * Dagger module that declares no bindings, so including it contributes nothing.
 */
@Module
abstract class FailureReasonsViewModelModule {
}
