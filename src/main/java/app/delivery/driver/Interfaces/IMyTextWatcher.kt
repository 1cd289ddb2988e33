package app.delivery.driver.Interfaces

import android.text.Editable

interface IMyTextWatcher {
    fun onTextChanged(s: Editable?)
}
