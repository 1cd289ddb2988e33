package app.delivery.driver.features.MainActivity

import app.delivery.driver.AppFromStart
import com.snapbox.driver.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        assertEquals(R.id.mainFragment, app.activity.currentDestinationId())
        app.awaitText("Alex Jansen")
    }
}
