/*
 * Dagger scope annotation, kept at runtime, that marks the stop details subcomponent.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)

annotation class StopDetailsScope {
}
