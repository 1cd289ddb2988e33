/*
 * Dagger subcomponent under OrderScanProofDeliveryScope whose inject method fills the injected
 * members of an OrderScanProofDeliveryDialog.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofDelivery.OrderScanProofDelivery.di

import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.OrderScanProofDelivery.View.OrderScanProofDeliveryDialog

import dagger.Subcomponent

@OrderScanProofDeliveryScope
@Subcomponent
interface OrderScanProofDeliveryComponent {
    fun inject(dialog: OrderScanProofDeliveryDialog)
}
