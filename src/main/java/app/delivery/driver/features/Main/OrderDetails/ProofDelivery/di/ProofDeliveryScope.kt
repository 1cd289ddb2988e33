/*
 * Dagger scope annotation for the proof-of-delivery subcomponent, kept at runtime.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofDelivery.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ProofDeliveryScope()
