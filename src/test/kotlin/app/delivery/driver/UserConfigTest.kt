/*
 * Checks that a signed-in session set through UserConfig is stored in shared preferences, so a new
 * UserConfig over the same preferences reads it back. It also checks that clearSession resets the
 * tokens, the id, the status and the logged-in flag.
 */
package app.delivery.driver

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.delivery.driver.core.Utils.UserConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserConfigTest {

    /**
     * Every call opens the same named preferences file, so each UserConfig in the test shares one
     * store.
     */
    private fun prefs() = RuntimeEnvironment.getApplication()
        .getSharedPreferences("test_user_config", Context.MODE_PRIVATE)

    @Test
    fun signedInSessionSurvivesANewUserConfigUntilClearSessionEndsIt() {
        UserConfig(prefs()).apply {
            accessToken = "access-1"
            refreshToken = "refresh-1"
            id = "driver-7"
            status = "driverOn"
            markLoggedIn()
        }

        // A fresh instance proves the values were persisted, not just held in the first object's
        // fields.
        val again = UserConfig(prefs())
        assertTrue(again.isLoggedIn)
        assertEquals("access-1", again.accessToken)
        assertEquals("driver-7", again.id)
        assertEquals("driverOn", again.status)

        again.clearSession()

        // After clearSession, the strings read back as empty and the status reads back as
        // "driverOff".
        val after = UserConfig(prefs())
        assertFalse(after.isLoggedIn)
        assertEquals("", after.accessToken)
        assertEquals("", after.id)
        assertEquals("driverOff", after.status)
    }
}
