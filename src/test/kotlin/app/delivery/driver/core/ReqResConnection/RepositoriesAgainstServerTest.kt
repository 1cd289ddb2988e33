/*
 * Builds the app's repositories by hand from the generated Dagger factories of OkHttpModule,
 * ApiServiceModule and ReqResModule, and runs them against a stub server. Together the tests cover
 * sign-in, the order lists, starting a pickup, image parts and the handling of expired and ended
 * sessions. Before each test a fresh server starts on a free port, and its URL is stored in
 * UserConfig before any factory's get() builds the client. All three local repos are the same
 * UserConfig object, so whatever the network layer writes to the session is what the asserts read
 * back. Tests that need a session call signIn first, and the server is stopped after every test.
 */
package app.delivery.driver.core.ReqResConnection

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import app.delivery.driver.AndroidApplication
import app.delivery.driver.Model.AssignedDeliveryOrderListModel
import app.delivery.driver.Model.AssignedOndemandOrderListModel
import app.delivery.driver.Model.AssignedPickupOrderListModel
import app.delivery.driver.Model.PendingOndemandOrdersListModel
import app.delivery.driver.Model.PendingPickupOrdersListModel
import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.Repository.Auth.AuthLocalRepo
import app.delivery.driver.Repository.Auth.AuthRepo
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Driver.DriverRepo
import app.delivery.driver.Repository.Order.OrderRepo
import app.delivery.driver.Repository.Order.PickupOrderRepo
import app.delivery.driver.core.Utils.UserConfig
import app.delivery.driver.core.di.NetworkModule.ApiServiceModule
import app.delivery.driver.core.di.NetworkModule.ApiServiceModule_ApiServiceFactory
import app.delivery.driver.core.di.NetworkModule.ApiServiceModule_ProvideHttpConnectionFactory
import app.delivery.driver.core.di.NetworkModule.ApiServiceModule_RetrofitFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideAuthRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideCustomerRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideOrderRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvidePickupOrderRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideRetrofitAuthRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideRetrofitDriverRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideRetrofitOrderRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideRetrofitPickupOrderRepoFactory
import app.delivery.driver.core.di.OkHttpModule.OkHttpModule
import app.delivery.driver.core.di.OkHttpModule.OkHttpModule_OkHttpClientFactory
import app.delivery.driver.core.exception.Failure
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.Result.RepoResult
import dagger.internal.InstanceFactory
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** The repositories as ReqResModule builds them, against the stand-in server on a free port. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
class RepositoriesAgainstServerTest {

    private lateinit var server: StubServer
    private lateinit var app: Application
    private lateinit var userConfig: UserConfig
    private lateinit var authRepo: AuthRepo
    private lateinit var driverRepo: DriverRepo
    private lateinit var orderRepo: OrderRepo
    private lateinit var pickupOrderRepo: PickupOrderRepo
    private lateinit var retrofitInstance: RetrofitInstance

    @Before
    fun startServerAndBuildRepos() {
        server = StubServer.start(0)
        app = RuntimeEnvironment.getApplication()
        userConfig = UserConfig(app.getSharedPreferences("repos_test", Context.MODE_PRIVATE))
        userConfig.setRestServerUrl(server.baseUrl())

        // InstanceFactory wraps one existing object as a provider. Passing the same UserConfig as
        // the auth, app and driver local repo makes them all read and write one session.
        val authLocal = InstanceFactory.create<AuthLocalRepo>(userConfig)
        val appLocal = InstanceFactory.create<AppLocalRepo>(userConfig)
        val driverLocal = InstanceFactory.create<DriverLocalRepo>(userConfig)
        // The application is passed as the Context that the connection and the Retrofit-backed
        // repos receive.
        val context = InstanceFactory.create<Context>(app)
        val apiServiceModule = ApiServiceModule()
        // The wiring follows the dependency order: the OkHttp client with the auth local repo,
        // then Retrofit with the app local repo, then the API service. Last comes the connection
        // instance, which also takes the driver, auth and app local repos and the context.
        val okHttp = OkHttpModule_OkHttpClientFactory(OkHttpModule(), authLocal)
        val retrofit = ApiServiceModule_RetrofitFactory(apiServiceModule, okHttp, appLocal)
        val apiService = ApiServiceModule_ApiServiceFactory(apiServiceModule, retrofit)
        val instance = ApiServiceModule_ProvideHttpConnectionFactory(apiServiceModule, apiService, driverLocal, authLocal, appLocal, context)
        // Kept so the image-part test can call createImagePart directly.
        retrofitInstance = instance.get()
        val module = ReqResModule()
        // Each repository factory wraps the Retrofit-backed factory for its area, and nothing is
        // built until get() is called. The driver repository comes from
        // ProvideCustomerRepoFactory.
        authRepo = ReqResModule_ProvideAuthRepoFactory(module,
            ReqResModule_ProvideRetrofitAuthRepoFactory(module, instance, apiService, context)).get()
        driverRepo = ReqResModule_ProvideCustomerRepoFactory(module,
            ReqResModule_ProvideRetrofitDriverRepoFactory(module, instance, apiService, context)).get()
        orderRepo = ReqResModule_ProvideOrderRepoFactory(module,
            ReqResModule_ProvideRetrofitOrderRepoFactory(module, instance, apiService, context)).get()
        pickupOrderRepo = ReqResModule_ProvidePickupOrderRepoFactory(module,
            ReqResModule_ProvideRetrofitPickupOrderRepoFactory(module, instance, apiService, context)).get()
    }

    @After
    fun stopServer() {
        // Stopping after each test frees the port, and the next @Before starts a new server.
        server.stop()
    }

