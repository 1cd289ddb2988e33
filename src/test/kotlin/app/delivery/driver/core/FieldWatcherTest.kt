/*
 * Attaches a MyTextWatcher to a SimpleEditText and checks that every setText reaches the
 * IMyTextWatcher with the full new text. The listener applies the driver email rule with the flag
 * set to true, then hides or shows an error line. The error's visibility therefore follows the
 * latest text in both directions.
 */
package app.delivery.driver.core

import android.text.Editable
import android.view.ContextThemeWrapper
import android.view.View
import app.delivery.driver.Entities.DriverEntity
import app.delivery.driver.Interfaces.IMyTextWatcher
import app.delivery.driver.core.Utils.MyTextWatcher
import app.delivery.driver.core.Widget.SimpleEditText
import app.delivery.driver.core.Widget.SimpleTextView
import app.delivery.driver.core.extension.hide
import app.delivery.driver.core.extension.show
import com.snapbox.driver.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FieldWatcherTest {

    /** As the email field does: every edit re-checks the address with the driver rules and its error line follows. */
    @Test
    fun eachEditReachesTheListenerSoTheFieldErrorFollowsTheText() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val field = SimpleEditText(context)
        // The error starts out shown, so the first, valid text has to hide it actively.
        val error = SimpleTextView(context).apply { show() }
        val seen = ArrayList<String>()
        field.addTextChangedListener(MyTextWatcher(object : IMyTextWatcher {
            override fun onTextChanged(s: Editable?) {
                seen.add(s.toString())
                // A valid address hides the error line and an invalid one shows it again, on every
                // edit.
                if (DriverEntity().isValidEmail(s.toString(), true)) error.hide() else error.show()
            }
        }))

        field.setText("driver@example.com")
        // hide() leaves the view GONE, not INVISIBLE.
        assertEquals(View.GONE, error.visibility)
        field.setText("driver@")
        assertEquals(View.VISIBLE, error.visibility)
        // There is exactly one call per setText, in order, and each call carries the whole text.
        assertEquals(listOf("driver@example.com", "driver@"), seen)
    }
}
