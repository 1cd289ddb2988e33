package app.delivery.driver.GlobalUsecase

import android.content.Context
import app.delivery.driver.AndroidApplication
import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.Repository.Auth.AuthLocalRepo
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Order.OrderRepo
import app.delivery.driver.core.Utils.UserConfig
import app.delivery.driver.core.Utils.list
import app.delivery.driver.core.di.DatabaseModule.EventBusService
import app.delivery.driver.core.di.DatabaseModule.ForYouOrderListService
import app.delivery.driver.core.di.NetworkModule.ApiServiceModule
import app.delivery.driver.core.di.NetworkModule.ApiServiceModule_ApiServiceFactory
import app.delivery.driver.core.di.NetworkModule.ApiServiceModule_ProvideHttpConnectionFactory
import app.delivery.driver.core.di.NetworkModule.ApiServiceModule_RetrofitFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideAuthRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideDeliveryOrderRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideOndemandOrderRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideOrderRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvidePickupOrderRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideRetrofitAuthRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideRetrofitDeliveryOrderRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideRetrofitOndemandOrderRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideRetrofitOrderRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideRetrofitPickupOrderRepoFactory
import app.delivery.driver.core.di.OkHttpModule.OkHttpModule
import app.delivery.driver.core.di.OkHttpModule.OkHttpModule_OkHttpClientFactory
import app.delivery.driver.core.exception.HttpApiError
import app.delivery.driver.core.parents.Result.RepoResult
import app.delivery.driver.core.parents.Result.UsecaseResult
import dagger.internal.InstanceFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** Accepting and rejecting offered orders against the stand-in server, through the repos as ReqResModule builds them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
class OrderOfferUsecasesTest {

    private val server = StubServer.start(0)

    @After
    fun stopServer() = server.stop()

    @Test
    fun refusalsArriveAsTheErrorKindTheScreensBranchOnAndTheOfferListFollows() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val userConfig = UserConfig(app.getSharedPreferences("offers_test", Context.MODE_PRIVATE))
        userConfig.setRestServerUrl(server.baseUrl())
        val driverLocal = InstanceFactory.create<DriverLocalRepo>(userConfig)
        val context = InstanceFactory.create<Context>(app)
        val apiModule = ApiServiceModule()
        val okHttp = OkHttpModule_OkHttpClientFactory(OkHttpModule(), InstanceFactory.create<AuthLocalRepo>(userConfig))
        val api = ApiServiceModule_ApiServiceFactory(apiModule,
            ApiServiceModule_RetrofitFactory(apiModule, okHttp, InstanceFactory.create<AppLocalRepo>(userConfig)))
        val http = ApiServiceModule_ProvideHttpConnectionFactory(apiModule, api, driverLocal,
            InstanceFactory.create<AuthLocalRepo>(userConfig), InstanceFactory.create<AppLocalRepo>(userConfig), context)
        val m = ReqResModule()
        val signIn = ReqResModule_ProvideAuthRepoFactory(m, ReqResModule_ProvideRetrofitAuthRepoFactory(m, http, api, context)).get()
            .brandedSignIn("", "", "driver", "driver123") as RepoResult.Success
        userConfig.accessToken = signIn.data.accessToken
        userConfig.refreshToken = signIn.data.refreshToken
        userConfig.id = signIn.data.driverId
        userConfig.markLoggedIn()
        val orderRepo: OrderRepo = ReqResModule_ProvideOrderRepoFactory(m, ReqResModule_ProvideRetrofitOrderRepoFactory(m, http, api, context)).get()
        val forYou = ForYouOrderListService(orderRepo, userConfig, userConfig, app, EventBusService())
        val acceptPickup = AcceptPickupOrderUsecase(
            ReqResModule_ProvidePickupOrderRepoFactory(m, ReqResModule_ProvideRetrofitPickupOrderRepoFactory(m, http, api, context)).get(),
            forYou, userConfig, app)
        val acceptDelivery = AcceptDeliveryOrderUsecase(
            ReqResModule_ProvideDeliveryOrderRepoFactory(m, ReqResModule_ProvideRetrofitDeliveryOrderRepoFactory(m, http, api, context)).get(),
            forYou, userConfig, app)
        val rejectOndemand = RejectOndemandOrderUsecase(
            ReqResModule_ProvideOndemandOrderRepoFactory(m, ReqResModule_ProvideRetrofitOndemandOrderRepoFactory(m, http, api, context)).get(),
            forYou, userConfig, NotificationService())
        forYou.setOrders((orderRepo.getForYouOrder(userConfig.id) as RepoResult.Success).data)
        fun offered() = list.map { it.orderId }.toSet()
        assertEquals(setOf("ord-101", "ord-201", "ord-301"), offered())

        // Too low a balance: the screen offers to add balance, the order stays offered.
        server.setBalance("drv-1", -50.0)
        val lowBalance = acceptPickup.acceptOrder("ord-201") as UsecaseResult.Error
        assertEquals(HttpApiError.DriverLowBalance, lowBalance.error.type)
        assertEquals(setOf("ord-101", "ord-201", "ord-301"), offered())

        server.setBalance("drv-1", 120.5)
        assertEquals(UsecaseResult.Success("ord-201"), acceptPickup.acceptOrder("ord-201"))

        // Cancelled meanwhile: it can no longer be taken and leaves the list.
        server.changeOrderStatus("ord-301", "SupportCanceled")
        val gone = acceptDelivery.acceptOrder("ord-301") as UsecaseResult.Error
        assertEquals(HttpApiError.InvalidDriverAction, gone.error.type)
        assertEquals(setOf("ord-101"), offered())

        assertEquals(UsecaseResult.Success("ord-101"), rejectOndemand.rejectOrder("ord-101"))
        assertEquals(emptySet<String>(), offered())
    }
}
