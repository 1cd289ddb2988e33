/*
 * Dagger subcomponent, bound to OrderScanProofPickupScope, that injects dependencies into an
 * OrderScanProofPickupDialog through inject.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofPickup.OrderScanProofPickup.di

import app.delivery.driver.features.Main.OrderDetails.ProofPickup.OrderScanProofPickup.View.OrderScanProofPickupDialog

import dagger.Subcomponent

@OrderScanProofPickupScope
@Subcomponent
interface OrderScanProofPickupComponent {

    fun inject(activity: OrderScanProofPickupDialog)
}
