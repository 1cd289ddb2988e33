/*
 * Declares an abstract Dagger module with no members, so it contributes no bindings.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofPickup.di

import dagger.Module

@Module
abstract class ProofPickupViewModelModule
