package app.delivery.driver.features.Main.Profile

import android.content.Context
import android.media.AudioManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.delivery.driver.Interfaces.IEditAccountInfo
import app.delivery.driver.Interfaces.ISendProblemSuccess
import app.delivery.driver.features.Main.Profile.Messages.View.MessagesFragment
import app.delivery.driver.features.Main.Profile.Messages.View.MessagesRefreshListener
import app.delivery.driver.features.Main.Profile.Setting.AlarmVolume.View.AlarmFragment
import app.delivery.driver.features.Main.Profile.Setting.BankAccount.View.BankAccountFragment
import app.delivery.driver.features.Main.Profile.Setting.EditPass.View.ChangePassDialog
import app.delivery.driver.features.Main.Profile.Support.SendProblem.View.SendProblemBottomSheet
import com.snapbox.driver.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The profile's screens and dialogs that are in the build, driven as a driver uses them: each made
 * and injected as the app does, talking to stubs.server.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {

    private lateinit var s: ProfileServer
    private lateinit var activity: FragmentActivity
    private val account = object : IEditAccountInfo, ISendProblemSuccess {
        val heard = mutableListOf<String>()
        override fun onAccountInfoEdited(title: String) { heard += "edited" }
        override fun onAccountInfoSaved() { heard += "saved" }
        override fun onAccountInfoCancelled() { heard += "password" }
        override fun onProblemSent() { heard += "sent" }
    }

    @Before
    fun start() {
        s = ProfileServer()
        s.signIn()
        s.installScreens()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After
    fun stop() = s.stop()

    @Test
    fun messagesArriveTenAPageTheRestOnScrollingAndAfreshOnPull() {
        val screen = activity.open(MessagesFragment())
        awaitMain { screen.messages.size == 10 }
        assertEquals(View.VISIBLE, screen.binding!!.messagesRcy.visibility)

        screen.binding!!.messagesRcy.scrollToPosition(9)
        awaitMain { screen.messages.size > 10 }

        MessagesRefreshListener(screen).onRefresh()
        awaitMain { screen.messages.size == 10 && screen.page == 2 }
    }

    @Test
    fun theAlarmVolumeIsPlayedWhenChosenAndKeptOnSave() {
        val dialog = AlarmFragment().also { it.show(activity.supportFragmentManager, "") }
        shadowOf(Looper.getMainLooper()).idle()
        val seekBar = dialog.binding!!.alarmSeekBar
        seekBar.progress = 100
        shadowOf(seekBar).onSeekBarChangeListener.onStopTrackingTouch(seekBar)
        val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_ALARM), audio.getStreamVolume(AudioManager.STREAM_ALARM))
        assertEquals(activity.getString(R.string.alarmVolume, 100), dialog.binding!!.titleTextView.text.toString())

        dialog.binding!!.vibrationSwitch.isChecked = true
        dialog.binding!!.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(100, s.userConfig.alarmVolumePercent)
        assertTrue(s.userConfig.vibrationStatus)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun theBankAccountIsEditedAndShownAsSaved() {
        val dialog = BankAccountFragment().also { it.main = account; it.show(activity.supportFragmentManager, "") }
        shadowOf(Looper.getMainLooper()).idle()
        dialog.binding!!.run {
            accountHolderInput.setText("Alex Jansen")
            accountNumberInput.setText("NL02ABNA0123456789")
            bankNameInput.setText("ABN Bank")
            saveTextView.performClick()
        }
        awaitMain { account.heard == listOf("saved") }
        assertEquals("drv-1", s.userConfig.id)

        val again = BankAccountFragment().also { it.show(activity.supportFragmentManager, "") }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ABN Bank", again.binding!!.bankNameInput.text.toString())
        assertEquals("NL02ABNA0123456789", again.binding!!.accountNumberInput.text.toString())
        assertEquals("Alex Jansen", again.binding!!.accountHolderInput.text.toString())
    }

    private fun changePassword(old: String, new: String, repeat: String) =
        ChangePassDialog().also { it.editAccountInfo = account; it.show(activity.supportFragmentManager, "") }.apply {
            shadowOf(Looper.getMainLooper()).idle()
            binding!!.oldPasswordEditText.setText(old)
            binding!!.passwordEditText.setText(new)
            binding!!.repeatPasswordEditText.setText(repeat)
            binding!!.saveTextView.performClick()
        }

    @Test
    fun thePasswordIsChangedOnceTheCurrentOneIsRight() {
        changePassword("driver123", "secret77", "secret77")
        awaitMain { account.heard == listOf("password") }
        s.signIn(password = "secret77")
    }

    @Test
    fun aWrongOrUnmatchedPasswordIsShownAtItsField() {
        val wrong = changePassword("not-it-1", "secret77", "secret77")
        awaitMain { wrong.binding!!.oldPasswordErrorTextView.visibility == View.VISIBLE }
        assertEquals("The current password is wrong", wrong.binding!!.oldPasswordErrorTextView.text.toString())

        val unmatched = changePassword("driver123", "secret77", "secret78")
        awaitMain { unmatched.binding!!.repeatPasswordErrorTextView.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.repeatPassNotMatch), unmatched.binding!!.repeatPasswordErrorTextView.text.toString())
        assertTrue(account.heard.isEmpty())
    }

    @Test
    fun aProblemIsSentAndOneTheServerDoesNotKnowIsRefused() {
        SendProblemBottomSheet("sup-1", "Payment problem", "An order's payment or my earning looks wrong.", account)
            .show(activity.supportFragmentManager, "sent")
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("sent")!!
        sheet.requireView().findViewById<View>(R.id.sendButton)!!.performClick()
        awaitMain { account.heard == listOf("sent") }

        SendProblemBottomSheet("sup-9", "Other", "Something else", account).show(activity.supportFragmentManager, "refused")
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.findFragmentByTag("refused")!!.requireView().findViewById<View>(R.id.sendButton)!!.performClick()
        awaitMain { ShadowToast.getTextOfLatestToast() == "No such support message" }
    }
}
