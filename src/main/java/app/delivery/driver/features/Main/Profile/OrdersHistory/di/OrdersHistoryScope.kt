/*
 * Defines a runtime-retained Dagger scope annotation, applied here to the orders history
 * subcomponent.
 */
package app.delivery.driver.features.Main.Profile.OrdersHistory.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class OrdersHistoryScope
