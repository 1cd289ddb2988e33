/*
 * Builds the loading dialog: no title and a transparent window background around the loading
 * layout.
 */
package app.delivery.driver.core.Utils.Dialog

import android.content.Context
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import com.snapbox.driver.R

/** A spinner that blocks the screen until the caller dismisses it; back and outside taps are ignored. */
class LoadingDialog(private val context: Context) {
    /**
     * Each call returns a new dialog that is not yet shown. The caller must show it and later
     * dismiss it.
     */
    fun create(): AppCompatDialog = AppCompatDialog(context).apply {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(R.layout.dialog_loading)
        setCancelable(false)
    }
}
