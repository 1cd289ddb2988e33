/*
 * Declares a Dagger module that has no binding methods.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopScanProof.di

import dagger.Module

@Module
abstract class StopScanProofViewModelModule
