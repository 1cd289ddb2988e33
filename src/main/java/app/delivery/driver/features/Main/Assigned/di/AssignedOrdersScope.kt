/*
 * Dagger scope kept at runtime. Bindings marked with it get one instance per component carrying
 * this scope.
 */
package app.delivery.driver.features.Main.Assigned.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AssignedOrdersScope
