package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.FailureReason.di

import javax.inject.Scope

/**
 * Dagger scope, kept at runtime, that ties scoped bindings to one component instance.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FailureReasonsScope
