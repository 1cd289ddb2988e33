/*
 * Dagger scope annotation: a binding marked with it gets one instance for each component that
 * carries the scope.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.ScanStop.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ScanStopScope
