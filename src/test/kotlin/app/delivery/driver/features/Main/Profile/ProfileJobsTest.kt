package app.delivery.driver.features.Main.Profile

import app.delivery.driver.GlobalUsecase.DriverRegistrationStatusUsecase_Factory
import app.delivery.driver.GlobalUsecase.DriverStatusUsecase_Factory
import app.delivery.driver.GlobalUsecase.StartLocationServiceUsecase_Factory
import app.delivery.driver.GlobalUsecase.StopLocationServiceUsecase_Factory
import app.delivery.driver.features.Main.Assigned.UseCase.DriverOfflineStatusUsecase_Factory
import app.delivery.driver.features.Main.Assigned.UseCase.DriverOnlineStatusUsecase_Factory
import app.delivery.driver.features.Main.Profile.Usecase.ProfileInfoUsecase_Factory
import app.delivery.driver.features.Main.Profile.ViewModel.ProfileViewModel
import app.delivery.driver.features.Main.Profile.ViewModel.ProfileViewModel_Factory
import app.delivery.driver.features.MainActivity.Usecase.DriverInfoUsecase_Factory
import app.delivery.driver.features.MainActivity.Usecase.SignOutUsecase_Factory
import kotlinx.coroutines.runBlocking
import app.delivery.driver.features.Start.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The profile's jobs through ProfileViewModel as ProfileFragment calls it, built by its _Factory
 * from the use-case factories as DaggerApplicationComponent wires them.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    private lateinit var s: ProfileServer
    @Before
    fun start() {
        s = ProfileServer()
        s.signIn()
        // What the main screen does first: the account into the local fields.
        runBlocking { DriverInfoUsecase_Factory(s.driverLocal, s.driverRepo, s.appLocal).get().getDriverInfo() }
    }

    @After
    fun stop() = s.stop()

    private fun profileViewModel(): ProfileViewModel {
        val rtp = s.graph.provideAppSocketRepoProvider
        val router = s.graph.provideEventRouterProvider
        return ProfileViewModel_Factory(
            DriverOnlineStatusUsecase_Factory(s.driverRepo, s.driverLocal, rtp, router, StartLocationServiceUsecase_Factory(s.context)),
            DriverOfflineStatusUsecase_Factory(s.driverRepo, s.driverLocal, rtp, router, StopLocationServiceUsecase_Factory(s.context)),
            ProfileInfoUsecase_Factory(s.driverLocal),
            SignOutUsecase_Factory(s.authRepo, s.driverLocal, s.authLocal, s.appLocal, rtp, router),
            StopLocationServiceUsecase_Factory(s.context),
            DriverStatusUsecase_Factory(s.driverLocal),
            DriverRegistrationStatusUsecase_Factory(s.authLocal)
        ).get()
    }

    @Test
    fun theHeaderShowsTheDriverAsTheAccountHoldsIt() {
        val vm = profileViewModel()
        vm.profileInfoUsecase.repository.run {
            assertEquals("Alex Jansen", name)
            assertEquals("+31600000001", phoneNumber)
            assertEquals(320, point)
        }
        assertEquals("driverOff", vm.driverStatusUsecase.repository.status)
    }

    @Test
    fun theDriverGoesOnDutyAndOffAgain() {
        val vm = profileViewModel()
        vm.setDriverOnline(52.37, 4.89)
        vm.setOnlineSuccess.await()
        assertEquals("driverOn", s.userConfig.status)

        vm.setDriverOffline(52.37, 4.89)
        vm.setOfflineSuccess.await()
        assertEquals("driverOff", s.userConfig.status)
    }

    @Test
    fun aLowBalanceKeepsTheDriverOffDutyAndLeadsToTheWallet() {
        s.server.setBalance("drv-1", -50.0)
        val vm = profileViewModel()
        vm.setDriverOnline(52.37, 4.89)
        assertEquals("Your balance is too low; add balance to take orders", vm.onlineLowBalanceError.await())
        assertEquals("driverOff", s.userConfig.status)
    }

    @Test
    fun signingOutEndsTheSession() {
        val vm = profileViewModel()
        vm.signOut()
        vm.signOutSuccess.await()
        assertFalse(s.userConfig.isLoggedIn)
        assertEquals("", s.userConfig.accessToken)
    }
}
