/*
 * A ProgressBar that is always indeterminate.
 */
package app.delivery.driver.core.Widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The round, indeterminate progress spinner shown while a request runs. */
class RadialProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs) {
    init {
        // Runs after the ProgressBar constructor, so an XML indeterminate="false" is overridden
        // and the bar never shows a progress value.
        isIndeterminate = true
    }
}
