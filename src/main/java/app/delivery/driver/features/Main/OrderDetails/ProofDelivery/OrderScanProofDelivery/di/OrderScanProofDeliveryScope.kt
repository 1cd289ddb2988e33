/*
 * Dagger scope annotation, kept at runtime, that is applied to OrderScanProofDeliveryComponent.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofDelivery.OrderScanProofDelivery.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class OrderScanProofDeliveryScope
