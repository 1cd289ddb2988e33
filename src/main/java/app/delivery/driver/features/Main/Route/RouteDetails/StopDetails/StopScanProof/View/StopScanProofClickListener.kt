/*
 * Handles the two buttons of StopScanProofDialog. Click type 0 dismisses the dialog, and any other
 * value fades out and hides the scan-failed panel.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopScanProof.View

import android.view.View

import app.delivery.driver.core.extension.hide

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

/**
 * The dialog passes 0 for the back image and 1 for the failure panel's close button. Any value
 * other than 0 acts like 1.
 */
class StopScanProofClickListener(
    private val dialog: StopScanProofDialog,
    private val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickType) {
            0 -> dialog.dismissAllowingStateLoss()
            else -> {
                YoYo.with(Techniques.FadeOut)
                    .duration(150)
                    .playOn(dialog.binding!!.scanFailedParent)
                val parent = dialog.binding!!.scanFailedParent
                parent.hide()
            }
        }
    }
}
