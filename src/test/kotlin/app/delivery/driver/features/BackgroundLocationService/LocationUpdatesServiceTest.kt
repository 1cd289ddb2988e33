/*
 * Builds the network, repo and realtime graph by calling the generated Dagger factories in
 * dependency order, and signs in against StubServer. It then starts LocationUpdatesService with a
 * presenter built from this graph. The test checks that the server receives the device's position,
 * a realtime connection and a foreground notification. UserConfig, backed by its own preferences,
 * answers as the auth, app and driver local repo at once, so the tokens and id stored after
 * sign-in are what the HTTP client and socket read. The device's position is given through the
 * fused.location system property, which is cleared after the test.
 */
package app.delivery.driver.features.BackgroundLocationService

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.delivery.driver.AndroidApplication
import app.delivery.driver.Controller.DefaultEventController
import app.delivery.driver.Controller.ForYouOrderListController
import app.delivery.driver.Controller.OrderController
import app.delivery.driver.Controller.RouteController
import app.delivery.driver.Controller.StopController
import app.delivery.driver.GlobalUsecase.ConnectRTPUsecase
import app.delivery.driver.GlobalUsecase.DriverStatusUsecase
import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.Repository.Auth.AuthLocalRepo
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Order.OrderRepo
import app.delivery.driver.core.Socket.EventRouter.EventRouter
import app.delivery.driver.core.Utils.UserConfig
import app.delivery.driver.core.di.DatabaseModule.EventBusService
import app.delivery.driver.core.di.DatabaseModule.ForYouOrderListService
import app.delivery.driver.core.di.NetworkModule.ApiServiceModule
import app.delivery.driver.core.di.NetworkModule.ApiServiceModule_ApiServiceFactory
import app.delivery.driver.core.di.NetworkModule.ApiServiceModule_ProvideHttpConnectionFactory
import app.delivery.driver.core.di.NetworkModule.ApiServiceModule_RetrofitFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideAuthRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideCustomerRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideOrderRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideRetrofitAuthRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideRetrofitDriverRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideRetrofitOrderRepoFactory
import app.delivery.driver.core.di.OkHttpModule.OkHttpModule
import app.delivery.driver.core.di.OkHttpModule.OkHttpModule_OkHttpClientFactory
import app.delivery.driver.core.di.SocketModule.RTPModule
import app.delivery.driver.core.di.SocketModule.RTPModule_ProvideRTPSenderFactory
import app.delivery.driver.core.di.SocketModule.RTPModule_ProvideSocketFactory
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.features.BackgroundLocationService.Usecase.UpdateLocationUsecase
import app.delivery.driver.features.Main.ForYou.UseCase.ForYouOrderListUsecase
import dagger.internal.InstanceFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** The service with its presenter built as DaggerApplicationComponent builds it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
class LocationUpdatesServiceTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = StubServer.start(0)
    /**
     * Both the REST and the socket URL point at this test's server.
     */
    private val userConfig = UserConfig(app.getSharedPreferences("location_test", Context.MODE_PRIVATE)).apply {
        setRestServerUrl(server.baseUrl())
        setSocketServerUrl(server.socketUrl())
    }

    @After
    fun stop() {
        // Cleared so later tests do not inherit this device position.
        System.clearProperty("fused.location")
        server.stop()
    }

    /**
     * Polls up to ten seconds, draining the main looper and sleeping 20 ms per round, then asserts
     * once more so a timeout fails the test.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun startedForTheOnlineDriverTheServiceConnectsAndSendsTheDevicesLocationToTheServer() {
        // InstanceFactory wraps an existing object as a Dagger provider; the one userConfig fills
        // all three local-repo roles.
        val authLocal = InstanceFactory.create<AuthLocalRepo>(userConfig)
        val appLocal = InstanceFactory.create<AppLocalRepo>(userConfig)
        val driverLocal = InstanceFactory.create<DriverLocalRepo>(userConfig)
        val context = InstanceFactory.create<Context>(app)
        val apiModule = ApiServiceModule()
        // Kept as a factory, not an instance, so the Retrofit and socket factories below receive
        // the same provider.
        val okHttp = OkHttpModule_OkHttpClientFactory(OkHttpModule(), authLocal)
        val apiService = ApiServiceModule_ApiServiceFactory(apiModule, ApiServiceModule_RetrofitFactory(apiModule, okHttp, appLocal))
        // The connection factory takes the API service together with all three local repos and the
        // context, and is shared by the three repo factories below.
        val instance = ApiServiceModule_ProvideHttpConnectionFactory(apiModule, apiService, driverLocal, authLocal, appLocal, context)
        val reqRes = ReqResModule()
        // Each get() builds its repo once; the auth, driver and order repos share the same
        // connection and API providers.
        val authRepo = ReqResModule_ProvideAuthRepoFactory(reqRes, ReqResModule_ProvideRetrofitAuthRepoFactory(reqRes, instance, apiService, context)).get()
        val driverRepo = ReqResModule_ProvideCustomerRepoFactory(reqRes, ReqResModule_ProvideRetrofitDriverRepoFactory(reqRes, instance, apiService, context)).get()
        val orderRepo: OrderRepo = ReqResModule_ProvideOrderRepoFactory(reqRes, ReqResModule_ProvideRetrofitOrderRepoFactory(reqRes, instance, apiService, context)).get()
        // runBlocking holds the test until sign-in returns; the cast to Success throws if the
        // sign-in did not succeed.
        runBlocking {
            val session = (authRepo.brandedSignIn("", "", "driver", "driver123") as RepoResult.Success).data
            // Stored before the socket and presenter are built below, so everything built later
            // finds a signed-in driver.
            userConfig.refreshToken = session.refreshToken
            userConfig.accessToken = session.accessToken
            userConfig.id = session.driverId
        }
        userConfig.status = "driverOn"

        val rtp = RTPModule()
        // The socket uses the same okHttp provider and the same local repos as the REST side.
        val socket = RTPModule_ProvideSocketFactory(rtp, okHttp, driverLocal, appLocal).get()
        val sender = RTPModule_ProvideRTPSenderFactory(rtp, { socket }).get()
        val forYou = ForYouOrderListService(orderRepo, userConfig, userConfig, app, EventBusService())
        // The router receives the same forYou service as ConnectRTPUsecase and
        // ForYouOrderListUsecase.
        val router = EventRouter(socket, ForYouOrderListController(forYou), OrderController(), RouteController(), StopController(),
            DefaultEventController(ForYouOrderListUsecase(orderRepo, userConfig, forYou)))

        // the device is in the Jordaan; the server knew the driver elsewhere
        System.setProperty("fused.location", "52.3740,4.8810")
        // Fine, coarse and background location are all granted before the service starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // Only builds the controller; the intent's action is what startCommand hands to the
        // service.
        val controller = Robolectric.buildService(LocationUpdatesService::class.java, Intent("ACTION_START_FOREGROUND_SERVICE"))
        // after create, which injects the application's graph: this test's graph instead
        controller.create().get().locationServicePresenter = LocationServicePresenter(
            UpdateLocationUsecase(userConfig, driverRepo), DriverStatusUsecase(userConfig), ConnectRTPUsecase({ sender }, { router }, forYou))
        // No flags and start id 1.
        val service = controller.startCommand(0, 1).get()

        // The property gives latitude then longitude, while the server stores longitude then
        // latitude: 52.3740,4.8810 arrives as [4.8810, 52.3740], so index 1 shows the new
        // latitude; a null position throws out of await at once.
        await { server.driverLocation("drv-1")!![1] == 52.3740 }
        // Compared with a 1e-9 tolerance, since both values are doubles read from text.
        assertArrayEquals(doubleArrayOf(4.8810, 52.3740), server.driverLocation("drv-1"), 1e-9)
        await { server.realtimeConnections("drv-1") == 1 }
        // The running service must have been moved to the foreground with notification id 2.
        assertEquals(2, shadowOf(service).lastForegroundNotificationId)
        // The service is destroyed first; the socket was built by this test, so the test
        // disconnects it itself.
        controller.destroy()
        socket.disconnect()
    }
}
