/*
 * Routes a click to one of two bottom sheets by action code: 0 and 1 dismiss a
 * RouteScanBottomSheet, then confirm or cancel its scanTypeSelector, and any other code calls the
 * MoreRouteActionBottomSheet's action listener.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.View

import android.view.View
import app.delivery.driver.core.parents.BaseBottomSheetDialog

class BottomSheetClickListener(val dialog: BaseBottomSheetDialog, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // The cast throws ClassCastException if codes 0 or 1 are paired with another dialog
            // type.
            0 -> {
                (dialog as RouteScanBottomSheet).apply {
                    this.dismissAllowingStateLoss()
                    this.scanTypeSelector.confirm()
                }
            }

            1 -> {
                (dialog as RouteScanBottomSheet).apply {
                    this.dismissAllowingStateLoss()
                    this.scanTypeSelector.cancel()
                }
            }

            else -> {
                (dialog as MoreRouteActionBottomSheet).actionListener.onAction()
            }
        }
    }
}
