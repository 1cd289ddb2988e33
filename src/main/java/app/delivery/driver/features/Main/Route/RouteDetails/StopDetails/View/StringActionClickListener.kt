/*
 * Opens the dialer or an email for a given text, depending on the action fixed at construction:
 * ACTION_DIAL_PHONE dials, and any other code passes the text to sendEmail. Both cast the host
 * activity to MainActivity.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.View

import android.view.View

import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.features.MainActivity.View.MainActivity

class StringActionClickListener(
    private val fragment: StopDetailsFragment,
    private val text: String,
    private val action: Int,
) : View.OnClickListener {

    companion object {
        const val ACTION_DIAL_PHONE = 0
    }
    override fun onClick(view: View?) {
        when (action) {
            ACTION_DIAL_PHONE -> AndroidUtilities.dialPhone(
                fragment.requireActivity() as MainActivity,
                text
            )
            else -> AndroidUtilities.sendEmail(
                fragment.requireActivity() as MainActivity,
                text
            )
        }
    }
}
