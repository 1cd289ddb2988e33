package app.delivery.driver.features.Main.Route

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.delivery.driver.AndroidApplication
import app.delivery.driver.Controller.DefaultEventController
import app.delivery.driver.Controller.OrderController
import app.delivery.driver.Controller.RouteController
import app.delivery.driver.Controller.StopController
import app.delivery.driver.GlobalUsecase.DialogsConfigUsecase_Factory
import app.delivery.driver.GlobalUsecase.RemoveListenersEventUsecase_Factory
import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.Repository.Auth.AuthLocalRepo
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.core.Date.GregorianCalendar
import app.delivery.driver.core.Date.QCalendar
import app.delivery.driver.core.Socket.EventRouter.DefaultEventService_Factory
import app.delivery.driver.core.Utils.UserConfig
import app.delivery.driver.core.di.ApplicationComponent
import app.delivery.driver.core.di.DatabaseModule.EventBusService
import app.delivery.driver.core.di.DatabaseModule.ForYouOrderListService
import app.delivery.driver.core.di.NetworkModule.*
import app.delivery.driver.core.di.OkHttpModule.OkHttpModule
import app.delivery.driver.core.di.OkHttpModule.OkHttpModule_OkHttpClientFactory
import app.delivery.driver.core.di.viewmodel.DaggerViewModelFactory
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.features.Main.ForYou.UseCase.ForYouOrderListUsecase
import app.delivery.driver.features.Main.Route.RouteDetails.ScanStop.Usecase.ScanToLoadStopUsecase_Factory
import app.delivery.driver.features.Main.Route.RouteDetails.ScanStop.Usecase.ScanToPickupStopUsecase_Factory
import app.delivery.driver.features.Main.Route.RouteDetails.ScanStop.View.ScanStopFragment
import app.delivery.driver.features.Main.Route.RouteDetails.ScanStop.ViewModel.ScanStopViewModel
import app.delivery.driver.features.Main.Route.RouteDetails.ScanStop.ViewModel.ScanStopViewModel_Factory
import app.delivery.driver.features.Main.Route.RouteDetails.ScanStop.di.ScanStopComponent
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.FailureReason.Usecase.GetFailureReasonUsecase_Factory
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.FailureReason.View.FailureReasonsBottomSheet
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.FailureReason.ViewModel.FailureReasonsViewModel
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.FailureReason.ViewModel.FailureReasonsViewModel_Factory
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.FailureReason.di.FailureReasonsComponent
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.Usecase.DeliveredStopUsecase_Factory
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.Usecase.NotDeliveredStopUsecase_Factory
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.ViewModel.StopPODViewModel_Factory
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOP.Usecase.PickedUpStopUsecase_Factory
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOP.Usecase.PickupStopFailedUsecase_Factory
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOP.ViewModel.StopPOPViewModel_Factory
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopScanProof.Usecase.StopBarcodeScanProofUsecase_Factory
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopScanProof.View.StopScanProofDialog
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopScanProof.ViewModel.StopScanProofViewModel
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopScanProof.ViewModel.StopScanProofViewModel_Factory
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopScanProof.di.StopScanProofComponent
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase.GetStopDetailsUsecase_Factory
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase.LoadStopUsecase_Factory
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase.StopPhotoProofUsecase_Factory
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase.StopRemovedUsecase_Factory
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase.UpdateStopUsecase_Factory
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.ViewModel.StopDetailsViewModel_Factory
import app.delivery.driver.features.Main.Route.RouteDetails.Usecase.DoneRouteUsecase_Factory
import app.delivery.driver.features.Main.Route.RouteDetails.Usecase.GetRouteDetailsUsecase_Factory
import app.delivery.driver.features.Main.Route.RouteDetails.Usecase.StartRouteUsecase_Factory
import app.delivery.driver.features.Main.Route.RouteDetails.View.RouteDetailsFragment
import app.delivery.driver.features.Main.Route.RouteDetails.ViewModel.RouteDetailsViewModel
import app.delivery.driver.features.Main.Route.RouteDetails.ViewModel.RouteDetailsViewModel_Factory
import app.delivery.driver.features.Main.Route.RouteDetails.di.RouteDetailsComponent
import app.delivery.driver.features.Main.Route.Usecase.GetRoutesUsecase_Factory
import app.delivery.driver.features.Main.Route.Usecase.RouteInfoUpdatedUsecase_Factory
import app.delivery.driver.features.Main.Route.ViewModel.RouteViewModel_Factory
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import stubs.server.StubServer

