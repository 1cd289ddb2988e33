package shared

import app.delivery.driver.core.Widget.BoldTextView
import app.delivery.driver.core.extension.setBackgroundRes

object MapLayerHelpers {
    /** Gives the button the background res (enabled or disabled look); bView and value are not used. */
    fun applyViewVisibility(bView: BoldTextView, value: String, visibility: Int, view: BoldTextView) = view.setBackgroundRes(visibility)
}
