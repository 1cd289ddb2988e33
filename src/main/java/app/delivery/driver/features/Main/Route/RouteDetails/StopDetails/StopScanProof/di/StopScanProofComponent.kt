/*
 * Declares a Dagger subcomponent, scoped by StopScanProofScope, whose inject call fills the
 * dialog's injected members.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopScanProof.di

import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopScanProof.View.StopScanProofDialog

import dagger.Subcomponent

@StopScanProofScope
@Subcomponent
interface StopScanProofComponent {

    fun inject(dialog: StopScanProofDialog)

}
