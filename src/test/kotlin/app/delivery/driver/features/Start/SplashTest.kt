package app.delivery.driver.features.Start

import app.delivery.driver.AndroidApplication
import app.delivery.driver.GlobalUsecase.GetSupportPhoneUsecase_Factory
import app.delivery.driver.GlobalUsecase.StartLocationServiceUsecase_Factory
import app.delivery.driver.GlobalUsecase.StopLocationServiceUsecase_Factory
import app.delivery.driver.core.Utils.currencyCode
import app.delivery.driver.features.MainActivity.Usecase.DriverInfoUsecase_Factory
import app.delivery.driver.features.Start.SignIn.UseCase.BrandedSignInUsecase_Factory
import app.delivery.driver.features.Start.Splash.UseCase.CheckDriverLoginUsecase_Factory
import app.delivery.driver.features.Start.Splash.UseCase.CheckPowerByOnroUsecase_Factory
import app.delivery.driver.features.Start.Splash.UseCase.Splash_Factory
import app.delivery.driver.features.Start.Splash.ViewModel.SplashViewModel
import app.delivery.driver.features.Start.Splash.ViewModel.SplashViewModel_Factory
import app.delivery.driver.features.Start.Splash.View.SplashFragment
import app.delivery.driver.features.Start.Splash.di.SplashComponent
import com.snapbox.driver.R
import global.pickup.driver.core.parents.Activity.Usecase.AppLocaleUsecase_Factory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** The splash screen in the app's navigation graph, its view model built as SplashComponent builds it. */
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

    private fun splashFactory() = with(graph) {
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
        )
    }

    private fun signIn() = with(graph) {
        runBlocking {
            BrandedSignInUsecase_Factory(provideAuthRepoProvider, provideDriverLocalRepoProvider, provideAuthLocalRepoProvider,
                provideAppLocalRepoProvider, provideApplicationContextProvider).get().signIn("1", "", "driver", "driver123")
        }
    }

    private fun showSplash() = ScreenHost(R.id.splashFragment,
        mapOf("splashComponent" to object : SplashComponent {
            override fun inject(fragment: SplashFragment) {
                fragment.viewModelFactory = viewModelFactory(SplashViewModel::class.java, splashFactory())
            }
        }),
        notBuilt = listOf(R.id.siginFragment, R.id.mainFragment, R.id.splashFailureFragment))

    @Test
    fun aDriverWhoIsNotSignedInGoesOnToSignIn() {
        showSplash().awaitDestination(R.id.siginFragment)
    }

    @Test
    fun aSignedInDriverGetsTheSettingsAndTheAccountAndGoesOnToMain() {
        signIn()
        showSplash().awaitDestination(R.id.mainFragment)

        assertEquals("+31200000000", graph.userConfig.supportPhone)
        assertEquals("EUR", currencyCode)
        assertEquals("Alex Jansen", graph.userConfig.name)
    }

    @Test
    fun withoutTheServerTheSplashShowsTheFailureScreen() {
        signIn()
        server.stop()
        val host = showSplash()
        host.awaitDestination(R.id.splashFailureFragment)

        assertEquals("networkError", host.navController.backStack.last().arguments?.getString("errorType"))
        assertTrue(graph.userConfig.isLoggedIn)
    }
}
