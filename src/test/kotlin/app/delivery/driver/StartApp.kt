/*
 * Runs the whole app once under Robolectric against a stub server and saves what the first screen
 * settles on. The server starts on a free port, and its REST and socket URLs are written into the
 * "userData" preferences. The launcher activity is then found through the package manager and
 * started with a launcher-style intent. After a fixed settle loop, the visible texts of the window
 * and of any dialog still showing are collected and written out together with a PNG of the window.
 * The server is stopped in finally, even when a step throws.
 */
package app.delivery.driver

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.delivery.driver.core.Utils.UserConfig
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import java.io.File
import java.time.Duration

/**
 * Starts the app as a phone's launcher would, against stubs/server, and writes what the screen
 * shows to target/app-screen.txt (visible texts) and target/app-screen.png (the window).
 * Not a test (its name is outside surefire's patterns): README, "Start the app".
 *     mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // Port 0 lets the server pick a free port, which is why both URLs are read back from it.
        val server = StubServer.start(0)
        try {
            val app = RuntimeEnvironment.getApplication()
            // The URLs are stored before the activity is built, so the app finds them from its
            // very first screen.
            UserConfig(app.getSharedPreferences("userData", Context.MODE_PRIVATE)).apply {
                setRestServerUrl(server.baseUrl())
                setSocketServerUrl(server.socketUrl())
            }

            // What the launcher does: resolve the MAIN/LAUNCHER activity of the package and start it in a new task.
            val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            // single() throws unless the package declares exactly one MAIN/LAUNCHER activity.
            val target = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo
            launch.setClassName(target.packageName, target.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            @Suppress("UNCHECKED_CAST")
            val activityClass = Class.forName(target.name) as Class<Activity>
            // setup() takes the activity through create, start, resume and its first layout.
            val activity = Robolectric.buildActivity(activityClass, launch).setup().get()

            // Let the screens talk to the server and settle (real time for the network, looper time for the UI).
            repeat(SETTLE_STEPS) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(50)
            }

            val out = File(System.getProperty("user.dir"), "target").apply { mkdirs() }
            val texts = ArrayList<String>()
            collectTexts(activity.window.decorView, texts)
            // Only the most recent dialog is read, and only if it is still showing. Its texts are
            // appended after the window's texts.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { collectTexts(it, texts) }
            File(out, "app-screen.txt").writeText(texts.joinToString("\n", postfix = "\n"))
            File(out, "app-screen.png").outputStream().use { png(activity.window.decorView).compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen texts: ${File(out, "app-screen.txt")}\nScreen image: ${File(out, "app-screen.png")}")
            print(texts.joinToString("\n", postfix = "\n"))
        } finally {
            server.stop()
        }
    }

    private fun collectTexts(view: View, into: MutableList<String>) {
        // Views that are not shown are skipped, and so is everything under a hidden parent.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) into.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), into)
    }

    private fun png(view: View): Bitmap =
        Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
            .also { view.draw(Canvas(it)) }

    private companion object {
        const val SETTLE_STEPS = 100
    }
}
