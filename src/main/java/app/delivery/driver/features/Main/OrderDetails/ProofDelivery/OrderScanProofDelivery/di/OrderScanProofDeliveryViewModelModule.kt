/*
 * Abstract Dagger module with no members, so it adds no bindings.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofDelivery.OrderScanProofDelivery.di

import dagger.Module

@Module
abstract class OrderScanProofDeliveryViewModelModule {
}
