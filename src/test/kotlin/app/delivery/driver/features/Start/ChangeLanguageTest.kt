package app.delivery.driver.features.Start

import app.delivery.driver.AndroidApplication
import app.delivery.driver.GlobalUsecase.DisconnectRTPUsecase_Factory
import app.delivery.driver.Repository.App.AppRTPRepo
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.features.Start.ChangeLanguage.Usecase.ChangeLanguageUsecase_Factory
import app.delivery.driver.features.Start.ChangeLanguage.Usecase.ChangeLocalLanguageUsecase_Factory
import app.delivery.driver.features.Start.ChangeLanguage.ViewModel.ChangeLanguageViewModel_Factory
import app.delivery.driver.features.Start.SignIn.UseCase.BrandedSignInUsecase_Factory
import app.delivery.driver.features.Start.Splash.UseCase.CheckDriverLoginUsecase_Factory
import dagger.internal.Provider
import global.pickup.driver.core.parents.Activity.Usecase.AppLocaleUsecase_Factory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** A signed-in driver changes the language through ChangeLanguageViewModel as its factory builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
class ChangeLanguageTest {

    private lateinit var server: StubServer
    private lateinit var graph: StartGraph

    @Before
    fun setUp() {
        server = StubServer.start(0)
        graph = StartGraph(server)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theChosenLanguageIsStoredHereAndOnTheAccount() = with(graph) {
        runBlocking {
            BrandedSignInUsecase_Factory(provideAuthRepoProvider, provideDriverLocalRepoProvider, provideAuthLocalRepoProvider,
                provideAppLocalRepoProvider, provideApplicationContextProvider).get().signIn("1", "", "driver", "driver123")
        }
        // The realtime link is closed by the dialog's restart, not by the view model.
        val noRealtime = Provider<AppRTPRepo> { throw AssertionError("realtime link used") }
        val viewModel = ChangeLanguageViewModel_Factory(
            ChangeLanguageUsecase_Factory(provideCustomerRepoProvider, provideDriverLocalRepoProvider, ChangeLocalLanguageUsecase_Factory(provideAppLocalRepoProvider)),
            ChangeLocalLanguageUsecase_Factory(provideAppLocalRepoProvider),
            AppLocaleUsecase_Factory(provideAppLocalRepoProvider),
            DisconnectRTPUsecase_Factory(noRealtime),
            CheckDriverLoginUsecase_Factory(provideDriverLocalRepoProvider)
        ).get()

        viewModel.changeLanguage("nl", "NL")

        viewModel.changeSuccess.await()
        assertEquals(mapOf("lang" to "nl", "country" to "NL"), viewModel.appLocaleUsecase.currentLocale())
        val setting = runBlocking { provideAppRepoProvider.get().getAppSetting(userConfig.id, userConfig.refreshToken, 3) }
        assertEquals("nl", (setting as RepoResult.Success).data.languageCode)
    }
}
