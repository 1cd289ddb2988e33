/*
 * Dagger scope annotation, kept at runtime, for objects shared within one route details component.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RouteDetailsScope
