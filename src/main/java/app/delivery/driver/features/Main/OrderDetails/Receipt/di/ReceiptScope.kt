/*
 * Runtime-retained Dagger scope annotation that marks bindings shared within one ReceiptComponent.
 */
package app.delivery.driver.features.Main.OrderDetails.Receipt.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ReceiptScope
