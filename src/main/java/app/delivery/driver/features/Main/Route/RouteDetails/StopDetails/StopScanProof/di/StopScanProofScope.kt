/*
 * Declares a custom Dagger scope: a binding marked with it has one instance per owning component
 * instance.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopScanProof.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class StopScanProofScope
