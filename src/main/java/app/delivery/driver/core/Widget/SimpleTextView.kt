/*
 * A text view fixed to the default typeface.
 */
package app.delivery.driver.core.Widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Text in the regular face. */
class SimpleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        // init runs after the AppCompatTextView constructor, so this replaces any typeface applied
        // from XML attributes.
        typeface = Typeface.DEFAULT
    }
}
