/*
 * Handles taps on the support screen's contact entries. Action 0 dials the contact phone number, 1
 * opens the FAQ URL, and any other value opens the online chat URL; each is launched through the
 * hosting MainActivity.
 */
package app.delivery.driver.features.Main.Profile.Support.View

import android.view.View

import app.delivery.driver.Model.SupportModel
import app.delivery.driver.core.Utils.AndroidUtilities
import app.delivery.driver.features.MainActivity.View.MainActivity

class SupportActionClickListener(
    private val fragment: SupportFragment,
    private val model: SupportModel,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when(action){
            0->{
                // requireActivity throws if the fragment is detached, and the cast fails unless
                // the host is a MainActivity.
                AndroidUtilities.dialPhone(fragment.requireActivity() as MainActivity, model.contactInfo.phone)
            }
            1->{
                AndroidUtilities.openUrl(fragment.requireActivity() as MainActivity, model.contactInfo.faqUrl)
            }
            else->{
                AndroidUtilities.openUrl(fragment.requireActivity() as MainActivity, model.contactInfo.onlineChatUrl)
            }
        }
    }

}
