/*
 * A text view fixed to the medium-weight sans-serif family.
 */
package app.delivery.driver.core.Widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Text in the medium weight, between SimpleTextView and BoldTextView. */
class MediumTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        // The weight comes from the family name, not from the style flag, which stays NORMAL; this
        // runs after the super constructor and replaces any XML typeface.
        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }
}
