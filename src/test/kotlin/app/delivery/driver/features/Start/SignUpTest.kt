package app.delivery.driver.features.Start

import app.delivery.driver.AndroidApplication
import app.delivery.driver.features.MainActivity.Usecase.DriverInfoUsecase_Factory
import app.delivery.driver.features.Start.SignIn.UseCase.BrandedSignInUsecase_Factory
import app.delivery.driver.features.Start.SignIn.UseCase.GetCompanyUsecase_Factory
import app.delivery.driver.features.Start.SignIn.UseCase.NonBrandedSignInUsecase_Factory
import app.delivery.driver.features.Start.SignIn.ViewModel.SignInViewModel_Factory
import app.delivery.driver.features.Start.SignUp.OptionalSignUpInfo.Usecase.CompleteSignupUsecase_Factory
import app.delivery.driver.features.Start.SignUp.OptionalSignUpInfo.Usecase.EditSignupInfoUsecase_Factory
import app.delivery.driver.features.Start.SignUp.OptionalSignUpInfo.ViewModel.CompleteSignupViewModel_Factory
import app.delivery.driver.features.Start.SignUp.Usecase.SignupUsecase_Factory
import app.delivery.driver.features.Start.SignUp.Usecase.ValidateInputUsecase_Factory
import app.delivery.driver.features.Start.SignUp.ViewModel.SignupViewModel
import app.delivery.driver.features.Start.SignUp.ViewModel.SignupViewModel_Factory
import app.delivery.driver.features.Start.SupportBeforeLogin.Usecase.ContactInfoUsecase_Factory
import global.pickup.driver.core.parents.Activity.Usecase.AppLocaleUsecase_Factory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** Sign up through SignupViewModel and CompleteSignupViewModel as their factories build them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
class SignUpTest {

    private lateinit var server: StubServer
    private lateinit var graph: StartGraph
    private lateinit var signup: SignupViewModel

    @Before
    fun setUp() {
        server = StubServer.start(0)
        graph = StartGraph(server)
        signup = with(graph) {
            SignupViewModel_Factory(
                SignupUsecase_Factory(provideAuthRepoProvider, provideApplicationContextProvider),
                ContactInfoUsecase_Factory(provideAppRepoProvider),
                DriverInfoUsecase_Factory(provideDriverLocalRepoProvider, provideCustomerRepoProvider, provideAppLocalRepoProvider),
                ValidateInputUsecase_Factory(provideApplicationContextProvider)
            ).get()
        }
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aNewDriverSignsUpAndCanThenSignIn() {
        signup.verify("1", "", "612345678", "+31612345678", "sam", "Sam", "Smit", "secret12", "sam@example.com")
        signup.verifySuccess.await()

        val complete = with(graph) {
            CompleteSignupViewModel_Factory(
                CompleteSignupUsecase_Factory(provideAuthRepoProvider, provideDriverLocalRepoProvider, provideAuthLocalRepoProvider),
                ContactInfoUsecase_Factory(provideAppRepoProvider),
                EditSignupInfoUsecase_Factory(provideAuthRepoProvider, provideDriverLocalRepoProvider)
            ).get()
        }
        complete.completeSignUp("2", "", "+31612345678", "sam", "secret12", "Sam", "Smit", "Kade 9", false,
            "sam@example.com", "NL99", "Cargo bike", "Green", "DL42", "Amsterdam", "+31600000042", "", null, null, null, null)
        complete.completeSignUpResult.await()
        val newId = graph.userConfig.id

        graph.userConfig.clearSession()
        graph.userConfig.setRestServerUrl(server.baseUrl())
        val signIn = with(graph) {
            SignInViewModel_Factory(
                BrandedSignInUsecase_Factory(provideAuthRepoProvider, provideDriverLocalRepoProvider, provideAuthLocalRepoProvider, provideAppLocalRepoProvider, provideApplicationContextProvider),
                NonBrandedSignInUsecase_Factory(provideAuthRepoProvider, provideDriverLocalRepoProvider, provideAuthLocalRepoProvider, provideAppLocalRepoProvider, provideApplicationContextProvider),
                GetCompanyUsecase_Factory(provideAuthRepoProvider, provideApplicationContextProvider),
                AppLocaleUsecase_Factory(provideAppLocalRepoProvider)
            ).get()
        }
        signIn.signIn("3", "", "sam", "secret12")
        signIn.signInSuccess.await()
        assertEquals(newId, graph.userConfig.id)
    }

    @Test
    fun eachFieldIsCheckedInTurnAndATakenUsernameIsRefused() {
        signup.verify("1", "", " ", "", "sam", "Sam", "Smit", "secret12", "sam@example.com")
        assertEquals("Enter your phone number", signup.phoneNumberError.await())
        signup.verify("1", "", "612345678", "+31612345678", "sam", "", "Smit", "secret12", "sam@example.com")
        assertEquals("Enter your first name", signup.firstNameError.await())
        signup.verify("1", "", "612345678", "+31612345678", "sam", "Sam", "Smit", "secret", "not-an-email")
        assertEquals("Enter a valid email address", signup.emailError.await())
        assertNull(signup.genericError.value)

        signup.verify("1", "", "612345678", "+31612345678", "driver", "Sam", "Smit", "secret12", "sam@example.com")
        assertEquals("A driver with this username or phone number is already registered", signup.genericError.await())
    }
}
