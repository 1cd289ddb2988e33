package app.delivery.driver.features.Main

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.delivery.driver.AndroidApplication
import app.delivery.driver.GlobalUsecase.AcceptDeliveryOrderUsecase_Factory
import app.delivery.driver.GlobalUsecase.AcceptOndemandOrderUsecase_Factory
import app.delivery.driver.GlobalUsecase.AcceptPickupOrderUsecase_Factory
import app.delivery.driver.GlobalUsecase.DriverBalanceUsecase_Factory
import app.delivery.driver.GlobalUsecase.DriverRegistrationStatusUsecase_Factory
import app.delivery.driver.GlobalUsecase.DriverStatusUsecase_Factory
import app.delivery.driver.GlobalUsecase.RejectDeliveryOrderUsecase_Factory
import app.delivery.driver.GlobalUsecase.RejectOndemandOrderUsecase_Factory
import app.delivery.driver.GlobalUsecase.RejectPickupOrderUsecase_Factory
import app.delivery.driver.GlobalUsecase.RemoveListenersEventUsecase_Factory
import app.delivery.driver.GlobalUsecase.StartLocationServiceUsecase_Factory
import app.delivery.driver.GlobalUsecase.StopLocationServiceUsecase_Factory
import app.delivery.driver.Repository.Auth.AuthRepo
import app.delivery.driver.Repository.Driver.DriverRepo
import app.delivery.driver.core.Date.QCalendar
import app.delivery.driver.core.Socket.EventRouter.DefaultEventService_Factory
import app.delivery.driver.core.Utils.UserConfig
import app.delivery.driver.core.di.ApplicationComponent
import app.delivery.driver.core.di.ApplicationModule
import app.delivery.driver.core.di.ApplicationModule_ProvideAppLocalRepoFactory
import app.delivery.driver.core.di.ApplicationModule_ProvideApplicationContextFactory
import app.delivery.driver.core.di.ApplicationModule_ProvideAuthLocalRepoFactory
import app.delivery.driver.core.di.ApplicationModule_ProvideDriverLocalRepoFactory
import app.delivery.driver.core.di.ApplicationModule_ProvideUserConfigFactory
import app.delivery.driver.core.di.DataModule.DateModule
import app.delivery.driver.core.di.DataModule.DateModule_ProvideDateFactory
import app.delivery.driver.core.di.NetworkModule.*
import app.delivery.driver.core.di.OkHttpModule.OkHttpModule
import app.delivery.driver.core.di.OkHttpModule.OkHttpModule_OkHttpClientFactory
import app.delivery.driver.core.di.SharedPreferencesModule.SharedPreferencesModule
import app.delivery.driver.core.di.SharedPreferencesModule.SharedPreferencesModule_ProvideSharedPreferencesFactory
import app.delivery.driver.core.di.SocketModule.RTPModule
import app.delivery.driver.core.di.SocketModule.RTPModule_ProvideAppSocketRepoFactory
import app.delivery.driver.core.di.SocketModule.RTPModule_ProvideDefaultEventControllerFactory
import app.delivery.driver.core.di.SocketModule.RTPModule_ProvideEventRouterFactory
import app.delivery.driver.core.di.SocketModule.RTPModule_ProvideForYOuOrderControllerFactory
import app.delivery.driver.core.di.SocketModule.RTPModule_ProvideRTPSenderFactory
import app.delivery.driver.core.di.SocketModule.RTPModule_ProvideSocketFactory
import app.delivery.driver.core.di.SocketModule.RTPModule_ProvideForYOuOrderServiceFactory
import app.delivery.driver.core.di.SocketModule.RTPModule_ProvideOrderControllerFactory
import app.delivery.driver.core.di.SocketModule.RTPModule_ProvideRouteControllerFactory
import app.delivery.driver.core.di.SocketModule.RTPModule_ProvideStopControllerFactory
import app.delivery.driver.core.di.viewmodel.DaggerViewModelFactory
import app.delivery.driver.features.Main.AddBalance.Usecase.PaymentRequestUsecase_Factory
import app.delivery.driver.features.Main.AddBalance.View.AddBalanceDialog
import app.delivery.driver.features.Main.AddBalance.ViewModel.AddBalanceViewModel
import app.delivery.driver.features.Main.AddBalance.ViewModel.AddBalanceViewModel_Factory
import app.delivery.driver.features.Main.AddBalance.di.AddBalanceComponent
import app.delivery.driver.features.Main.Assigned.UseCase.AssignedOrdersListUsecase_Factory
import app.delivery.driver.features.Main.Assigned.UseCase.DriverOfflineStatusUsecase_Factory
import app.delivery.driver.features.Main.Assigned.UseCase.DriverOnlineStatusUsecase_Factory
import app.delivery.driver.features.Main.Assigned.UseCase.NewOrderUsecase_Factory
import app.delivery.driver.features.Main.Assigned.UseCase.RouteOptimizationStatusUsecase_Factory
import app.delivery.driver.features.Main.Assigned.UseCase.SetRouteOptimizationStatusUsecase_Factory
import app.delivery.driver.features.Main.Assigned.ViewModel.AssignedOrdersViewModel_Factory
import app.delivery.driver.features.Main.ForYou.UseCase.DeleteOrderUsecase_Factory
import app.delivery.driver.features.Main.ForYou.UseCase.ForYouOrderListUsecase_Factory
import app.delivery.driver.features.Main.ForYou.ViewModel.ForYouViewModel_Factory
import app.delivery.driver.features.Main.OrderDetails.Usecase.RemoveOrderUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.Usecase.UpdatedOrderUsecase_Factory
import app.delivery.driver.features.Main.PendingOrders.PendingOrderDetails.Usecase.PendingOrderDetailsUsecase_Factory
import app.delivery.driver.features.Main.PendingOrders.PendingOrderDetails.View.PendingOrderDetailsFragment
import app.delivery.driver.features.Main.PendingOrders.PendingOrderDetails.ViewModel.PendingOrderDetailsViewModel
import app.delivery.driver.features.Main.PendingOrders.PendingOrderDetails.ViewModel.PendingOrderDetailsViewModel_Factory
import app.delivery.driver.features.Main.PendingOrders.PendingOrderDetails.di.PendingOrderDetailsComponent
import app.delivery.driver.features.Main.PendingOrders.UseCase.PendingOrdersUseCase_Factory
import app.delivery.driver.features.Main.PendingOrders.ViewModel.PendingOrdersViewModel_Factory
import app.delivery.driver.features.MainActivity.Usecase.DriverInfoUsecase_Factory
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.lang.reflect.Proxy
import javax.inject.Provider

