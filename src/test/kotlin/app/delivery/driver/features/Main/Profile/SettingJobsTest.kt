package app.delivery.driver.features.Main.Profile

import app.delivery.driver.core.exception.Failure
import app.delivery.driver.features.Main.Profile.Setting.EditEmail.Usecase.EditEmailUsecase_Factory
import app.delivery.driver.features.Main.Profile.Setting.EditEmail.ViewModel.EditEmailViewModel_Factory
import app.delivery.driver.features.Main.Profile.Setting.EditPass.Usecase.EditPassUsecase_Factory
import app.delivery.driver.features.Main.Profile.Setting.EditPass.ViewModel.ChangePassViewModel_Factory
import app.delivery.driver.GlobalUsecase.DriverEmailUsecase_Factory
import app.delivery.driver.GlobalUsecase.StopLocationServiceUsecase_Factory
import app.delivery.driver.features.Main.Profile.Setting.Usecase.DeleteAccountUsecase_Factory
import app.delivery.driver.features.Main.Profile.Setting.Usecase.EditEmailStatusUsecase_Factory
import app.delivery.driver.features.Main.Profile.Setting.Usecase.EditNotificationStatusUsecase_Factory
import app.delivery.driver.features.Main.Profile.Setting.Viewmodel.SettingViewModel_Factory
import app.delivery.driver.features.MainActivity.Usecase.DriverInfoUsecase_Factory
import com.snapbox.driver.R
import global.pickup.driver.core.parents.Activity.Usecase.AppLocaleUsecase_Factory
import kotlinx.coroutines.runBlocking
import app.delivery.driver.features.Start.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The settings jobs through the view models the settings screen and its dialogs make, each built
 * by its _Factory from the use-case factories as DaggerApplicationComponent wires them.
 */
@RunWith(RobolectricTestRunner::class)

class SettingJobsTest {

    private lateinit var s: ProfileServer
    @Before
    fun start() {
        s = ProfileServer()
        s.signIn()
    }

    @After
    fun stop() = s.stop()

    private fun settingViewModel() = SettingViewModel_Factory(
        DriverInfoUsecase_Factory(s.driverLocal, s.driverRepo, s.appLocal),
        EditNotificationStatusUsecase_Factory(s.driverRepo, s.driverLocal),
        EditEmailStatusUsecase_Factory(s.driverRepo, s.driverLocal),
        AppLocaleUsecase_Factory(s.appLocal),
        DeleteAccountUsecase_Factory(s.driverRepo, s.driverLocal, s.appLocal,
            s.graph.provideAppSocketRepoProvider, s.graph.provideEventRouterProvider),
        StopLocationServiceUsecase_Factory(s.context)
    ).get()

    @Test
    fun theNotificationAndEmailSwitchesAreStoredOnTheServer() {
        val vm = settingViewModel()
        vm.getDriverInfo()
        assertTrue(vm.driverInfo.await().isNotificationEnabled)

        vm.changeNotificationStatus(false)
        assertFalse(vm.notificationStatus.await())
        vm.changeEmailStatus(true)
        assertTrue(vm.emailStatus.await())

        val again = settingViewModel()
        again.getDriverInfo()
        assertFalse(again.driverInfo.await().isNotificationEnabled)
        assertTrue(again.driverInfo.value!!.isEmailReceiving)
        // The email switch's answer refreshes the stored account fields, not the driver id.
        assertEquals("drv-1", s.userConfig.id)
        assertEquals("NL91EXBK0417164300", s.userConfig.internationalBankAccountNumber)
    }

    @Test
    fun deletingTheAccountEndsTheSessionAndKeepsLanguageAndCountry() {
        s.userConfig.appLang = "fr"
        s.userConfig.country = "BE"
        val vm = settingViewModel()

        vm.deleteAccount()
        vm.deleteAccount.await()

        assertFalse(s.userConfig.isLoggedIn)
        assertEquals("fr", s.userConfig.appLang)
        assertEquals("BE", s.userConfig.country)
    }

    private fun editEmailViewModel() = EditEmailViewModel_Factory(
        EditEmailUsecase_Factory(s.driverLocal, s.driverRepo, s.context),
        DriverEmailUsecase_Factory(s.driverLocal)
    ).get()

    @Test
    fun anEditedEmailIsSavedAndABadOneIsRefusedBeforeSending() {
        val vm = editEmailViewModel()
        vm.editEmail("alex@example.org")
        assertEquals("alex@example.org", vm.successResult.await())
        assertEquals("alex@example.org", s.userConfig.email)

        val bad = editEmailViewModel()
        bad.editEmail("alex@")
        assertEquals(s.app.getString(R.string.emailInvalid), bad.emailInvalidError.await())
        assertEquals("alex@example.org", s.userConfig.email)
    }

    private fun changePassViewModel() = ChangePassViewModel_Factory(
        EditPassUsecase_Factory(s.authRepo, s.driverLocal, s.context)
    ).get()

    @Test
    fun tooShortPasswordsAreRefusedAtTheirFieldAndANetworkFailureInGeneral() {
        fun attempt(old: String, new: String, repeat: String) = changePassViewModel().apply { editPass(old, new, repeat) }

        assertEquals(s.app.getString(R.string.passwordInvalid), attempt("dr", "secret77", "secret77").oldPasswordError.await())
        assertEquals(s.app.getString(R.string.passwordInvalid), attempt("driver123", "sec", "sec").newPasswordError.await())

        s.stop()
        assertEquals(s.app.getString(R.string.checkConnection), attempt("driver123", "secret77", "secret77").generalError.await())
    }

    @Test
    fun aSettingThatFailsToSaveReportsItsError() {
        val vm = settingViewModel()
        s.stop()
        vm.changeNotificationStatus(false)
        assertEquals(s.app.getString(R.string.checkConnection), vm.notificationStatusError.await())
        vm.getDriverInfo()
        assertEquals(Failure.NetworkConnection, vm.driverInfoError.await().type)
    }
}
