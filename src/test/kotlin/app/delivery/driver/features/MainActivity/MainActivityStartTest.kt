/*
 * Starts the app through AppFromStart as the launcher would. It checks sign-in through to the main
 * screen and its drawer, how back presses are handled with the drawer open, a session ended on the
 * server, and the manufacturer-specific prompt for the background-start setting. Each test owns
 * one AppFromStart and stops it afterwards.
 */
package app.delivery.driver.features.MainActivity

import android.content.Intent
import android.os.Build
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.delivery.driver.AppFromStart
import app.delivery.driver.features.MainActivity.View.MainActivity
import com.snapbox.driver.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** MainActivity started as the launcher starts it, on the application's own graph, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    private val app = AppFromStart()

    @After
    fun stop() = app.stop()

    @Test
    fun theLauncherStartsTheAppWhichGoesThroughTheSplashToSignInAndTheDriverReachesTheMainScreenAndTheProfileDrawer() {
        app.signIn()
        app.openDrawer()
        // The destination is read after the drawer opens, since opening the drawer must not
        // navigate away from the main fragment.
        assertEquals(R.id.mainFragment, app.activity.currentDestinationId())
        app.awaitText("Alex Jansen")
    }

    @Test
    fun backClosesTheOpenDrawerBeforeItLeavesTheMainScreen() {
        app.signIn()
        app.openDrawer()
        val drawer = app.activity.findViewById<DrawerLayout>(R.id.drawerLayout)!!
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idle()
        // the drawer took the press (it closes with an animation that Robolectric does not draw): the app stays
        assertFalse(app.activity.isFinishing)
        assertEquals(R.id.mainFragment, app.activity.currentDestinationId())
        // Closes the drawer without animation, so the next back press reaches the activity and
        // finishes it.
        drawer.closeDrawer(GravityCompat.START, false)
        app.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(app.activity.isFinishing)
    }

    @Test
    fun aSessionTheServerEndedClearsTheLocalSessionAndStartsTheAppOverAtSignIn() {
        app.signIn()
        // Only the server forgets the session; the two taps that follow make the app call the
        // server and meet the refusal.
        app.server.revokeSession("drv-1")
        app.click(R.id.pendingTabTextView)
        app.click(R.id.orderType2TextView)
        app.await("the restart") { app.activity.isFinishing }
        assertFalse(app.userConfig.isLoggedIn)
        val restart = shadowOf(app.app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // The restart must carry FLAG_ACTIVITY_CLEAR_TASK, so the old task with its signed-in
        // screens is dropped.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        app.launch()
        // A fresh launch lands on sign-in, which shows that the cleared session stayed cleared.
        app.awaitDestination(R.id.siginFragment)
    }

    @Test
    fun onAXiaomiPhoneTheMainScreenAsksOnceForTheBackgroundStartSettingWhichItOpens() {
        val maker = Build.MANUFACTURER
        // Build.MANUFACTURER is a static field that ReflectionHelpers overwrites; the finally
        // block puts the saved value back so later tests see the real one.
        ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", "Xiaomi")
        try {
            app.signIn()
            app.awaitText(app.app.getString(R.string.openAppPermissionTitle))
            app.clickText(app.app.getString(R.string.setting))
            // The setting button starts the manufacturer's permission-editor action from the
            // activity.
            assertEquals("miui.intent.action.APP_PERM_EDITOR", shadowOf(app.activity).nextStartedActivity.action)

            app.activity.finish()
            app.launch()
            app.awaitDestination(R.id.mainFragment)
            // After a fresh launch the prompt's title is nowhere on screen: it is asked for only
            // once.
            assertTrue(app.texts().none { it == app.app.getString(R.string.openAppPermissionTitle) })
        } finally {
            ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", maker)
        }
    }
}
