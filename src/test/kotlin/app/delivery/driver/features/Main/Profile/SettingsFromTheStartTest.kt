/*
 * Robolectric tests open the settings page through the drawer and check each setting against both
 * the screen and the test server. Every test first calls settings, which waits for the driver's
 * email to appear as proof that the page has loaded. Server state is read back through account and
 * signsIn; signsIn logs in with an empty token, so a password change can be confirmed from outside
 * the app's session. Choices kept on the device are checked in app.userConfig, and failures are
 * produced by stopping the server once the page has settled.
 */
package app.delivery.driver.features.Main.Profile

import android.content.Context
import android.media.AudioManager
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.delivery.driver.AppFromStart
import com.google.gson.JsonObject
import com.snapbox.driver.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/** The settings page, reached through the profile drawer from the app's start, and its dialogs. */
@RunWith(RobolectricTestRunner::class)
class SettingsFromTheStartTest {
    private val app = AppFromStart()

    @After
    fun stop() = app.stop()

    private fun settings() {
        app.signIn()
        app.openDrawer()
        app.click(R.id.settingTextView)
        // The driver's email appearing shows that the page has its account data; the clicks in
        // every test rely on that.
        app.awaitText("alex.jansen@example.com")
    }

    private fun text(id: Int) = app.view<TextView>(id).text.toString()

    private fun string(id: Int) = app.app.getString(id)

    /** The driver's account as the server holds it. */
    private fun account(): JsonObject = app.api("account/drv-1")!!.getAsJsonObject("data")

    /** Whether the server signs the driver in with [password]. */
    private fun signsIn(password: String): Boolean =
        app.api("auth/login", """{"username":"driver","password":"$password"}""", token = "") != null

    @Test
    fun theNotificationAndEmailSwitchesAreStoredOnTheServer() {
        settings()
        // Notifications start on, so this first click turns them off.
        app.click(R.id.notificationSwitch)
        app.await("notifications off on the server") { !account().get("receiveNotification").asBoolean }
        // The next switch is clicked only after the progress overlay has gone, so the two server
        // changes do not overlap.
        app.await("the change done") { app.activity.findViewById<View>(R.id.changeSettingProgressParent)!!.visibility != View.VISIBLE }
        app.click(R.id.receiveEmailSwitch)
        app.await("emails on on the server") { account().get("receiveEmail").asBoolean }
    }

