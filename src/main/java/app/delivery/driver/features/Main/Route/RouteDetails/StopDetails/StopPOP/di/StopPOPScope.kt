/*
 * Dagger scope annotation, kept at runtime, that StopPOPComponent carries to scope its bindings.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOP.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class StopPOPScope
