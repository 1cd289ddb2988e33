/*
 * Dagger scope annotation, kept at runtime, that marks StopPODComponent.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class StopPODScope
