package app.delivery.driver.features.Main.OrderDetails

import app.delivery.driver.AndroidApplication
import app.delivery.driver.Repository.Order.OrderRepo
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
import app.delivery.driver.core.di.viewmodel.DaggerViewModelFactory
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase.*
import app.delivery.driver.features.Main.OrderDetails.CancelReason.ViewModel.CancelReasonViewModel
import app.delivery.driver.features.Main.OrderDetails.CancelReason.ViewModel.CancelReasonViewModel_Factory
import app.delivery.driver.features.Main.OrderDetails.CancelReason.di.CancelReasonComponent
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.OrderScanProofDelivery.Usecase.*
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.OrderScanProofDelivery.ViewModel.OrderScanProofDeliveryViewModel
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.OrderScanProofDelivery.ViewModel.OrderScanProofDeliveryViewModel_Factory
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.OrderScanProofDelivery.di.OrderScanProofDeliveryComponent
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.Usecase.*
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.ViewModel.ProofDeliveryViewModel_Factory
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.OrderScanProofPickup.Usecase.*
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.OrderScanProofPickup.ViewModel.OrderScanProofPickupViewModel
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.OrderScanProofPickup.ViewModel.OrderScanProofPickupViewModel_Factory
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.OrderScanProofPickup.di.OrderScanProofPickupComponent
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.Usecase.*
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.ViewModel.ProofPickupViewModel_Factory
import app.delivery.driver.features.Main.OrderDetails.Usecase.DoneDeliveryOrderUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.Usecase.PickupOndemandOrderUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.Usecase.PickupPickupOrderUsecase_Factory
import app.delivery.driver.features.Main.OrderDetails.CancelReason.View.CancelReasonDialog
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.OrderScanProofDelivery.View.OrderScanProofDeliveryDialog
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.OrderScanProofPickup.View.OrderScanProofPickupDialog
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import org.robolectric.shadows.ShadowNetworkInfo
import dagger.internal.DoubleCheck
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import stubs.server.StubServer

/**
 * The part of DaggerApplicationComponent the proofs use, made by the same module factories, in the
 * same order, with the same view-model factories: the scan and cancel-reason dialogs' components
 * (set as the application's appComponent) and the proof dialogs' view models. Points the stored REST server URL at the given stub
 * server and signs in as "driver" through AuthRepo.
 */
class ProofsGraph(app: AndroidApplication, server: StubServer) {
    private val appModule = ApplicationModule(app)
    private val context = once(ApplicationModule_ProvideApplicationContextFactory(appModule))
    private val prefs = once(SharedPreferencesModule_ProvideSharedPreferencesFactory(SharedPreferencesModule(), context))
    private val userConfig = once(ApplicationModule_ProvideUserConfigFactory(appModule, prefs))
    private val authLocal = once(ApplicationModule_ProvideAuthLocalRepoFactory(appModule, userConfig))
    private val okHttp = once(OkHttpModule_OkHttpClientFactory(OkHttpModule(), authLocal))
    private val appLocal = once(ApplicationModule_ProvideAppLocalRepoFactory(appModule, userConfig))
    private val apiModule = ApiServiceModule()
    private val retrofit = once(ApiServiceModule_RetrofitFactory(apiModule, okHttp, appLocal))
    private val apiService = once(ApiServiceModule_ApiServiceFactory(apiModule, retrofit))
    val driverLocal = once(ApplicationModule_ProvideDriverLocalRepoFactory(appModule, userConfig))
    private val http = once(ApiServiceModule_ProvideHttpConnectionFactory(apiModule, apiService, driverLocal, authLocal, appLocal, context))
    private val reqRes = ReqResModule()
    val date = once(DateModule_ProvideDateFactory(DateModule(), appLocal))
    private val orderRepoProvider = once(ReqResModule_ProvideOrderRepoFactory(reqRes, once(ReqResModule_ProvideRetrofitOrderRepoFactory(reqRes, http, apiService, context))))
    private val authRepo = once(ReqResModule_ProvideAuthRepoFactory(reqRes, once(ReqResModule_ProvideRetrofitAuthRepoFactory(reqRes, http, apiService, context))))
    val orderRepo: OrderRepo get() = orderRepoProvider.get()
    val ondemandRepo = once(ReqResModule_ProvideOndemandOrderRepoFactory(reqRes,
        once(ReqResModule_ProvideRetrofitOndemandOrderRepoFactory(reqRes, http, apiService, context))))
    val deliveryRepo = once(ReqResModule_ProvideDeliveryOrderRepoFactory(reqRes,
        once(ReqResModule_ProvideRetrofitDeliveryOrderRepoFactory(reqRes, http, apiService, context))))
    val pickupRepo = once(ReqResModule_ProvidePickupOrderRepoFactory(reqRes,
        once(ReqResModule_ProvideRetrofitPickupOrderRepoFactory(reqRes, http, apiService, context))))

    /** The signed-in driver's id. */
    val driverId: String

