/*
 * Handles clicks on the support rows. Mode 0 dials model.phone, mode 1 opens model.faqUrl, and any
 * other value opens model.onlineChatUrl, each through the fragment's activity. requireActivity
 * throws if the fragment is detached when the click arrives.
 */
package app.delivery.driver.features.Start.SupportBeforeLogin.View

import android.view.View

import app.delivery.driver.Model.ContactInfoModel
import app.delivery.driver.core.Utils.AndroidUtilities

class SupportItemClickListener(
    private val fragment: SupportBeforeLoginFragment,
    private val model: ContactInfoModel,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> AndroidUtilities.dialPhone(
                fragment.requireActivity(),
                model.phone
            )

            1 -> AndroidUtilities.openUrl(
                fragment.requireActivity(),
                model.faqUrl
            )

            else -> AndroidUtilities.openUrl(
                fragment.requireActivity(),
                model.onlineChatUrl
            )
        }
    }
}
