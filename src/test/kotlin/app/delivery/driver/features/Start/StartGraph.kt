package app.delivery.driver.features.Start

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import androidx.lifecycle.LiveData
import app.delivery.driver.AndroidApplication
import app.delivery.driver.GlobalUsecase.ConnectRTPUsecase_Factory
import app.delivery.driver.GlobalUsecase.DriverStatusUsecase_Factory
import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.Repository.App.AppRTPRepo
import app.delivery.driver.Repository.App.AppRepo
import app.delivery.driver.Repository.Auth.AuthLocalRepo
import app.delivery.driver.Repository.Auth.AuthRepo
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Driver.DriverRepo
import app.delivery.driver.core.Utils.UserConfig
import app.delivery.driver.core.di.ApplicationModule
import app.delivery.driver.core.di.ApplicationModule_ProvideAppLocalRepoFactory
import app.delivery.driver.core.di.ApplicationModule_ProvideApplicationContextFactory
import app.delivery.driver.core.di.ApplicationModule_ProvideAuthLocalRepoFactory
import app.delivery.driver.core.di.ApplicationModule_ProvideDriverLocalRepoFactory
import app.delivery.driver.core.di.ApplicationModule_ProvideUserConfigFactory
import app.delivery.driver.core.di.NetworkModule.ApiServiceModule
import app.delivery.driver.core.di.NetworkModule.ApiServiceModule_ApiServiceFactory
import app.delivery.driver.core.di.NetworkModule.ApiServiceModule_ProvideHttpConnectionFactory
import app.delivery.driver.core.di.NetworkModule.ApiServiceModule_RetrofitFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideAppRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideAuthRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideCustomerRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideRetrofitAppRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideRetrofitAuthRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideRetrofitDriverRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideOrderRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideRetrofitOrderRepoFactory
import app.delivery.driver.core.di.OkHttpModule.OkHttpModule
import app.delivery.driver.core.di.SocketModule.RTPModule
import app.delivery.driver.core.di.SocketModule.RTPModule_ProvideAppSocketRepoFactory
import app.delivery.driver.core.di.SocketModule.RTPModule_ProvideDefaultEventControllerFactory
import app.delivery.driver.core.di.SocketModule.RTPModule_ProvideEventRouterFactory
import app.delivery.driver.core.di.SocketModule.RTPModule_ProvideForYOuOrderControllerFactory
import app.delivery.driver.core.di.SocketModule.RTPModule_ProvideForYOuOrderServiceFactory
import app.delivery.driver.core.di.SocketModule.RTPModule_ProvideOrderControllerFactory
import app.delivery.driver.core.di.SocketModule.RTPModule_ProvideRTPSenderFactory
import app.delivery.driver.core.di.SocketModule.RTPModule_ProvideRouteControllerFactory
import app.delivery.driver.core.di.SocketModule.RTPModule_ProvideSocketFactory
import app.delivery.driver.core.di.SocketModule.RTPModule_ProvideStopControllerFactory
import app.delivery.driver.features.Main.ForYou.UseCase.ForYouOrderListUsecase_Factory
import app.delivery.driver.core.di.OkHttpModule.OkHttpModule_OkHttpClientFactory
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * The application-wide providers the start screens' factories take, built in the order and with
 * the factories DaggerApplicationComponent uses, over the app's preferences pointed at [server].
 */
class StartGraph(server: StubServer) {
    val app = RuntimeEnvironment.getApplication() as AndroidApplication
    private val module = ApplicationModule(app)
    val provideApplicationContextProvider: Provider<Context> =
        once(ApplicationModule_ProvideApplicationContextFactory(module))
    private val prefs: Provider<SharedPreferences> =
        InstanceFactory.create(app.getSharedPreferences("userData", Context.MODE_PRIVATE))
    private val userConfigProvider: Provider<UserConfig> = once(ApplicationModule_ProvideUserConfigFactory(module, prefs))
    val provideAuthLocalRepoProvider: Provider<AuthLocalRepo> =
        once(ApplicationModule_ProvideAuthLocalRepoFactory(module, userConfigProvider))
    val provideAppLocalRepoProvider: Provider<AppLocalRepo> =
        once(ApplicationModule_ProvideAppLocalRepoFactory(module, userConfigProvider))
    val provideDriverLocalRepoProvider: Provider<DriverLocalRepo> =
        once(ApplicationModule_ProvideDriverLocalRepoFactory(module, userConfigProvider))
    val userConfig: UserConfig get() = userConfigProvider.get()

