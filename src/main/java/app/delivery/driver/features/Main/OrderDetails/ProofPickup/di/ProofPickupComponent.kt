/*
 * Declares a Dagger subcomponent in ProofPickupScope that injects dependencies into a
 * ProofPickupDialog.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofPickup.di

import app.delivery.driver.features.Main.OrderDetails.ProofPickup.View.ProofPickupDialog

import dagger.Subcomponent

@ProofPickupScope
@Subcomponent
interface ProofPickupComponent {

    fun inject(proofPickupDialog: ProofPickupDialog)
}