/**
 * The routes area's providers wired as DaggerApplicationComponent wires them (repos over Retrofit,
 * one of each controller, the view-model factories of RouteComponent, RouteDetailsComponent,
 * StopDetailsComponent, ScanStopComponent, StopPOP/StopPODComponent, StopScanProofComponent and
 * FailureReasonsComponent), against the stub server, signed in as "driver". The components of the
 * screens in the build are the application's appComponent.
 */
class RouteGraph(app: AndroidApplication, val server: StubServer) {
    val userConfig = UserConfig(app.getSharedPreferences("route_test", Context.MODE_PRIVATE)).apply {
        setRestServerUrl(server.baseUrl())
        defaultLocation = arrayOf(4.90, 52.37)
    }
    private val context = InstanceFactory.create<Context>(app)
    private val authLocal = InstanceFactory.create<AuthLocalRepo>(userConfig)
    private val appLocal = InstanceFactory.create<AppLocalRepo>(userConfig)
    val driverLocal = InstanceFactory.create<DriverLocalRepo>(userConfig)
    val date = InstanceFactory.create<QCalendar>(GregorianCalendar())
    private val apiModule = ApiServiceModule()
    val apiService = once(ApiServiceModule_ApiServiceFactory(apiModule,
        once(ApiServiceModule_RetrofitFactory(apiModule,
            once(OkHttpModule_OkHttpClientFactory(OkHttpModule(), authLocal)), appLocal))))
    private val http = once(ApiServiceModule_ProvideHttpConnectionFactory(apiModule, apiService, driverLocal, authLocal, appLocal, context))
    private val reqRes = ReqResModule()
    val routeRepo = once(ReqResModule_ProvideRouteRepoFactory(reqRes,
        once(ReqResModule_ProvideRetrofitRouteRepoFactory(reqRes, http, apiService, context))))
    val stopRepo = once(ReqResModule_ProvideStopRepoFactory(reqRes,
        once(ReqResModule_ProvideRetrofitStopRepoFactory(reqRes, http, apiService, context))))
    private val failureReasonRepo = once(ReqResModule_ProvideFailureReasonRepoFactory(reqRes,
        once(ReqResModule_ProvideRetrofitFailureReasonRepoFactory(reqRes, http, apiService, context))))
    private val orderRepo = ReqResModule_ProvideOrderRepoFactory(reqRes, ReqResModule_ProvideRetrofitOrderRepoFactory(reqRes, http, apiService, context))
    private val authRepo = ReqResModule_ProvideAuthRepoFactory(reqRes, ReqResModule_ProvideRetrofitAuthRepoFactory(reqRes, http, apiService, context))

    val routeController = RouteController()
    val stopController = StopController()
    private val orderController = InstanceFactory.create(OrderController())
    private val defaultEventController = InstanceFactory.create(DefaultEventController(ForYouOrderListUsecase(orderRepo.get(), userConfig,
        ForYouOrderListService(orderRepo.get(), userConfig, userConfig, app, EventBusService()))))
    private val routeControllers = InstanceFactory.create(routeController)
    private val stopControllers = InstanceFactory.create(stopController)
    private fun eventService() = DefaultEventService_Factory(defaultEventController, driverLocal)
    private fun removeListeners() = RemoveListenersEventUsecase_Factory(orderController, defaultEventController, routeControllers, stopControllers)

    val driverId: String

    /** What the application's graph hands out: the proxy set as appComponent returns the one of the asked type. */
    val components = mutableListOf<Any>()