    private val apiServiceModule = ApiServiceModule()
    private val reqResModule = ReqResModule()
    private val okHttp = once(OkHttpModule_OkHttpClientFactory(OkHttpModule(), provideAuthLocalRepoProvider))
    private val retrofit = once(ApiServiceModule_RetrofitFactory(apiServiceModule, okHttp, provideAppLocalRepoProvider))
    private val apiService = once(ApiServiceModule_ApiServiceFactory(apiServiceModule, retrofit))
    private val httpConnection = once(ApiServiceModule_ProvideHttpConnectionFactory(apiServiceModule, apiService,
        provideDriverLocalRepoProvider, provideAuthLocalRepoProvider, provideAppLocalRepoProvider, provideApplicationContextProvider))
    val provideAppRepoProvider: Provider<AppRepo> = once(ReqResModule_ProvideAppRepoFactory(reqResModule,
        once(ReqResModule_ProvideRetrofitAppRepoFactory(reqResModule, httpConnection, apiService, provideApplicationContextProvider))))
    val provideAuthRepoProvider: Provider<AuthRepo> = once(ReqResModule_ProvideAuthRepoFactory(reqResModule,
        once(ReqResModule_ProvideRetrofitAuthRepoFactory(reqResModule, httpConnection, apiService, provideApplicationContextProvider))))
    val provideCustomerRepoProvider: Provider<DriverRepo> = once(ReqResModule_ProvideCustomerRepoFactory(reqResModule,
        once(ReqResModule_ProvideRetrofitDriverRepoFactory(reqResModule, httpConnection, apiService, provideApplicationContextProvider))))

    private val rtpModule = RTPModule()
    private val socket = once(RTPModule_ProvideSocketFactory(rtpModule, okHttp, provideDriverLocalRepoProvider, provideAppLocalRepoProvider))
    val provideAppSocketRepoProvider: Provider<AppRTPRepo> =
        once(RTPModule_ProvideAppSocketRepoFactory(rtpModule, once(RTPModule_ProvideRTPSenderFactory(rtpModule, socket))))
    val provideOrderRepoProvider = once(ReqResModule_ProvideOrderRepoFactory(reqResModule,
        once(ReqResModule_ProvideRetrofitOrderRepoFactory(reqResModule, httpConnection, apiService, provideApplicationContextProvider))))
    private val provideForYOuOrderServiceProvider = once(RTPModule_ProvideForYOuOrderServiceFactory(rtpModule,
        provideOrderRepoProvider, provideDriverLocalRepoProvider, provideAppLocalRepoProvider, provideApplicationContextProvider))
    val provideEventRouterProvider = once(RTPModule_ProvideEventRouterFactory(rtpModule, socket,
        once(RTPModule_ProvideForYOuOrderControllerFactory(rtpModule, provideForYOuOrderServiceProvider)),
        once(RTPModule_ProvideOrderControllerFactory(rtpModule)),
        once(RTPModule_ProvideRouteControllerFactory(rtpModule)),
        once(RTPModule_ProvideStopControllerFactory(rtpModule)),
        once(RTPModule_ProvideDefaultEventControllerFactory(rtpModule,
            ForYouOrderListUsecase_Factory(provideOrderRepoProvider, provideDriverLocalRepoProvider, provideForYOuOrderServiceProvider)))))
    val connectRTPUsecaseProvider = ConnectRTPUsecase_Factory(provideAppSocketRepoProvider, provideEventRouterProvider, provideForYOuOrderServiceProvider)
    val driverStatusUsecaseProvider = DriverStatusUsecase_Factory(provideDriverLocalRepoProvider)

    init {
        userConfig.setRestServerUrl(server.baseUrl())
        userConfig.setSocketServerUrl(server.socketUrl())
    }
}

/** One instance per graph, as DoubleCheck.provider gives DaggerApplicationComponent's providers. */
private fun <T> once(provider: Provider<T>): Provider<T> = DoubleCheck.provider<T>(provider)

/** Runs the main looper (where view models post) until this LiveData holds a value. */
fun <T> LiveData<T>.await(): T {
    val until = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idle()
        value?.let { return it }
        Thread.sleep(10)
    }
    fail("no value arrived")
    throw IllegalStateException()
}
