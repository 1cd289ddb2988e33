/*
 * Defines a Dagger scope annotation, kept at runtime, that marks ProofPickupComponent and its
 * scoped bindings.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofPickup.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ProofPickupScope
