package app.delivery.driver.features.Start

import app.delivery.driver.AndroidApplication
import app.delivery.driver.features.Start.SignIn.UseCase.BrandedSignInUsecase_Factory
import app.delivery.driver.features.Start.SignIn.UseCase.GetCompanyUsecase_Factory
import app.delivery.driver.features.Start.SignIn.UseCase.NonBrandedSignInUsecase_Factory
import app.delivery.driver.features.Start.SignIn.ViewModel.SignInViewModel
import app.delivery.driver.features.Start.SignIn.ViewModel.SignInViewModel_Factory
import global.pickup.driver.core.parents.Activity.Usecase.AppLocaleUsecase_Factory
import app.delivery.driver.core.parents.Result.RepoResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** Sign in through SignInViewModel as SignInViewModel_Factory builds it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
class SignInTest {

    private lateinit var server: StubServer
    private lateinit var graph: StartGraph
    private lateinit var viewModel: SignInViewModel

    @Before
    fun setUp() {
        server = StubServer.start(0)
        graph = StartGraph(server)
        viewModel = with(graph) {
            SignInViewModel_Factory(
                BrandedSignInUsecase_Factory(provideAuthRepoProvider, provideDriverLocalRepoProvider, provideAuthLocalRepoProvider, provideAppLocalRepoProvider, provideApplicationContextProvider),
                NonBrandedSignInUsecase_Factory(provideAuthRepoProvider, provideDriverLocalRepoProvider, provideAuthLocalRepoProvider, provideAppLocalRepoProvider, provideApplicationContextProvider),
                GetCompanyUsecase_Factory(provideAuthRepoProvider, provideApplicationContextProvider),
                AppLocaleUsecase_Factory(provideAppLocalRepoProvider)
            ).get()
        }
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theRightPasswordSignsInAndKeepsTheSession() {
        viewModel.signIn("1", "", "driver", "driver123")

        viewModel.signInSuccess.await()
        with(graph.userConfig) {
            assertEquals("drv-1", id)
            assertEquals("Snapbox", projectName)
            assertTrue(isLoggedIn)
        }
        // The access token stored is the one the server takes for the driver's own calls.
        val account = runBlocking { graph.provideCustomerRepoProvider.get().getAccountInfo("drv-1") }
        assertTrue(account is RepoResult.Success)
    }

    @Test
    fun theServerRefusesAWrongPasswordAndAnUnknownDriver() {
        viewModel.signIn("1", "", "driver", "wrong-password")
        assertEquals("Wrong username or password", viewModel.error.await())

        viewModel.error.value = null
        viewModel.signIn("2", "", "nobody", "whatever1")
        assertEquals("No driver is registered with this username", viewModel.error.await())
        assertFalse(graph.userConfig.isLoggedIn)
    }

    @Test
    fun fieldsAreCheckedBeforeAnyRequest() {
        server.stop()

        viewModel.signIn("1", "", " ", "driver123")
        assertEquals("Enter your username, without spaces", viewModel.usernameError.await())

        viewModel.signIn("2", "", "driver", "12345")
        assertEquals("The password needs at least 6 characters", viewModel.passwordError.await())
        assertNull(viewModel.error.value)
    }

    @Test
    fun aCompanyDriverPicksTheCompanyAndSignsInThroughIt() {
        viewModel.company("courier", "courier123")
        val company = viewModel.companyResult.await().single()
        assertEquals("Acme Logistics", company.driverCompanyName)

        viewModel.signIn2("courier", "courier123", company)

        viewModel.signInSuccess.await()
        with(graph.userConfig) {
            assertEquals("drv-2", id)
            assertEquals(company.driverCompanyCode, companyCode)
            assertEquals(company.driverCompanyId, companyId)
            assertTrue(isLoggedIn)
        }
    }
}
