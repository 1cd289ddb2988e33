/*
 * Runs the app from launch through its start screens: initial setting, splash, sign in, company
 * sign in, sign up, language, support and the failure screens. Each result is checked by the
 * navigation destination reached, the values kept in app.userConfig and the account as app.server
 * returns it. Network loss comes from clearing the shadowed ConnectivityManager's active network,
 * and a fresh start from relaunch, which finishes the activity and builds a new MainActivity. The
 * active network, LanguageDialogFragment.exitProcess and the kept captcha keys are process-wide,
 * so stop() puts them back for the next test.
 */
package app.delivery.driver.features.Start

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.delivery.driver.AppFromStart
import app.delivery.driver.core.Utils.customDriverName
import app.delivery.driver.core.Utils.customLoginCode
import app.delivery.driver.features.MainActivity.View.MainActivity
import app.delivery.driver.features.Start.ChangeLanguage.View.LanguageDialogFragment
import com.google.gson.JsonObject
import com.hbb20.CountryCodePicker
import com.snapbox.driver.R
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.InetSocketAddress

/** The start screens' jobs, each from the launcher as a driver meets them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class StartFromTheStartTest {
    private val app = AppFromStart()
    /**
     * Read through the app's own context, so the shadow changed here is the one the app asks about
     * its connection.
     */
    private val connectivity = app.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Captured when the test instance is built, before any test changes it, so stop() can restore
     * the network the environment started with.
     */
    private val network: NetworkInfo? = connectivity.activeNetworkInfo
    /**
     * The original exit hook, kept so tests can swap in a no-op and stop() can put it back.
     */
    private val exitProcess = LanguageDialogFragment.exitProcess

    @After
    fun stop() {
        shadowOf(connectivity).setActiveNetworkInfo(network)
        LanguageDialogFragment.exitProcess = exitProcess
        // the captcha keys a start kept are process-wide; the next test's app starts as a fresh process would
        customLoginCode = null
        customDriverName = null
        app.stop()
    }

    // ---- the jobs ----

    @Test
    fun theInitialSettingIsFetchedAndTheSplashGoesOnToSignIn() {
        app.launch()
        app.awaitDestination(R.id.siginFragment)
        // locationSharing set in the stored config shows the initial setting was fetched and kept
        // before the splash moved on.
        assertTrue(app.userConfig.locationSharing)
    }

    @Test
    fun aSignedInDriverWhoStartsTheAppAgainGoesThroughTheSplashStraightToTheMainScreen() {
        app.signIn()
        // The balance changes on the server after sign in, so reading 99.0 proves the splash
        // fetched the account again on this start rather than reusing the stored values.
        app.server.setBalance("drv-1", 99.0)
        relaunch(Intent(app.app, MainActivity::class.java))

        app.awaitDestination(R.id.mainFragment)
        assertEquals(99.0, app.userConfig.balance, 0.0)
        assertEquals("+31200000000", app.userConfig.supportPhone)
    }

    @Test
    fun underMaintenanceTheSplashShowsTheNoticeWhoseButtonCallsSupportAndClosesTheApp() {
        app.signIn()
        app.server.setMaintenanceMode(true)
        relaunch(Intent(app.app, MainActivity::class.java))

        // the notice shows at its layout's width
        val notice = app.awaitText(app.app.getString(R.string.maintenanceTitle))
        // 300dp in pixels, truncated by toInt; at density 2.0 that is 600 pixels.
        assertEquals((300 * app.app.resources.displayMetrics.density).toInt(), (notice.parent as View).width)
        app.clickText(app.app.getString(R.string.callSupport))
        // Calling support starts a dial intent and finishes the activity, closing the app.
        assertEquals(Intent.ACTION_DIAL, shadowOf(app.activity).nextStartedActivity.action)
        assertTrue(app.activity.isFinishing)
    }

    @Test
    fun anOptionalUpdateIsOfferedAndNotNowGoesOnToTheMainScreen() {
        // With the server's release set to (4, 3) the splash offers the update as optional; (4, 4)
        // in the next test makes it required.
        app.server.release(4, 3)
        // The helper only taps sign in, so the update notice is awaited after it.
        signInUntilTheSplash()
        app.awaitText(app.app.getString(R.string.updateDesc))
        app.clickText(app.app.getString(R.string.notNow))
        app.awaitDestination(R.id.mainFragment)
    }

    @Test
    fun aRequiredUpdateOnlyLetsTheDriverUpdateWhichOpensItsPageAndClosesTheApp() {
        app.server.release(4, 4)
        signInUntilTheSplash()
        app.awaitText(app.app.getString(R.string.requiredUpdateDesc))
        app.clickText(app.app.getString(R.string.update))
        // The update button opens the release page given by the server, then finishes the
        // activity.
        assertEquals("https://example.com/driver-app", shadowOf(app.activity).nextStartedActivity.dataString)
        assertTrue(app.activity.isFinishing)
    }

    @Test
    fun withACaptchaSignInIsVerifiedFirstAndACancelledVerificationLeavesTheForm() {
        // Both flows ask for verification once the server requires a captcha. Cancelling it
        // re-enables the sign-in button and leaves the driver on the sign-in destination.
        app.server.requireCaptcha("sign-in-key", "sign-up-key")
        signInUntilTheSplash()
        app.clickText("Cancel")
        app.await("the form back") { app.view<View>(R.id.signInButton).isEnabled }
        assertEquals(R.id.siginFragment, app.activity.currentDestinationId())

        app.click(R.id.signInButton)
        // A second sign-in tap asks again, and passing the check carries the same sign in through
        // to the main screen.
        app.clickText("I'm not a robot")
        app.awaitDestination(R.id.mainFragment)
    }

    /**
     * Continue first asks for verification; only after it passes do the form's checks run and lead
     * to the optional info screen.
     */
    @Test
    fun withACaptchaSignUpIsVerifiedBeforeTheUsernameAndPhoneAreChecked() {
        app.server.requireCaptcha("sign-in-key", "sign-up-key")
        openSignUp()
        fillSignUp("lee")
        app.click(R.id.continueButton)
        app.clickText("I'm not a robot")
        app.awaitDestination(R.id.optionalSigupInfoFragment)
    }

    /**
     * Ends with the sign-in tap and waits for nothing after it, so each caller awaits whichever
     * screen its setup leads to.
     */
    private fun signInUntilTheSplash() {
        app.launch()
        app.awaitDestination(R.id.siginFragment)
        app.type(R.id.usernameEditText, "driver")
        app.type(R.id.passwordEditText, "driver123")
        app.click(R.id.signInButton)
    }

    /**
     * Signing in stores the driver's id, the logged-in flag and the access token.
     */
    @Test
    fun aDriverSignsInWithUsernameAndPassword() {
        app.signIn()
        with(app.userConfig) {
            assertEquals("drv-1", id)
            assertTrue(isLoggedIn)
            // The stored access token is the one the server takes for the driver's own calls.
            assertEquals("Alex", get("/account/drv-1", accessToken)["givenName"].asString)
        }
    }

    @Test
    fun aCompanyDriverSignsInThroughTheCompanyPickedInTheSheet() {
        openCompanySheet()
        app.clickText("Acme Logistics")

        app.awaitDestination(R.id.mainFragment)
        assertEquals("drv-2", app.userConfig.id)
        assertEquals("ACME", app.userConfig.companyCode)
    }

    @Test
    fun theCompaniesStayOfferedWhenTheDeviceTurnsAndThePickedOneSignsIn() {
        openCompanySheet()
        app.awaitText("Acme Logistics")
        app.rotate()
        app.clickText("Acme Logistics")
        app.awaitDestination(R.id.mainFragment)
        assertEquals("drv-2", app.userConfig.id)
    }

    @Test
    fun aNewDriverSignsUpGivesTheOptionalInfoAndPhotosAndReachesTheMainScreen() {
        openSignUp()
        fillSignUp("sam")
        app.click(R.id.continueButton)
        app.awaitDestination(R.id.optionalSigupInfoFragment)
        // Back shows the form again, and it stays: the check's answer leads on once.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.awaitDestination(R.id.signupFragment)
        // idle lets any pending navigation run, so the assert below would catch a second trip to
        // the optional info screen.
        app.idle()
        assertEquals(R.id.signupFragment, app.activity.currentDestinationId())
        app.click(R.id.continueButton)
        app.awaitDestination(R.id.optionalSigupInfoFragment)
        app.type(R.id.vehicleModelEditText, "Cargo bike")
        app.type(R.id.cityResidenceEditText, "Utrecht")
        app.click(R.id.nextImageView)
        app.awaitDestination(R.id.completeSigupFragment)
        takeTheFourPhotos()
        app.click(R.id.submitButton)

        app.awaitDestination(R.id.mainFragment)
        assertTrue(app.userConfig.isLoggedIn)
        val account = get("/account/${app.userConfig.id}", app.userConfig.accessToken)
        assertEquals("sam", account["username"].asString)
        assertEquals("Utrecht", account["city"].asString)
        assertTrue(account["vehiclePhoto"].asString.isNotEmpty())
        // The phone was typed without a plus, so the leading plus shows the app added its country
        // code before sending.
        assertTrue(account["phone"].asString.startsWith("+"))
    }

    @Test
    fun aSignedUpDriverWhoseRegistrationIsNotVerifiedEditsTheAccountInfo() {
        openSignUp()
        fillSignUp("kim")
        app.click(R.id.continueButton)
        app.awaitDestination(R.id.optionalSigupInfoFragment)
        app.type(R.id.vehicleModelEditText, "Cargo bike")
        app.click(R.id.nextImageView)
        app.awaitDestination(R.id.completeSigupFragment)
        takeTheFourPhotos()
        app.click(R.id.submitButton)
        app.awaitDestination(R.id.mainFragment)

        app.click(R.id.completeRegistrationTextView)
        app.awaitDestination(R.id.signupFragment)
        app.awaitText("Smit")
        app.type(R.id.lastNameEditText, "Smit-Jansen")
        app.click(R.id.continueButton)
        app.awaitDestination(R.id.optionalSigupInfoFragment)
        // The earlier vehicle model is still filled in, so the optional screen loads the saved
        // values rather than blanks.
        assertEquals("Cargo bike", app.view<TextView>(R.id.vehicleModelEditText).text.toString())
        app.type(R.id.vehicleColorEditText, "Red")
        app.click(R.id.nextImageView)
        app.awaitDestination(R.id.completeSigupFragment)
        takeTheFourPhotos()
        app.click(R.id.submitButton)

        app.awaitDestination(R.id.mainFragment)
        val account = get("/account/${app.userConfig.id}", app.userConfig.accessToken)
        assertEquals("Smit-Jansen", account["familyName"].asString)
        assertEquals("Red", account["vehicleColor"].asString)
    }

    @Test
    fun theLanguageChosenBeforeSignInIsStoredAndTheAppRestarts() {
        // A no-op, so the restart the language dialog performs does not end the test process;
        // stop() restores the hook.
        LanguageDialogFragment.exitProcess = {}
        app.launch()
        app.awaitDestination(R.id.siginFragment)
        app.click(R.id.languageTextView)
        clickRow("Nederlands")

        // Before sign in the choice is stored locally together with its country.
        assertEquals("nl", app.userConfig.appLang)
        assertEquals("NL", app.userConfig.country)
        assertRestarted()
    }

    @Test
    fun theLanguageChosenInTheSettingsIsStoredOnTheAccountAndTheAppRestarts() {
        LanguageDialogFragment.exitProcess = {}
        app.signIn()
        app.openDrawer()
        app.click(R.id.settingTextView)
        app.click(R.id.languageTextView)
        clickRow("Nederlands")

        // The restart follows the server's answer, so it is awaited before the stored values are
        // checked.
        app.await("the restart") { app.activity.isFinishing }
        assertEquals("nl", app.userConfig.appLang)
        // The account's own language shows the choice was also sent to the server.
        assertEquals("nl", get("/account/drv-1", app.userConfig.accessToken)["language"].asString)
        assertRestarted()
    }

    @Test
    fun supportBeforeSignInCallsOpensTheFaqAndTheOnlineChat() {
        app.launch()
        app.awaitDestination(R.id.siginFragment)
        app.click(R.id.supportTextView)
        app.awaitDestination(R.id.supportBeforeLoginFragment)

        app.click(R.id.callTextView)
        // started() consumes the next started intent each time, so each check must follow its own
        // click in this order.
        assertEquals("tel:+31200000000", started(Intent.ACTION_DIAL))
        app.click(R.id.faqTextView)
        assertEquals("https://example.com/faq", started(Intent.ACTION_VIEW))
        app.click(R.id.onlineChatTextView)
        assertEquals("https://example.com/chat", started(Intent.ACTION_VIEW))
    }

    @Test
    fun thePrivacyPageShowsThePolicyFromAboutUs() {
        app.signIn()
        app.openDrawer()
        app.click(R.id.aboutUsTextView)
        app.click(R.id.privacyTextView)

        val page = app.view<WebView>(R.id.webview)
        // The shadow records the last URL the web view loaded, which is awaited rather than page
        // content.
        app.await("the policy page") { shadowOf(page).lastLoadedUrl == "https://example.com/privacy" }
    }

    // ---- the rules and error paths the jobs rest on ----

    @Test
    fun withoutANetworkTheInitialSettingShowsNoInternetAndTryAgainGoesOn() {
        // A null active network is what the app reads as no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        app.launch()
        app.awaitText(app.app.getString(R.string.noInternet))
        // support is offered for a server error only
        assertTrue(app.shown().none { it.id == R.id.supportFailureButton })

        // The original network is restored before Try again, so the retried fetch succeeds.
        shadowOf(connectivity).setActiveNetworkInfo(network)
        app.click(R.id.tryAgainFailureButton)
        app.awaitDestination(R.id.siginFragment)
    }

    @Test
    fun aServerErrorOnTheInitialSettingOffersSupport() {
        // Port 0 binds any free loopback port; every path answers 500 with no body (-1) and closes
        // the exchange.
        val broken = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { exchange -> exchange.sendResponseHeaders(500, -1); exchange.close() }
            start()
        }
        try {
            // Set before launch, so the initial setting fetch is the first call to meet the 500.
            app.userConfig.setRestServerUrl("http://127.0.0.1:${broken.address.port}/")
            app.launch()
            app.awaitText(app.app.getString(R.string.serverError))
            app.click(R.id.supportFailureButton)
            app.awaitDestination(R.id.supportBeforeLoginFragment)
        } finally {
            // Stopped in finally with no delay, so a failed assertion does not leave the server
            // bound.
            broken.stop(0)
        }
    }

    @Test
    fun whenTheSplashCannotLoadTheFailureScreenOffersSupportAndTriesAgain() {
        app.launch()
        app.awaitDestination(R.id.siginFragment)
        // The network goes as the splash first opens, after sign in.
        var first = true
        (app.activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
            .addOnDestinationChangedListener { _, destination, _ ->
                if (destination.id == R.id.splashFragment && first) shadowOf(connectivity).setActiveNetworkInfo(null)
                // first stays true until the splash is reached once, so the network is cut on that
                // arrival only and later visits keep it.
                first = first && destination.id != R.id.splashFragment
            }
        app.type(R.id.usernameEditText, "driver")
        app.type(R.id.passwordEditText, "driver123")
        app.click(R.id.signInButton)
        app.awaitDestination(R.id.splashFailureFragment)
        app.awaitText(app.app.getString(R.string.noInternet))
        app.click(R.id.supportFailureButton)
        app.awaitDestination(R.id.supportBeforeLoginFragment)
        // Back from support returns to the failure screen, not the sign-in form.
        app.click(R.id.backImageView)
        app.awaitDestination(R.id.splashFailureFragment)

        shadowOf(connectivity).setActiveNetworkInfo(network)
        // With the network back, Try again finishes the interrupted start and lands on the main
        // screen.
        app.click(R.id.tryAgainFailureButton)
        app.awaitDestination(R.id.mainFragment)
    }

    @Test
    fun signInChecksTheFieldsAndShowsTheServersRefusals() {
        app.launch()
        app.awaitDestination(R.id.siginFragment)
        // The first two attempts break the field rules their messages name; the last two pass
        // those and are refused by the server.
        signInWith(" ", "driver123")
        app.awaitText("Enter your username, without spaces")
        signInWith("driver", "12345")
        app.awaitText("The password needs at least 6 characters")
        signInWith("driver", "wrong-password")
        app.awaitText("Wrong username or password")
        signInWith("nobody", "whatever1")
        app.awaitText("No driver is registered with this username")

        // None of the four attempts signs in or leaves the form.
        assertFalse(app.userConfig.isLoggedIn)
        assertEquals(R.id.siginFragment, app.activity.currentDestinationId())
    }

    @Test
    fun signUpChecksTheFieldsTheServerRefusesATakenUsernameAndThePhotosAreRequired() {
        openSignUp()
        fillSignUp("sam")
        // fillSignUp's valid values are spoiled one field at a time, each error shown before the
        // field is set right again.
        app.type(R.id.firstNameEditText, "")
        app.click(R.id.continueButton)
        app.awaitText("Enter your first name")
        app.type(R.id.firstNameEditText, "Sam")
        app.type(R.id.emailEditText, "not-an-email")
        app.click(R.id.continueButton)
        app.awaitText("Enter a valid email address")
        app.type(R.id.emailEditText, "sam@example.com")
        // driver is the username the sign-in tests use, so the server refuses it as taken.
        app.type(R.id.usernameEditText, "driver")
        app.click(R.id.continueButton)
        app.awaitText("A driver with this username or phone number is already registered")

        app.type(R.id.usernameEditText, "sam")
        app.click(R.id.continueButton)
        app.awaitDestination(R.id.optionalSigupInfoFragment)
        app.click(R.id.nextImageView)
        app.awaitDestination(R.id.completeSigupFragment)
        // With no photo taken, submit shows all four photo errors and the flow stays on the photo
        // screen.
        app.click(R.id.submitButton)
        for (error in listOf(R.id.identityCardErrorTextView, R.id.licenseErrorTextView, R.id.vehicleErrorTextView, R.id.profilePhotoErrorTextView)) {
            app.view<View>(error)
        }
        assertEquals(R.id.completeSigupFragment, app.activity.currentDestinationId())
    }

    @Test
    fun signUpRefusesAPhoneNumberAlreadyRegisteredThoughSentWithoutItsPlus() {
        openSignUp()
        fillSignUp("sam")
        // Country code 31 with the typed number makes the company driver's registered number,
        // which the server still matches though the app sends it without its plus.
        app.view<CountryCodePicker>(R.id.countryCodePicker).setCountryForPhoneCode(31)
        app.type(R.id.phoneEditText, "600000002") // the company driver's +31600000002
        app.click(R.id.continueButton)
        app.awaitText("A driver with this username or phone number is already registered")
    }

    @Test
    fun aLanguageTheServerCouldNotTakeIsNotStoredAndTheDriverIsTold() {
        app.signIn()
        app.openDrawer()
        app.click(R.id.settingTextView)
        app.click(R.id.languageTextView)
        // The network is cut after the language dialog opens, so only the language call fails.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        clickRow("Nederlands")

        app.await("the failure told") { ShadowToast.getTextOfLatestToast() != null }
        assertFalse(app.activity.isFinishing)
        // The stored language stays en, the activity keeps running and the loading view is hidden
        // again.
        assertEquals("en", app.userConfig.appLang)
        assertFalse(app.shown().any { it.id == R.id.changeLangLoadingView })
    }

    @Test
    fun supportBeforeSignInWithoutANetworkShowsNoInternetAndTryAgainLoadsTheContacts() {
        app.launch()
        app.awaitDestination(R.id.siginFragment)
        // Cut after the sign-in screen has loaded, so only the support contacts fail.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        app.click(R.id.supportTextView)
        app.awaitText(app.app.getString(R.string.noInternet))

        shadowOf(connectivity).setActiveNetworkInfo(network)
        app.click(R.id.tryAgainFailureButton)
        // The call entry appearing shows the contacts loaded after Try again.
        app.view<View>(R.id.callTextView)
    }

    @Test
    fun aSessionTheServerNoLongerKnowsSendsTheDriverBackToSignIn() {
        // Signed out elsewhere: the server has forgotten the tokens (-13).
        app.signIn()
        // Logging out through the API with the refresh token and an empty access token makes the
        // server forget the tokens while the app still holds them.
        app.api("auth/logout", """{"driverId": "drv-1", "refreshToken": "${app.userConfig.refreshToken}"}""", token = "")
        relaunch(Intent(app.app, MainActivity::class.java))
        app.awaitDestination(R.id.siginFragment)

        // Ended by the server (-8): the session is cleared and the app starts over.
        signInWith("driver", "driver123")
        app.awaitDestination(R.id.mainFragment)
        app.settle() // the main screen's own calls, answered before the server ends the session
        // Revoked only after the main screen's calls have been answered.
        app.server.revokeSession("drv-1")
        relaunch(Intent(app.app, MainActivity::class.java))
        // The app ends the session on its own: it clears the stored login, finishes and starts
        // itself again.
        app.await("the restart") { app.activity.isFinishing }
        assertFalse(app.userConfig.isLoggedIn)
        // Robolectric records the restart intent without launching it, so it is launched here by
        // hand.
        relaunch(shadowOf(app.app).nextStartedActivity)
        app.awaitDestination(R.id.siginFragment)
    }

    // ---- helpers ----

    private fun signInWith(username: String, password: String) {
        app.type(R.id.usernameEditText, username)
        app.type(R.id.passwordEditText, password)
        app.click(R.id.signInButton)
    }

    /** The company driver's credentials given, the company sign in asks for the company in its sheet. */
    private fun openCompanySheet() {
        app.launch()
        app.awaitDestination(R.id.siginFragment)
        app.type(R.id.usernameEditText, "courier")
        app.type(R.id.passwordEditText, "courier123")
        app.click(R.id.companySignInTextView)
    }

    private fun openSignUp() {
        app.launch()
        app.awaitDestination(R.id.siginFragment)
        app.click(R.id.signUpTextView)
        app.awaitDestination(R.id.signupFragment)
    }

    private fun fillSignUp(username: String) {
        // Every field is valid, so callers break or change one field at a time.
        app.type(R.id.phoneEditText, "612345678")
        app.type(R.id.firstNameEditText, "Sam")
        app.type(R.id.lastNameEditText, "Smit")
        app.type(R.id.usernameEditText, username)
        app.type(R.id.passwordEditText, "secret12")
        app.type(R.id.emailEditText, "sam@example.com")
        app.click(R.id.termsCheckBox)
    }

    /** Each photo: its camera button, the hint closed, the camera's picture handed back. */
    private fun takeTheFourPhotos() {
        // Granted up front so each camera button opens the camera without a permission prompt.
        shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA)
        // A 4x4 bitmap is enough; it is handed back under the data extra, where a camera capture
        // returns its picture.
        val picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        for (camera in listOf(R.id.identityCardCameraTextView, R.id.licenseCameraTextView, R.id.vehicleCameraTextView, R.id.profileCameraTextView)) {
            app.click(camera)
            app.click(R.id.announcementButton)
            // The recorded request supplies the intent the result answers, so the result is routed
            // to the photo that asked for it.
            val request = shadowOf(app.activity).nextStartedActivityForResult
            shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("data", picture))
            // idle lets the result land before the next camera button is pressed.
            app.idle()
        }
    }

    /** A list row takes the click, not the text in it. */
    private fun clickRow(text: String) {
        // Starts at the matched text view and climbs parents until one has a click listener.
        var row: View = app.awaitText(text)
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        app.idle()
    }

    private fun relaunch(intent: Intent) {
        app.activity.finish()
        // setup() takes the new activity through create, start and resume, so the start flow runs
        // again as on a launch.
        app.activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** The dialog finished the activity and started a fresh one, which goes through the start again. */
    private fun assertRestarted() {
        assertTrue(app.activity.isFinishing)
        // The restart must target MainActivity. Relaunching it continues the start, landing on
        // main when still signed in and on sign in otherwise.
        val restart = shadowOf(app.app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        relaunch(restart)
        app.awaitDestination(if (app.userConfig.isLoggedIn) R.id.mainFragment else R.id.siginFragment)
    }

    /** The intent the app started last for [action], as its data. */
    private fun started(action: String): String {
        val intent = shadowOf(app.app).nextStartedActivity
        assertEquals(action, intent.action)
        // Decoded so any encoded characters in the data compare as written.
        return Uri.decode(intent.dataString)
    }

    /** A driver call on the stand-in server, answered with its envelope's data. */
    private fun get(path: String, accessToken: String): JsonObject = app.api(path, token = accessToken)!!.getAsJsonObject("data")
}
