package app.delivery.driver.features.Start

import app.delivery.driver.AndroidApplication
import app.delivery.driver.GlobalUsecase.GetSupportPhoneUsecase_Factory
import app.delivery.driver.GlobalUsecase.StartLocationServiceUsecase_Factory
import app.delivery.driver.GlobalUsecase.StopLocationServiceUsecase_Factory
import app.delivery.driver.core.Utils.currencyCode
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.features.MainActivity.Usecase.DriverInfoUsecase_Factory
import app.delivery.driver.features.Start.SignIn.UseCase.BrandedSignInUsecase_Factory
import app.delivery.driver.features.Start.Splash.UseCase.CheckDriverLoginUsecase_Factory
import app.delivery.driver.features.Start.Splash.UseCase.CheckPowerByOnroUsecase_Factory
import app.delivery.driver.features.Start.Splash.UseCase.Splash_Factory
import app.delivery.driver.features.Start.Splash.ViewModel.SplashViewModel
import app.delivery.driver.features.Start.Splash.ViewModel.SplashViewModel_Factory
import global.pickup.driver.core.parents.Activity.Usecase.AppLocaleUsecase_Factory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** The splash's way on (sign in or main) through SplashViewModel as SplashViewModel_Factory builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
class SplashTest {

    private lateinit var server: StubServer
    private lateinit var graph: StartGraph

    @Before
    fun setUp() {
        server = StubServer.start(0)
        graph = StartGraph(server)
    }

    @After
    fun tearDown() = server.stop()

    private fun splash(): SplashViewModel = with(graph) {
        SplashViewModel_Factory(
            Splash_Factory(provideDriverLocalRepoProvider, provideAppRepoProvider, provideAuthLocalRepoProvider, provideAppLocalRepoProvider, connectRTPUsecaseProvider),
            driverStatusUsecaseProvider,
            DriverInfoUsecase_Factory(provideDriverLocalRepoProvider, provideCustomerRepoProvider, provideAppLocalRepoProvider),
            GetSupportPhoneUsecase_Factory(provideAppLocalRepoProvider),
            AppLocaleUsecase_Factory(provideAppLocalRepoProvider),
            CheckDriverLoginUsecase_Factory(provideDriverLocalRepoProvider),
            StopLocationServiceUsecase_Factory(provideApplicationContextProvider),
            StartLocationServiceUsecase_Factory(provideApplicationContextProvider),
            provideAuthLocalRepoProvider,
            CheckPowerByOnroUsecase_Factory(provideAppLocalRepoProvider)
        ).get()
    }

    private fun signIn() = with(graph) {
        runBlocking {
            BrandedSignInUsecase_Factory(provideAuthRepoProvider, provideDriverLocalRepoProvider, provideAuthLocalRepoProvider,
                provideAppLocalRepoProvider, provideApplicationContextProvider).get().signIn("1", "", "driver", "driver123")
        }
    }

    @Test
    fun aDriverWhoIsNotSignedInGoesOnToSignIn() {
        val viewModel = splash()
        viewModel.loadSetting()

        assertEquals(false, viewModel.signedIn.await())
    }

    @Test
    fun aSignedInDriverGetsTheSettingsAndTheAccountAndGoesOnToMain() {
        signIn()
        val viewModel = splash()
        viewModel.loadSetting()

        assertEquals(true, viewModel.signedIn.await())
        assertEquals("+31200000000", viewModel.getSupportPhoneUsecase.getSupportPhone())
        assertEquals("EUR", currencyCode)
        assertEquals("Alex Jansen", graph.userConfig.name)
    }

    @Test
    fun withoutTheServerTheSplashReportsNoConnection() {
        signIn()
        server.stop()
        val viewModel = splash()
        viewModel.loadSetting()

        assertEquals(Failure.NetworkConnection, viewModel.failure.await()!!.type)
        assertTrue(graph.userConfig.isLoggedIn)
        assertFalse(viewModel.signedIn.value == true)
    }
}