/**
 * The main screens' object graph for tests, made the way DaggerApplicationComponent makes it (its
 * providers, in its order, and the view-model factories of the screens' component Impls), the app
 * pointed at a StubServer on 127.0.0.1 and signed in as its driver.
 */
class MainGraph(val server: StubServer) {

    val app = RuntimeEnvironment.getApplication() as AndroidApplication
    private val module = ApplicationModule(app)
    private val context = single(ApplicationModule_ProvideApplicationContextFactory(module))
    private val prefs = single(SharedPreferencesModule_ProvideSharedPreferencesFactory(SharedPreferencesModule(), context))
    private val userConfigProvider = single(ApplicationModule_ProvideUserConfigFactory(module, prefs))
    val userConfig: UserConfig = userConfigProvider.get().apply {
        setRestServerUrl(server.baseUrl())
        setSocketServerUrl(server.socketUrl())
    }
    private val authLocal = single(ApplicationModule_ProvideAuthLocalRepoFactory(module, userConfigProvider))
    private val okHttp = single(OkHttpModule_OkHttpClientFactory(OkHttpModule(), authLocal))
    private val appLocal = single(ApplicationModule_ProvideAppLocalRepoFactory(module, userConfigProvider))
    private val apiModule = ApiServiceModule()
    private val retrofit = single(ApiServiceModule_RetrofitFactory(apiModule, okHttp, appLocal))
    private val api = single(ApiServiceModule_ApiServiceFactory(apiModule, retrofit))
    private val driverLocal = single(ApplicationModule_ProvideDriverLocalRepoFactory(module, userConfigProvider))
    private val http = single(ApiServiceModule_ProvideHttpConnectionFactory(apiModule, api, driverLocal, authLocal, appLocal, context))
    private val reqRes = ReqResModule()
    private val driverRepo = single(ReqResModule_ProvideCustomerRepoFactory(reqRes,
        single(ReqResModule_ProvideRetrofitDriverRepoFactory(reqRes, http, api, context))))
    private val orderRepo = single(ReqResModule_ProvideOrderRepoFactory(reqRes,
        single(ReqResModule_ProvideRetrofitOrderRepoFactory(reqRes, http, api, context))))
    private val rtp = RTPModule()
    private val forYouService = single(RTPModule_ProvideForYOuOrderServiceFactory(rtp, orderRepo, driverLocal, appLocal, context))
    private val orderController = single(RTPModule_ProvideOrderControllerFactory(rtp))
    private val routeController = single(RTPModule_ProvideRouteControllerFactory(rtp))
    private val stopController = single(RTPModule_ProvideStopControllerFactory(rtp))
    private val forYouList = ForYouOrderListUsecase_Factory(orderRepo, driverLocal, forYouService)
    private val socket = single(RTPModule_ProvideSocketFactory(rtp, okHttp, driverLocal, appLocal))
    private val appSocketRepo = single(RTPModule_ProvideAppSocketRepoFactory(rtp, single(RTPModule_ProvideRTPSenderFactory(rtp, socket))))
    private val forYouController = single(RTPModule_ProvideForYOuOrderControllerFactory(rtp, forYouService))
    private val defaultEventController = single(RTPModule_ProvideDefaultEventControllerFactory(rtp, forYouList))
    private val eventRouter = single(RTPModule_ProvideEventRouterFactory(rtp, socket, forYouController, orderController, routeController, stopController, defaultEventController))
    private val driverStatus = DriverStatusUsecase_Factory(driverLocal)
    private val date = single(DateModule_ProvideDateFactory(DateModule(), appLocal))
    private val authRepo = single(ReqResModule_ProvideAuthRepoFactory(reqRes,
        single(ReqResModule_ProvideRetrofitAuthRepoFactory(reqRes, http, api, context))))
    private val ondemandRepo = single(ReqResModule_ProvideOndemandOrderRepoFactory(reqRes,
        single(ReqResModule_ProvideRetrofitOndemandOrderRepoFactory(reqRes, http, api, context))))
    private val deliveryRepo = single(ReqResModule_ProvideDeliveryOrderRepoFactory(reqRes,
        single(ReqResModule_ProvideRetrofitDeliveryOrderRepoFactory(reqRes, http, api, context))))
    private val pickupRepo = single(ReqResModule_ProvidePickupOrderRepoFactory(reqRes,
        single(ReqResModule_ProvideRetrofitPickupOrderRepoFactory(reqRes, http, api, context))))

