/*
 * Empty abstract Dagger module that declares no bindings for this scan feature.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofPickup.OrderScanProofPickup.di

import dagger.Module

@Module
abstract class OrderScanProofPickupViewModelModule
