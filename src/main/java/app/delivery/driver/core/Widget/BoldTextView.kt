/*
 * A text view fixed to the bold system typeface.
 */
package app.delivery.driver.core.Widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Text in the app's bold face (the platform's bold: the app's font files are not in the tree). */
class BoldTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        // init runs after the AppCompatTextView constructor, so any typeface or textStyle set in
        // XML is overwritten here.
        typeface = Typeface.DEFAULT_BOLD
    }
}