    private fun defaultEvents() = DefaultEventService_Factory(defaultEventController, driverLocal)
    private fun removeListeners() = RemoveListenersEventUsecase_Factory(orderController, defaultEventController, routeController, stopController)
    private fun acceptOndemand() = AcceptOndemandOrderUsecase_Factory(ondemandRepo, driverLocal, context, forYouService)
    private fun acceptPickup() = AcceptPickupOrderUsecase_Factory(pickupRepo, forYouService, driverLocal, context)
    private fun acceptDelivery() = AcceptDeliveryOrderUsecase_Factory(deliveryRepo, forYouService, driverLocal, context)
    private fun rejectOndemand() = RejectOndemandOrderUsecase_Factory(ondemandRepo, forYouService, driverLocal)
    private fun rejectPickup() = RejectPickupOrderUsecase_Factory(pickupRepo, forYouService, driverLocal)
    private fun rejectDelivery() = RejectDeliveryOrderUsecase_Factory(deliveryRepo, forYouService, driverLocal)

    // going online (MainViewModel) and offline (ProfileViewModel), as their component Impls build them
    fun driverOnline() = DriverOnlineStatusUsecase_Factory(driverRepo, driverLocal, appSocketRepo, eventRouter, StartLocationServiceUsecase_Factory(context)).get()

    fun driverOffline() = DriverOfflineStatusUsecase_Factory(driverRepo, driverLocal, appSocketRepo, eventRouter, StopLocationServiceUsecase_Factory(context)).get()

    // the view-model factories, as the screens' component Impls build them
    fun assignedOrders() = AssignedOrdersViewModel_Factory(AssignedOrdersListUsecase_Factory(orderRepo, driverLocal, appLocal), defaultEvents(),
        NewOrderUsecase_Factory(orderController, date, appLocal), UpdatedOrderUsecase_Factory(orderController), RemoveOrderUsecase_Factory(orderController),
        forYouList, removeListeners(), driverStatus, DriverRegistrationStatusUsecase_Factory(authLocal),
        SetRouteOptimizationStatusUsecase_Factory(appLocal), RouteOptimizationStatusUsecase_Factory(appLocal)).get()

