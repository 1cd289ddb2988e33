/*
 * Builds by hand the same chain of providers the app's component uses to reach the order
 * repository, running against a StubServer, so tests can drive view models without the app's
 * screens. One UserConfig, pointed at the server's addresses, serves as all three local repos. The
 * OkHttp client, Retrofit, API service, HTTP connection and Retrofit order repo are each created
 * once and passed to the next. A test builds the graph, calls signIn before any order request so
 * the stored tokens go out, uses await while answers arrive, and calls stop at the end.
 */
package app.delivery.driver.features.Main.OrderDetails

import android.content.Context
import android.os.Looper
import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.Repository.Auth.AuthLocalRepo
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.core.Utils.UserConfig
import app.delivery.driver.core.di.NetworkModule.ApiServiceModule
import app.delivery.driver.core.di.NetworkModule.ApiServiceModule_ApiServiceFactory
import app.delivery.driver.core.di.NetworkModule.ApiServiceModule_ProvideHttpConnectionFactory
import app.delivery.driver.core.di.NetworkModule.ApiServiceModule_RetrofitFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideAuthRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideOrderRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideRetrofitAuthRepoFactory
import app.delivery.driver.core.di.NetworkModule.ReqResModule_ProvideRetrofitOrderRepoFactory
import app.delivery.driver.core.di.OkHttpModule.OkHttpModule
import app.delivery.driver.core.di.OkHttpModule.OkHttpModule_OkHttpClientFactory
import app.delivery.driver.core.parents.Result.RepoResult
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * The order repo wired as DaggerApplicationComponent wires it (over Retrofit), against a stub
 * server on a free port, signed in as "driver".
 */
class OrderDetailsGraph {
    val server: StubServer = StubServer.start(0)
    val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The server's addresses are written here, before any factory below is created, so every
     * provider that reads this config finds them.
     */
    val userConfig = UserConfig(context.getSharedPreferences("order_details_test", Context.MODE_PRIVATE)).apply {
        setRestServerUrl(server.baseUrl())
        setSocketServerUrl(server.socketUrl())
    }
    /**
     * InstanceFactory hands back this same object on every get, so a token that signIn writes is
     * seen at once through all three repos.
     */
    val authLocal = InstanceFactory.create<AuthLocalRepo>(userConfig)
    val appLocal = InstanceFactory.create<AppLocalRepo>(userConfig)
    val driverLocal = InstanceFactory.create<DriverLocalRepo>(userConfig)
    val contextProvider = InstanceFactory.create(context)

    /** One instance shared by its users, as DoubleCheck.provider keeps it in the component. */
    private fun <T : Any> single(factory: dagger.internal.Provider<T>): Factory<T> = InstanceFactory.create(factory.get())

    private val apiServiceModule = ApiServiceModule()
    private val okHttp = single(OkHttpModule_OkHttpClientFactory(OkHttpModule(), authLocal))
    /**
     * The Retrofit instance is built once and used only to make the API service; the HTTP
     * connection and both repos then share that one service.
     */
    private val apiService = single(ApiServiceModule_ApiServiceFactory(apiServiceModule,
        single(ApiServiceModule_RetrofitFactory(apiServiceModule, okHttp, appLocal))))
    private val http = single(ApiServiceModule_ProvideHttpConnectionFactory(apiServiceModule, apiService, driverLocal, authLocal, appLocal, contextProvider))
    private val reqRes = ReqResModule()

    val orderRepo = single(ReqResModule_ProvideOrderRepoFactory(reqRes,
        single(ReqResModule_ProvideRetrofitOrderRepoFactory(reqRes, http, apiService, contextProvider))))
    /**
     * Not passed through single: each get builds a new auth repo, and only signIn calls it, once.
     */
    private val authRepo = ReqResModule_ProvideAuthRepoFactory(reqRes,
        ReqResModule_ProvideRetrofitAuthRepoFactory(reqRes, http, apiService, contextProvider))

    /** Stores the session the way the sign-in use case does (its "authToken" is the refresh token). */
    fun signIn(): OrderDetailsGraph = apply {
        runBlocking {
            // A failed sign-in is not a Success, so the cast throws and the test fails here rather
            // than later on an unauthenticated request.
            val signIn = (authRepo.get().brandedSignIn("", "", "driver", "driver123") as RepoResult.Success).data
            userConfig.refreshToken = signIn.refreshToken
            userConfig.accessToken = signIn.accessToken
            userConfig.id = signIn.driverId
            // Marking the driver as on and logged in after storing the tokens leaves the config as
            // the app's own sign-in leaves it.
            userConfig.status = "driverOn"
            userConfig.markLoggedIn()
        }
    }

    fun stop() = server.stop()

    /** Runs the main looper until the condition holds (answers arrive on other threads). */
    fun await(condition: () -> Boolean) {
        // The condition gets at most ten seconds of wall-clock time.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            // Idling runs whatever the other threads have posted to the main looper, such as
            // LiveData updates; the short sleep gives those threads time to work.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The condition is checked once more, so a timeout fails the test with an assertion rather
        // than returning quietly.
        assertTrue(condition())
    }
}
