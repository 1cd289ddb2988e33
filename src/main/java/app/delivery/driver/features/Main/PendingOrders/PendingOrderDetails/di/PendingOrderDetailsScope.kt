/*
 * Dagger scope; bindings marked with it get one instance per PendingOrderDetailsComponent.
 */
package app.delivery.driver.features.Main.PendingOrders.PendingOrderDetails.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PendingOrderDetailsScope
