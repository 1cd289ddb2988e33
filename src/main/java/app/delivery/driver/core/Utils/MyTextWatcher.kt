/*
 * Adapts Android's three-callback TextWatcher to the single IMyTextWatcher callback.
 */
package app.delivery.driver.core.Utils

import android.text.Editable
import android.text.TextWatcher
import app.delivery.driver.Interfaces.IMyTextWatcher

/** Hands each finished edit of a field to the listener. */
class MyTextWatcher(private val listener: IMyTextWatcher) : TextWatcher {
    /**
     * Left empty: only the settled text after an edit is forwarded.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // s may be null and is passed on unchanged.
        listener.onTextChanged(s)
    }
}
