/*
 * Dagger scope annotation: scoped bindings get one instance per OrderScanProofPickupComponent, and
 * the annotation stays readable at runtime.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofPickup.OrderScanProofPickup.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class OrderScanProofPickupScope
