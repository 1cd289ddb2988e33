/*
 * Runtime-retained Dagger scope annotation used by the cancel-reason subcomponent.
 */
package app.delivery.driver.features.Main.OrderDetails.CancelReason.di

import javax.inject.Scope

@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class CancelReasonScope
