/*
 * A single-method text callback; as a fun interface, a lambda can implement it.
 */
package app.delivery.driver.Interfaces

import android.text.Editable

fun interface IMyTextWatcher {
    fun onTextChanged(s: Editable?)
}
