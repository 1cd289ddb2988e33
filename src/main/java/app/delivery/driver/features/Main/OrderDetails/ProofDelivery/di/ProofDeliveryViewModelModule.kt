/*
 * Abstract Dagger module for the proof-of-delivery view models, with no bindings declared.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofDelivery.di

import dagger.Module

@Module
abstract class ProofDeliveryViewModelModule {
}
