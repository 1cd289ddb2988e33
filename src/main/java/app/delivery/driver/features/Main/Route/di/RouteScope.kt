/*
 * Runtime-retained Dagger scope; bindings marked with it live as long as one RouteComponent
 * instance.
 */
package app.delivery.driver.features.Main.Route.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RouteScope
