package app.delivery.driver

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LiveData
import app.delivery.driver.core.Socket.CustomSocket
import app.delivery.driver.core.Utils.UserConfig
import app.delivery.driver.core.di.DatabaseModule.EventBusService
import app.delivery.driver.core.di.DaggerApplicationComponent
import app.delivery.driver.features.MainActivity.View.MainActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.snapbox.driver.R
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import okhttp3.OkHttpClient
import stubs.server.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

/**
 * The app as a driver meets it: stubs/server started in-process, the app pointed at it, MainActivity
 * started as the launcher starts it, on the application's own graph (DaggerApplicationComponent).
 * The looper runs while the network works on its own threads; views are found among what is shown
 * (the window and the dialogs over it).
 */
class AppFromStart {
    val server: StubServer = StubServer.start(0)
    val app = RuntimeEnvironment.getApplication() as AndroidApplication
    val userConfig = UserConfig(app.getSharedPreferences("userData", Context.MODE_PRIVATE)).apply {
        setRestServerUrl(server.baseUrl())
        setSocketServerUrl(server.socketUrl())
    }
    lateinit var activity: MainActivity
    private var controller: ActivityController<MainActivity>? = null
    private val locale = Locale.getDefault()

    fun launch(): MainActivity {
        // The For You count is process-wide: a count posted as an earlier test ended went with that
        // test's main-thread queue, and the count would wait for it and take no new one
        val notSet = LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)
        LiveData::class.java.getDeclaredField("mPendingData").apply { isAccessible = true }.set(EventBusService.orderCount, notSet)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val target = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo
        launch.setClassName(target.packageName, target.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        activity = controller!!.get()
        return activity
    }

    /** From the launcher through the initial setting and the splash to sign in, then on to the main screen. */
    fun signIn(username: String = "driver", password: String = "driver123"): MainActivity {
        launch()
        awaitDestination(R.id.siginFragment)
        type(R.id.usernameEditText, username)
        type(R.id.passwordEditText, password)
        click(R.id.signInButton)
        awaitDestination(R.id.mainFragment)
        return activity
    }

    /** The device turned: the activity is made again from its saved state, as the system does. */
    fun rotate() {
        val turned = Configuration(app.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE }
        activity = controller!!.configurationChange(turned).visible().get()
        idle()
    }

    fun stop() {
        System.clearProperty("fused.location")
        runCatching { activity.finish() }
        // destroyed, as the app ends with its process: its windows close, and a snackbar still shown is done with
        controller?.pause()?.stop()?.destroy()
        idle()
        Locale.setDefault(locale) // a language the driver chose (Lingver sets it process-wide) ends with the app too
        // the realtime link ends with the app, as it would with its process: no reconnecting through later tests
        (graph().provideSocketProvider.get() as CustomSocket).disconnect()
        server.stop()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The app's own object graph. */
    private fun graph() = app.appComponent as DaggerApplicationComponent.ApplicationComponentImpl

    /** Until the app has no call to the server in flight: what it asked for has been answered. */
    fun settle() = await("the app's calls answered") {
        (graph().okHttpClientProvider.get() as OkHttpClient).dispatcher.runningCalls().none { it.request().url.port == server.port() }
    }

    fun await(what: String, timeoutMillis: Long = 15_000, condition: () -> Boolean) {
        val until = System.currentTimeMillis() + timeoutMillis
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > until) fail("waited for $what; the screen shows ${texts()}")
            Thread.sleep(10)
        }
    }

    fun awaitDestination(id: Int) = await(app.resources.getResourceName(id)) { activity.currentDestinationId() == id }

    /** Waits until a shown text contains [text], and gives its view. */
    fun awaitText(text: String): TextView {
        await("\"$text\"") { shown().any { it is TextView && it.text.contains(text) } }
        return shown().first { it is TextView && it.text.contains(text) } as TextView
    }

    /** The shown view with [id], the last one on screen where several are (the dialog over the window). */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> view(id: Int): T {
        await(app.resources.getResourceName(id)) { shown().any { it.id == id } }
        return shown().last { it.id == id } as T
    }

    fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    fun clickText(text: String) {
        awaitText(text).performClick()
        idle()
    }

    fun type(id: Int, text: String) {
        view<TextView>(id).text = text
        idle()
    }

    /**
     * The go online button, with the location permission granted (in the background too, unless told), location
     * on and the device at [position] ("latitude,longitude", the fused-location stand-in's property).
     */
    fun goOnline(position: String = "52.37,4.89", backgroundLocation: Boolean = true) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        if (backgroundLocation) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
        System.setProperty("fused.location", position)
        click(R.id.goOnlineButton)
    }

    /**
     * A call to the server's driver API as another client of the driver makes it, with [token] (the app's
     * session unless told): POST with a JSON [body], GET without. Gives the answer's envelope, or null where
     * the server refuses the call.
     */
    fun api(path: String, body: String? = null, token: String = userConfig.accessToken,
            method: String = if (body == null) "GET" else "POST"): JsonObject? {
        val call = URL(server.baseUrl() + "api/v1/driver/" + path.removePrefix("/")).openConnection() as HttpURLConnection
        call.requestMethod = method
        if (token.isNotEmpty()) call.setRequestProperty("Authorization", "Bearer $token")
        if (body != null) {
            call.doOutput = true
            call.setRequestProperty("Content-Type", "application/json")
            call.outputStream.use { it.write(body.toByteArray()) }
        }
        if (call.responseCode != 200) return null
        return JsonParser.parseString(call.inputStream.bufferedReader().readText()).asJsonObject
    }

    /**
     * The open cropper crops a picture and confirms it. Nothing decodes the picked image here: the cropper is
     * handed a bitmap and crops it at once, before the picked image's failed load can clear it.
     */
    fun cropAndConfirm() {
        val cropper = view<ImageView>(R.id.cropImageImageView)
        val crop = view<View>(R.id.cropImageButton)
        cropper.setImageBitmap(Bitmap.createBitmap(900, 600, Bitmap.Config.ARGB_8888))
        crop.performClick()
        click(R.id.confirmButton)
    }

    /** Until the signed-in driver's realtime link is open on the server. */
    fun awaitRealtimeLink() = await("the realtime link") { server.realtimeConnections(userConfig.id) > 0 }

    fun openDrawer() {
        activity.findViewById<DrawerLayout>(R.id.drawerLayout)!!.openDrawer(GravityCompat.START, false)
        idle()
    }

    fun texts(): List<String> = shown().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    /** Every shown view of the window and of the dialogs over it, in drawing order. */
    fun shown(): List<View> {
        val roots = listOf(activity.window.decorView) +
            ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }
        return roots.flatMap { collect(it, ArrayList()) }
    }

    private fun collect(view: View, into: MutableList<View>): List<View> {
        if (!view.isShown) return into
        into.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
        return into
    }
}