    init {
        // the device is online (Robolectric starts with no active network)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val session = (runBlocking { authRepo.get().nonBrandedSignIn("", "driver", "driver123") } as RepoResult.Success).data
        userConfig.accessToken = session.accessToken
        userConfig.refreshToken = session.refreshToken
        userConfig.id = session.driverId
        driverId = session.driverId
        components.addAll(listOf(
            object : RouteDetailsComponent {
                override fun inject(routeDetailsFragment: RouteDetailsFragment) {
                    routeDetailsFragment.viewModelFactory = DaggerViewModelFactory(mapOf(RouteDetailsViewModel::class.java to routeDetailsViewModels()))
                    routeDetailsFragment.qCalendar = date.get()
                }
            },
            object : ScanStopComponent {
                override fun inject(fragment: ScanStopFragment) {
                    fragment.viewModelFactory = DaggerViewModelFactory(mapOf(ScanStopViewModel::class.java to ScanStopViewModel_Factory(
                        ScanToLoadStopUsecase_Factory(driverLocal, stopRepo), ScanToPickupStopUsecase_Factory(driverLocal, stopRepo))))
                    fragment.qCalendar = date.get()
                }
            },
            object : StopScanProofComponent {
                override fun inject(dialog: StopScanProofDialog) {
                    dialog.viewModelFactory = DaggerViewModelFactory(mapOf(StopScanProofViewModel::class.java to
                        StopScanProofViewModel_Factory(StopBarcodeScanProofUsecase_Factory(driverLocal, stopRepo))))
                    dialog.qCalendar = date.get()
                }
            },
            object : FailureReasonsComponent {
                override fun inject(bottomSheet: FailureReasonsBottomSheet) {
                    bottomSheet.viewModelFactory = DaggerViewModelFactory(mapOf(FailureReasonsViewModel::class.java to
                        FailureReasonsViewModel_Factory(GetFailureReasonUsecase_Factory(failureReasonRepo))))
                    bottomSheet.qCalendar = date.get()
                }
            }))
        app.appComponent = Proxy.newProxyInstance(app.classLoader, arrayOf(ApplicationComponent::class.java)) { _, method, _ ->
            components.firstOrNull { method.returnType.isInstance(it) } ?: throw UnsupportedOperationException(method.name)
        } as ApplicationComponent
    }

    fun routeViewModels() = RouteViewModel_Factory(GetRoutesUsecase_Factory(routeRepo, driverLocal),
        RouteInfoUpdatedUsecase_Factory(routeControllers), eventService(), removeListeners())

    fun routeDetailsViewModels() = RouteDetailsViewModel_Factory(GetRouteDetailsUsecase_Factory(routeRepo, driverLocal),
        RouteInfoUpdatedUsecase_Factory(routeControllers), StartRouteUsecase_Factory(routeRepo, driverLocal),
        DoneRouteUsecase_Factory(routeRepo, driverLocal), eventService(), removeListeners())

    fun stopDetailsViewModels() = StopDetailsViewModel_Factory(GetStopDetailsUsecase_Factory(driverLocal, stopRepo),
        DialogsConfigUsecase_Factory(appLocal), UpdateStopUsecase_Factory(stopControllers), StopRemovedUsecase_Factory(stopControllers),
        eventService(), removeListeners(), LoadStopUsecase_Factory(driverLocal, stopRepo))

    fun stopPOPViewModels() = StopPOPViewModel_Factory(PickedUpStopUsecase_Factory(driverLocal, stopRepo),
        PickupStopFailedUsecase_Factory(driverLocal, stopRepo), StopPhotoProofUsecase_Factory(driverLocal, stopRepo))

    fun stopPODViewModels() = StopPODViewModel_Factory(DeliveredStopUsecase_Factory(driverLocal, stopRepo),
        NotDeliveredStopUsecase_Factory(driverLocal, stopRepo), StopPhotoProofUsecase_Factory(driverLocal, stopRepo))

    /** Starts the route on the server, as the route details screen's start button does. */
    fun startRoute(routeId: String) {
        check(runBlocking { routeRepo.get().start(driverId, routeId) } is RepoResult.Success)
    }
}

/** A provider that makes its one instance on first use, as the component's DoubleCheck-wrapped providers do. */
private fun <T> once(p: dagger.internal.Provider<T>): dagger.internal.Provider<T> = DoubleCheck.provider<T>(p)