    /** What the application's graph hands out: the proxy set as appComponent returns the one of the asked type. */
    val components = mutableListOf<Any>()

    init {
        // the device is online (Robolectric starts with no active network)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        userConfig.get().setRestServerUrl(server.baseUrl())
        val session = (runBlocking { authRepo.get().nonBrandedSignIn("", "driver", "driver123") } as RepoResult.Success).data
        // as the sign-in use case stores them
        authLocal.get().accessToken = session.accessToken
        authLocal.get().refreshToken = session.refreshToken
        driverLocal.get().id = session.driverId
        driverId = session.driverId
        components.addAll(listOf(orderScanProofPickupComponent(), orderScanProofDeliveryComponent(), cancelReasonComponent()))
        app.appComponent = Proxy.newProxyInstance(app.classLoader, arrayOf(ApplicationComponent::class.java)) { _, method, _ ->
            components.firstOrNull { method.returnType.isInstance(it) } ?: throw UnsupportedOperationException(method.name)
        } as ApplicationComponent
    }

    fun proofPickupViewModels() = ProofPickupViewModel_Factory(
        PickupOndemandOrderUsecase_Factory(ondemandRepo, date, driverLocal), PickupPickupOrderUsecase_Factory(driverLocal, pickupRepo, date),
        OndemandOrderPickupProofPhotoUsecase_Factory(driverLocal, ondemandRepo, date), PickupOrderProofPhotoUsecase_Factory(driverLocal, pickupRepo, date))

    fun proofDeliveryViewModels() = ProofDeliveryViewModel_Factory(
        DoneDropoffs_Factory(driverLocal, ondemandRepo, date), DoneDeliveryOrderUsecase_Factory(driverLocal, deliveryRepo, date),
        OndemandOrderDropoffProofPhotoUsecase_Factory(driverLocal, ondemandRepo, date), DeliveryOrderProofPhotoUsecase_Factory(driverLocal, deliveryRepo, date))

    private fun orderScanProofPickupComponent() = object : OrderScanProofPickupComponent {
        override fun inject(activity: OrderScanProofPickupDialog) {
            activity.viewModelFactory = DaggerViewModelFactory(mapOf(OrderScanProofPickupViewModel::class.java to OrderScanProofPickupViewModel_Factory(
                OndemandOrderPickupProofBarcodeUsecase_Factory(driverLocal, ondemandRepo, date), PickupOrderProofBarcodeUsecase_Factory(driverLocal, pickupRepo, date))))
            activity.qCalendar = date.get()
        }
    }

    private fun orderScanProofDeliveryComponent() = object : OrderScanProofDeliveryComponent {
        override fun inject(dialog: OrderScanProofDeliveryDialog) {
            dialog.viewModelFactory = DaggerViewModelFactory(mapOf(OrderScanProofDeliveryViewModel::class.java to OrderScanProofDeliveryViewModel_Factory(
                OndemandOrderDropoffProofBarcodeUsecase_Factory(driverLocal, ondemandRepo, date), DeliveryOrderProofBarcodeUsecase_Factory(driverLocal, deliveryRepo, date))))
            dialog.qCalendar = date.get()
        }
    }

    private fun cancelReasonComponent() = object : CancelReasonComponent {
        override fun inject(cancelReasonDialog: CancelReasonDialog) {
            cancelReasonDialog.viewModelFactory = DaggerViewModelFactory(mapOf(CancelReasonViewModel::class.java to CancelReasonViewModel_Factory(
                OndemandOrderCancelReasonUsecase_Factory(ondemandRepo, context), PickupOrderCancelReasonUsecase_Factory(pickupRepo, context),
                DeliveryOrderCancelReasonUsecase_Factory(deliveryRepo, context), SetOndemandOrderCancelReasonUsecase_Factory(ondemandRepo, driverLocal),
                SetPickupOrderCancelReasonUsecase_Factory(pickupRepo, driverLocal), SetDeliveryOrderCancelReasonUsecase_Factory(deliveryRepo, driverLocal))))
            cancelReasonDialog.qCalendar = date.get()
        }
    }
}

/** Every value the live data takes from now on, in order (observed for the test's length). */
fun <T> LiveData<T>.values(): List<T> = ArrayList<T>().also { seen -> observeForever { seen.add(it) } }

/** Runs the main looper (the view models' coroutines) until done() holds; the network answers on its own threads. */
fun awaitMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

/** A provider that makes its one instance on first use, as the component's DoubleCheck-wrapped providers do. */
private fun <T> once(p: dagger.internal.Provider<T>): dagger.internal.Provider<T> = DoubleCheck.provider<T>(p)

/** The child dialog or sheet of type T this fragment shows, once its view is made. */
inline fun <reified T : Fragment> Fragment.shownChild(): T {
    awaitMain { childFragmentManager.fragments.any { it is T && it.view != null } }
    return childFragmentManager.fragments.filterIsInstance<T>().single()
}
