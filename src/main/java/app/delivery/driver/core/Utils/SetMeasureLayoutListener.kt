package app.delivery.driver.core.Utils

import android.view.ViewTreeObserver

/**
 * Runs [measureAction] on every global layout pass, whatever the [kind].
 */
class SetMeasureLayoutListener(
    @JvmField val measureAction: () -> Unit,
    @JvmField val kind: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * The listener never removes itself, so the code that registered it must remove it to stop the
     * calls.
     */
    override fun onGlobalLayout() {
        when (kind) {
            0 -> measureAction()
            else -> measureAction()
        }
    }
}
