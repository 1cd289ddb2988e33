/*
 * Replaces any open scan-proof dialog with a new one for the same order and stop, marked "Pickup",
 * and gives it the pickup dialog.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOP.View

import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopScanProof.View.StopScanProofDialog

internal class OpenScanProofAction(
    private val dialog: StopPOPDialog,
) : (Unit) -> Unit {

    override fun invoke(value: Unit) {
        // The previous dialog is dismissed first, so only one is held and shown at a time.
        dialog.scanProofDialog?.dismissAllowingStateLoss()
        dialog.scanProofDialog = null
        dialog.scanProofDialog = StopScanProofDialog(
            dialog.orderId,
            dialog.stopId,
            "Pickup",
            dialog,
        ).also { scanDialog ->
            scanDialog.show(dialog.childFragmentManager, "")
        }
    }
}
