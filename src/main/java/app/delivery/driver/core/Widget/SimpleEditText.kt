/*
 * An input field fixed to the default typeface.
 */
package app.delivery.driver.core.Widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** Input field in the regular face. */
class SimpleEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    init {
        // init runs after the AppCompatEditText constructor, so this replaces any typeface applied
        // from XML attributes.
        typeface = Typeface.DEFAULT
    }
}
