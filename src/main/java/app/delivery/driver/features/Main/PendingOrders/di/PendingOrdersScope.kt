package app.delivery.driver.features.Main.PendingOrders.di

import javax.inject.Scope

/**
 * Bindings with this scope get one instance per PendingOrdersComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PendingOrdersScope
