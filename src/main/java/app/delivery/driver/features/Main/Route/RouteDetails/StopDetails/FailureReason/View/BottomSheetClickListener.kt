/*
 * Handles the two buttons on the failure-reason sheet's error panel, choosing the action by
 * clickEvent.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.FailureReason.View

import android.view.View
import androidx.navigation.fragment.findNavController
import app.delivery.driver.core.extension.navigateTo
import com.snapbox.driver.R

class BottomSheetClickListener(private val sheet: FailureReasonsBottomSheet, private val clickEvent: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 0 reloads the reasons; any other value closes the sheet and navigates from
        // stopDetailsFragment to support.
        when (clickEvent) {
            0 -> sheet.loadFailureReasons()
            else -> {
                sheet.dismissAllowingStateLoss()
                navigateTo(sheet.findNavController(), R.id.stopDetailsFragment, R.id.action_stopDetailsFragment_to_supportFragment)
            }
        }
    }
}