    @Test
    fun theAlarmVolumeIsPlayedWhenChosenAndKeptOnSave() {
        settings()
        app.click(R.id.alarmTextView)
        val seekBar = app.view<SeekBar>(R.id.alarmSeekBar)
        // Setting progress in code does not call onStopTrackingTouch, so the listener is called
        // directly as a finished drag would; at 100 percent the alarm stream ends at its maximum
        // volume.
        seekBar.progress = 100
        shadowOf(seekBar).onSeekBarChangeListener.onStopTrackingTouch(seekBar)
        val audio = app.app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_ALARM), audio.getStreamVolume(AudioManager.STREAM_ALARM))
        // The dialog title formats the alarmVolume string with the chosen percentage, here 100.
        assertEquals(app.app.getString(R.string.alarmVolume, 100), text(R.id.titleTextView))
        app.click(R.id.vibrationSwitch)
        // Saving stores both the percentage and the vibration switch in userConfig.
        app.click(R.id.saveButton)
        assertEquals(100, app.userConfig.alarmVolumePercent)
        assertTrue(app.userConfig.vibrationStatus)
    }

    @Test
    fun theBankAccountIsShownAndEditedOnTheServer() {
        settings()
        app.click(R.id.bankAccountTextView)
        // Waits for the loaded bank name before reading the other fields, so their values come
        // from the server.
        app.await("the bank account") { text(R.id.bankNameInput) == "Example Bank" }
        assertEquals("NL91EXBK0417164300", text(R.id.accountNumberInput))
        // the field read and saved as the BIC is labelled so
        val bic = app.view<TextView>(R.id.accountHolderInput)
        assertEquals(account().get("bankIdentifierCode").asString, bic.text.toString())
        assertEquals(string(R.string.bankIdentifierCode), bic.hint.toString())
        // Only the name and the number are typed; the BIC field keeps its loaded value when saved.
        app.type(R.id.bankNameInput, "ABN Bank")
        app.type(R.id.accountNumberInput, "NL02ABNA0123456789")
        app.click(R.id.saveTextView)
        app.awaitText(string(R.string.bankInfoChanged))
        assertEquals("ABN Bank", account().get("bankName").asString)
        assertEquals("NL02ABNA0123456789", account().get("internationalBankAccountNumber").asString)
        // Saving bank details leaves the stored driver id unchanged.
        assertEquals("drv-1", app.userConfig.id)
    }

    @Test
    fun anEditedEmailIsSavedAndABadOneRefusedAtItsField() {
        settings()
        app.click(R.id.editEmailTextView)
        // alex@ has no domain, so saving shows the emailInvalid error at the email field.
        app.type(R.id.emailEditText, "alex@")
        app.click(R.id.saveTextView)
        app.await("the email error") { app.view<View>(R.id.emailErrorTextView).visibility == View.VISIBLE }
        assertEquals(string(R.string.emailInvalid), text(R.id.emailErrorTextView))

        app.type(R.id.emailEditText, "alex@example.org")
        app.click(R.id.saveTextView)
        app.awaitText(string(R.string.emailChanged))
        // A valid address updates both the settings page and the server.
        assertEquals("alex@example.org", text(R.id.emailTextView))
        assertEquals("alex@example.org", account().get("email").asString)
    }

    /**
     * Fills the current, new and repeated password fields, then presses save.
     */
    private fun changePassword(old: String, new: String, repeat: String) {
        app.type(R.id.oldPasswordEditText, old)
        app.type(R.id.passwordEditText, new)
        app.type(R.id.repeatPasswordEditText, repeat)
        app.click(R.id.saveTextView)
    }

    private fun errorShown(id: Int): String {
        // Waits until the error view is visible, naming the wait after the view's resource name,
        // and then returns its text.
        app.await(app.app.resources.getResourceName(id)) { app.view<View>(id).visibility == View.VISIBLE }
        return text(id)
    }

    @Test
    fun thePasswordIsChangedOnceTheCurrentOneIsRight() {
        settings()
        app.click(R.id.changePassTextView)
        // driver123 is the password the server accepts at the start; after the change it accepts
        // secret77 and refuses driver123.
        changePassword("driver123", "secret77", "secret77")
        app.awaitText(string(R.string.passChanged))
        assertTrue(signsIn("secret77"))
        assertFalse(signsIn("driver123"))
    }

    @Test
    fun aWrongShortOrUnmatchedPasswordIsShownAtItsField() {
        settings()
        app.click(R.id.changePassTextView)
        // Three bad attempts follow in turn: a wrong current password, a new one of three
        // characters, and a repeat that differs by one digit. Each shows its own error field, and
        // the server still accepts driver123 afterwards.
        changePassword("not-it-1", "secret77", "secret77")
        // The wrong-password message is matched as literal text, while the other two errors come
        // from string resources.
        assertEquals("The current password is wrong", errorShown(R.id.oldPasswordErrorTextView))
        changePassword("driver123", "sec", "sec")
        assertEquals(string(R.string.passwordInvalid), errorShown(R.id.passwordErrorTextView))
        changePassword("driver123", "secret77", "secret78")
        assertEquals(string(R.string.repeatPassNotMatch), errorShown(R.id.repeatPasswordErrorTextView))
        assertTrue(signsIn("driver123"))
    }

    @Test
    fun deletingTheAccountRemovesItOnTheServerAndEndsTheSessionKeepingLanguageAndCountry() {
        settings()
        // Language and country are set just before deleting, so the test can see that they survive
        // the end of the session.
        app.userConfig.appLang = "fr"
        app.userConfig.country = "BE"
        app.click(R.id.deleteAccountTextView)
        app.click(R.id.binaryPositiveButton)
        // Deletion is confirmed once the session ends on the device and the server refuses the old
        // password.
        app.await("the session ended") { !app.userConfig.isLoggedIn }
        assertFalse(signsIn("driver123"))
        assertEquals("fr", app.userConfig.appLang)
        assertEquals("BE", app.userConfig.country)
    }

    @Test
    fun theLanguageDialogOpens() {
        settings()
        app.click(R.id.languageTextView)
        // Checks only that the language list has at least one row.
        app.await("the languages") { app.view<RecyclerView>(R.id.recyclerView).adapter!!.itemCount > 0 }
    }

    @Test
    fun aChangeThatCannotReachTheServerIsPutBackOrToldInGeneral() {
        settings()
        app.settle()
        app.server.stop()
        app.click(R.id.changePassTextView)
        changePassword("driver123", "secret77", "secret77")
        app.awaitText(string(R.string.checkConnection))
        // Back closes the password page, and five seconds pass on the main looper clock before the
        // next action.
        app.click(R.id.backImageView)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        app.click(R.id.notificationSwitch)
        app.awaitText(string(R.string.checkConnection))
        // The notification switch starts checked, so after the failed change it must end up
        // checked again.
        app.await("the switch put back") { app.view<androidx.appcompat.widget.SwitchCompat>(R.id.notificationSwitch).isChecked }
    }
}
