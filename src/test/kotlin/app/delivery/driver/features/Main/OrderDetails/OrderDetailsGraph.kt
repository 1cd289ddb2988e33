package app.delivery.driver.features.Main.OrderDetails

import android.content.Context
import android.os.Looper
import app.delivery.driver.Controller.DefaultEventController
import app.delivery.driver.Controller.ForYouOrderListController
import app.delivery.driver.Controller.OrderController
import app.delivery.driver.Controller.RouteController
import app.delivery.driver.Controller.StopController
import app.delivery.driver.GlobalUsecase.ConnectRTPUsecase
import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.Repository.Auth.AuthLocalRepo
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Order.OrderRepo
import app.delivery.driver.core.Date.GregorianCalendar
import app.delivery.driver.core.Date.QCalendar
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
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideDeliveryOrderRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideOndemandOrderRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideOrderRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvidePickupOrderRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideRetrofitAuthRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideRetrofitDeliveryOrderRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideRetrofitDriverRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideRetrofitOndemandOrderRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideRetrofitOrderRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideRetrofitPickupOrderRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideRetrofitServiceRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideServiceRepoFactory
import app.delivery.driver.core.di.OkHttpModule.OkHttpModule
import app.delivery.driver.core.di.OkHttpModule.OkHttpModule_OkHttpClientFactory
import app.delivery.driver.core.di.SocketModule.RTPModule
import app.delivery.driver.core.di.SocketModule.RTPModule_ProvideRTPSenderFactory
import app.delivery.driver.core.di.SocketModule.RTPModule_ProvideSocketFactory
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.features.Main.ForYou.UseCase.ForYouOrderListUsecase
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * The order details area's providers wired as DaggerApplicationComponent wires them (repos over
 * Retrofit, one of each controller), against a stub server on a free port, signed in as "driver".
 */
class OrderDetailsGraph {
    val server: StubServer = StubServer.start(0)
    val context: Context = RuntimeEnvironment.getApplication()
    val userConfig = UserConfig(context.getSharedPreferences("order_details_test", Context.MODE_PRIVATE)).apply {
        setRestServerUrl(server.baseUrl())
        setSocketServerUrl(server.socketUrl())
    }
    val authLocal = InstanceFactory.create<AuthLocalRepo>(userConfig)
    val appLocal = InstanceFactory.create<AppLocalRepo>(userConfig)
    val driverLocal = InstanceFactory.create<DriverLocalRepo>(userConfig)
    val contextProvider = InstanceFactory.create(context)
    val date = InstanceFactory.create<QCalendar>(GregorianCalendar())

    /** One instance shared by its users, as DoubleCheck.provider keeps it in the component. */
    private fun <T : Any> single(factory: dagger.internal.Provider<T>): Factory<T> = InstanceFactory.create(factory.get())

    private val apiServiceModule = ApiServiceModule()
    private val okHttp = single(OkHttpModule_OkHttpClientFactory(OkHttpModule(), authLocal))
    private val apiService = single(ApiServiceModule_ApiServiceFactory(apiServiceModule,
        single(ApiServiceModule_RetrofitFactory(apiServiceModule, okHttp, appLocal))))
    private val http = single(ApiServiceModule_ProvideHttpConnectionFactory(apiServiceModule, apiService, driverLocal, authLocal, appLocal, contextProvider))
    private val reqRes = ReqResModule()

    val orderRepo = single(ReqResModule_ProvideOrderRepoFactory(reqRes,
        single(ReqResModule_ProvideRetrofitOrderRepoFactory(reqRes, http, apiService, contextProvider))))
    val ondemandOrderRepo = single(ReqResModule_ProvideOndemandOrderRepoFactory(reqRes,
        single(ReqResModule_ProvideRetrofitOndemandOrderRepoFactory(reqRes, http, apiService, contextProvider))))
    val pickupOrderRepo = single(ReqResModule_ProvidePickupOrderRepoFactory(reqRes,
        single(ReqResModule_ProvideRetrofitPickupOrderRepoFactory(reqRes, http, apiService, contextProvider))))
    val deliveryOrderRepo = single(ReqResModule_ProvideDeliveryOrderRepoFactory(reqRes,
        single(ReqResModule_ProvideRetrofitDeliveryOrderRepoFactory(reqRes, http, apiService, contextProvider))))
    val serviceRepo = single(ReqResModule_ProvideServiceRepoFactory(reqRes,
        single(ReqResModule_ProvideRetrofitServiceRepoFactory(reqRes, http, apiService, contextProvider))))
    val customerRepo = single(ReqResModule_ProvideCustomerRepoFactory(reqRes,
        single(ReqResModule_ProvideRetrofitDriverRepoFactory(reqRes, http, apiService, contextProvider))))
    private val authRepo = ReqResModule_ProvideAuthRepoFactory(reqRes,
        ReqResModule_ProvideRetrofitAuthRepoFactory(reqRes, http, apiService, contextProvider))

    // realtime: the socket (made on first use, once signed in, as the component's provider makes
    // it), the controllers and the router
    private val rtp = RTPModule()
    private val socket by lazy { RTPModule_ProvideSocketFactory(rtp, okHttp, driverLocal, appLocal).get() }
    private val sender by lazy { RTPModule_ProvideRTPSenderFactory(rtp, InstanceFactory.create(socket)).get() }
    private val forYouService = ForYouOrderListService(orderRepo.get(), userConfig, userConfig, context, EventBusService())
    val orderController = InstanceFactory.create(OrderController())
    val routeController = InstanceFactory.create(RouteController())
    val stopController = InstanceFactory.create(StopController())
    val defaultEventController = InstanceFactory.create(
        DefaultEventController(ForYouOrderListUsecase(orderRepo.get(), userConfig, forYouService)))
    private val router by lazy {
        EventRouter(socket, ForYouOrderListController(forYouService), orderController.get(),
            routeController.get(), stopController.get(), defaultEventController.get())
    }
    private var connected = false

    /** Stores the session the way the sign-in use case does (its "authToken" is the refresh token). */
    fun signIn(): OrderDetailsGraph = apply {
        runBlocking {
            val signIn = (authRepo.get().brandedSignIn("", "", "driver", "driver123") as RepoResult.Success).data
            userConfig.refreshToken = signIn.refreshToken
            userConfig.accessToken = signIn.accessToken
            userConfig.id = signIn.driverId
            userConfig.status = "driverOn"
            userConfig.markLoggedIn()
        }
    }

    /** Opens the realtime connection as the app does once signed in. */
    fun connect() {
        connected = true
        ConnectRTPUsecase({ sender }, { router }, forYouService).connect()
        await { server.realtimeConnections(userConfig.id) == 1 }
    }

    fun stop() {
        if (connected) socket.disconnect()
        server.stop()
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads). */
    fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }
}