    /** Stores the session the way the sign-in use case does (its "authToken" is the refresh token). */
    private fun signIn() = runBlocking {
        // The first two arguments are empty and the username and password follow. The cast throws
        // if the stub refuses the credentials, which fails the calling test early.
        val signIn = (authRepo.brandedSignIn("", "", "driver", "driver123") as RepoResult.Success).data
        userConfig.refreshToken = signIn.refreshToken
        userConfig.accessToken = signIn.accessToken
        userConfig.id = signIn.driverId
        // markLoggedIn comes after the tokens and id are stored, so the session is complete by the
        // time it counts as signed in.
        userConfig.markLoggedIn()
    }

    @Test
    fun signInChecksThePasswordAndACompanyDriverSignsInThroughTheCompanyCode() = runBlocking {
        val right = authRepo.brandedSignIn("", "", "driver", "driver123")
        // These credentials sign in as "drv-1", and both tokens come back non-empty.
        assertEquals("drv-1", (right as RepoResult.Success).data.driverId)
        assertTrue(right.data.accessToken.isNotEmpty() && right.data.refreshToken.isNotEmpty())

        val wrong = authRepo.brandedSignIn("", "", "driver", "not-the-password")
        // A wrong password comes back as an Error result typed NoPredicted, not as a thrown
        // exception.
        assertEquals(HttpApiError.NoPredicted, (wrong as RepoResult.Error).error.type)

        // company() lists the companies that match a user's credentials. single() requires exactly
        // one, and that company's code is then used for the non-branded sign-in.
        val company = (authRepo.company("courier", "courier123") as RepoResult.Success).data.single()
        val viaCompany = authRepo.nonBrandedSignIn(company.driverCompanyCode, "courier", "courier123")
        assertEquals("drv-2", (viaCompany as RepoResult.Success).data.driverId)
    }

    @Test
    fun orderListsArriveAsTheRowModelOfEachOrderKind() = runBlocking {
        signIn()

        // One call returns rows of all three kinds mixed together. filterIsInstance separates
        // them, and sets are compared so the order of rows does not matter.
        val assigned = (orderRepo.getAssignedOrder(userConfig.id, false) as RepoResult.Success).data
        assertEquals(setOf("ord-104", "ord-105"), assigned.filterIsInstance<AssignedOndemandOrderListModel>().map { it.id }.toSet())
        assertEquals(setOf("ord-203", "ord-204"), assigned.filterIsInstance<AssignedPickupOrderListModel>().map { it.id }.toSet())
        assertEquals(setOf("ord-303", "ord-304"), assigned.filterIsInstance<AssignedDeliveryOrderListModel>().map { it.id }.toSet())

        // The "pending" list holds on-demand and pickup rows, and each kind is matched by its
        // orderId.
        val pending = (orderRepo.getOrders(userConfig.id, "pending", false) as RepoResult.Success).data
        assertEquals(listOf("ord-102"), pending.filterIsInstance<PendingOndemandOrdersListModel>().map { it.orderId })
        assertEquals(listOf("ord-202"), pending.filterIsInstance<PendingPickupOrdersListModel>().map { it.orderId })
    }

    @Test
    fun startingAnAssignedPickupMovesItAndStartingItAgainIsRefused() = runBlocking {
        signIn()

        val started = pickupOrderRepo.startPickupOrder("ord-203", userConfig.id)
        // A first start succeeds and returns the order with its status now "Started".
        assertEquals("Started", (started as RepoResult.Success).data.status)

        val again = pickupOrderRepo.startPickupOrder("ord-203", userConfig.id)
        // Starting the same order again fails with InvalidDriverAction and server code -10. A
        // start cannot be repeated once the order has moved.
        assertEquals(HttpApiError.InvalidDriverAction, (again as RepoResult.Error).error.type)
        assertEquals(-10, again.error.code)
    }

    /** A sign-up's four photos are made one after another, often within one millisecond: each part keeps its own picture. */
    @Test
    fun imagePartsMadeOneAfterAnotherEachKeepTheirOwnPicture() = repeat(10) {
        // Widths 1 to 4 give four different bitmaps. Ten rounds give many chances for the four
        // parts to be made within the same millisecond.
        val parts = (1..4).map { retrofitInstance.createImagePart("photo", Bitmap.createBitmap(it, 1, Bitmap.Config.ARGB_8888)) }
        // Each part's body is written into an okio Buffer and read back as bytes. The set drops
        // duplicates, so a size of 4 means every part kept its own picture.
        assertEquals(4, parts.map { Buffer().apply { it.body.writeTo(this) }.readByteString() }.toSet().size)
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedAndTheRequestRepeated() = runBlocking {
        signIn()
        val expired = userConfig.accessToken
        // The server now treats the access tokens it has issued as expired.
        server.expireAccessTokens()

        // This call succeeds only after the client renews the access token and repeats the
        // request. The asserts check both the success and the changed token stored in UserConfig.
        val account = driverRepo.getAccountInfo(userConfig.id)

        assertTrue(account is RepoResult.Success)
        assertNotEquals(expired, userConfig.accessToken)
    }

    @Test
    fun anEndedSessionIsWipedAndTheMainScreenToldToRestart() = runBlocking {
        signIn()
        // Revokes this driver id's session on the server side.
        server.revokeSession(userConfig.id)

        val account = driverRepo.getAccountInfo(userConfig.id)

        // The failure surfaces as a NetworkConnection error rather than a thrown exception. At the
        // same time, UserConfig is logged out and its access token is cleared.
        assertEquals(Failure.NetworkConnection, (account as RepoResult.Error).error.type)
        assertFalse(userConfig.isLoggedIn)
        assertEquals("", userConfig.accessToken)
        // The restart request shows up among the broadcasts recorded by the shadow of the
        // application.
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "app.delivery.driver.RESTART_MAIN_ACTIVITY_INTENT" })
    }
}
