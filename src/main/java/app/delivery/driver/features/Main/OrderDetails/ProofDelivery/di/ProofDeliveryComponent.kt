/*
 * Dagger subcomponent, scoped to ProofDeliveryScope, that injects dependencies into a
 * ProofDeliveryDialog.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofDelivery.di

import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.View.ProofDeliveryDialog

import dagger.Subcomponent

@ProofDeliveryScope
@Subcomponent
interface ProofDeliveryComponent {
    fun inject(proofDeliveryDialog: ProofDeliveryDialog)
}
