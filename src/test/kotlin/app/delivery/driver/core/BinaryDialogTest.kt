/*
 * Checks what happens when each of BinaryDialog's two buttons is clicked. The builder takes the
 * title, the message, the button texts, whether the dialog is cancelable and a click listener per
 * button. After build, the dialog's own onPositiveClick and onNegativeClick callbacks are set. A
 * click runs the builder listener first and the dialog callback second. The dialog never dismisses
 * itself: it stays open after the positive click and closes after the negative click only because
 * that callback calls dismiss.
 */
package app.delivery.driver.core

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import app.delivery.driver.core.Utils.Dialog.BinaryDialog
import com.snapbox.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BinaryDialogTest {

    @Test
    fun eachButtonRunsItsBuilderListenerThenTheDialogCallbackAndLeavesClosingToThem() {
        // Wraps the application in the app theme, so the dialog's layout inflates with the app's
        // styles.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val calls = ArrayList<String>()
        val dialog = BinaryDialog.BinaryDialogBuilder(context, "Sign out", "Sure?").apply {
            positiveText = "Yes"
            negativeText = "No"
            cancelable = false
            positiveListener = View.OnClickListener { calls.add("positiveListener") }
            negativeListener = View.OnClickListener { calls.add("negativeListener") }
        }.build()
        dialog.onPositiveClick = { calls.add("onPositiveClick") }
        // Only this callback dismisses, which is what lets the test tell apart the button that
        // closes the dialog and the one that does not.
        dialog.onNegativeClick = { calls.add("onNegativeClick"); dialog.dismiss() }
        dialog.show()

        val positive = dialog.findViewById<TextView>(R.id.binaryPositiveButton)!!
        assertEquals("Yes", positive.text.toString())
        positive.performClick()
        assertEquals(listOf("positiveListener", "onPositiveClick"), calls)
        // The dialog is still showing because neither the positive listener nor onPositiveClick
        // dismissed it.
        assertTrue(dialog.isShowing)

        dialog.findViewById<TextView>(R.id.binaryNegativeButton)!!.performClick()
        assertEquals(listOf("positiveListener", "onPositiveClick", "negativeListener", "onNegativeClick"), calls)
        assertTrue(!dialog.isShowing)
    }
}