    fun forYou() = ForYouViewModel_Factory(forYouList, acceptOndemand(), acceptPickup(), acceptDelivery(), defaultEvents(),
        global.pickup.driver.core.parents.Activity.Usecase.AppLocaleUsecase_Factory(appLocal), rejectOndemand(), rejectPickup(), rejectDelivery(),
        removeListeners(), DeleteOrderUsecase_Factory(forYouService), driverStatus, DriverRegistrationStatusUsecase_Factory(authLocal),
        RemoveOrderUsecase_Factory(orderController), NewOrderUsecase_Factory(orderController, date, appLocal), UpdatedOrderUsecase_Factory(orderController)).get()

    fun pendingOrders() = PendingOrdersViewModel_Factory(PendingOrdersUseCase_Factory(orderRepo, driverLocal), defaultEvents(), acceptOndemand(),
        UpdatedOrderUsecase_Factory(orderController), RemoveOrderUsecase_Factory(orderController), acceptPickup(), acceptDelivery(),
        removeListeners(), driverStatus, DriverRegistrationStatusUsecase_Factory(authLocal)).get()

    private fun pendingOrderDetails() = PendingOrderDetailsViewModel_Factory(PendingOrderDetailsUsecase_Factory(orderRepo, driverLocal, date, context),
        acceptOndemand(), acceptPickup(), acceptDelivery(), defaultEvents(), UpdatedOrderUsecase_Factory(orderController),
        DeleteOrderUsecase_Factory(forYouService), rejectOndemand(), rejectPickup(), rejectDelivery(), RemoveOrderUsecase_Factory(orderController),
        removeListeners(), driverStatus)

    private fun addBalance() = AddBalanceViewModel_Factory(PaymentRequestUsecase_Factory(driverLocal, driverRepo, context),
        DriverInfoUsecase_Factory(driverLocal, driverRepo, appLocal), DriverBalanceUsecase_Factory(driverLocal))

    /** The application component of the screens in the build: the two subcomponents they inject from. */
    private val component = Proxy.newProxyInstance(ApplicationComponent::class.java.classLoader, arrayOf(ApplicationComponent::class.java)) { _, method, _ ->
        when (method.name) {
            "addBalanceComponent" -> object : AddBalanceComponent {
                override fun inject(dialog: AddBalanceDialog) {
                    dialog.viewModelFactory = factory(AddBalanceViewModel::class.java, addBalance())
                    dialog.qCalendar = date.get() as QCalendar
                }
            }
            "pendingOrderDetailsComponent" -> object : PendingOrderDetailsComponent {
                override fun inject(fragment: PendingOrderDetailsFragment) {
                    fragment.viewModelFactory = factory(PendingOrderDetailsViewModel::class.java, pendingOrderDetails())
                    fragment.qCalendar = date.get() as QCalendar
                }
            }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as ApplicationComponent

    /** One instance per graph, as DaggerApplicationComponent's DoubleCheck providers give. */
    private fun <T : Any> single(factory: dagger.internal.Provider<T>): dagger.internal.Provider<T> {
        val instance by lazy { factory.get() }
        return dagger.internal.Provider { instance }
    }

    private fun factory(type: Class<out ViewModel>, provider: Provider<out ViewModel>) = DaggerViewModelFactory(mapOf(type to provider))

    /** Signs in as the server's driver, as sign in stores the session. */
    fun signIn(): MainGraph {
        val auth = authRepo.get() as AuthRepo
        runBlocking {
            val session = (auth.brandedSignIn("0", "", "driver", "driver123") as app.delivery.driver.core.parents.Result.RepoResult.Success).data
            userConfig.accessToken = session.accessToken
            userConfig.refreshToken = session.refreshToken
            userConfig.id = session.driverId
        }
        userConfig.markLoggedIn()
        app.appComponent = component
        return this
    }

    fun disconnect() = socket.get().disconnect()

    /** Signs in, and goes online at the server (without the realtime side going online starts). */
    fun signInOnline(): MainGraph {
        signIn()
        runBlocking { (driverRepo.get() as DriverRepo).setDriverOnline(userConfig.id, 52.37, 4.89) }
        userConfig.status = "driverOn"
        return this
    }
}

/** Runs the main thread until the condition holds (the server answers on other threads). */
fun awaitTrue(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/** Runs the main thread until the live data holds a value. */
fun <T> LiveData<T>.await(): T {
    awaitTrue { value != null }
    return value!!
}
