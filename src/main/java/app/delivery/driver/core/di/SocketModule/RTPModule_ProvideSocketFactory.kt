/*
 * Builds the realtime CustomSocket. It points CustomManager's default WebSocket and call factories
 * at the injected OkHttpClient, fills the socket options with the driver id, language and fixed
 * API and app version fields, and picks the server URL from the app's stored settings. Each get()
 * repeats all of this and returns a new socket from CustomIo.socket.
 */
package app.delivery.driver.core.di.SocketModule

import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.core.Socket.CustomIo
import app.delivery.driver.core.Socket.CustomManager
import app.delivery.driver.core.Socket.CustomSocket
import app.delivery.driver.core.Utils.language

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RTPModule_ProvideSocketFactory : Factory<CustomSocket> {
  @JvmField
  val module: RTPModule

  @JvmField
  val okHttpClientProvider: Provider<OkHttpClient>

  @JvmField
  val driverLocalRepoProvider: Provider<DriverLocalRepo>

  @JvmField
  val appLocalRepoProvider: Provider<AppLocalRepo>

  constructor(module: RTPModule,
      okHttpClientProvider: dagger.internal.Provider<OkHttpClient>,
      driverLocalRepoProvider: dagger.internal.Provider<DriverLocalRepo>,
      appLocalRepoProvider: dagger.internal.Provider<AppLocalRepo>) {
    this.module = module
    this.okHttpClientProvider = okHttpClientProvider
    this.driverLocalRepoProvider = driverLocalRepoProvider
    this.appLocalRepoProvider = appLocalRepoProvider
  }

  override fun get(): CustomSocket {
    val okHttpClient = okHttpClientProvider.get()
    val driverLocalRepo = driverLocalRepoProvider.get()
    val appLocalRepo = appLocalRepoProvider.get()
    // Touches CustomIo so it is initialized before CustomManager is configured.
    CustomIo.logger
    // These are set on the CustomManager type itself, not on the options, so they change the
    // defaults for any manager built later in the process.
    CustomManager.defaultWebSocketFactory = okHttpClient
    CustomManager.defaultCallFactory = okHttpClient
    val options = CustomIo.Options()
    // The query is one raw string, and driverId is read from the driver local repo when the socket
    // is built, so a socket built before the id is stored carries the earlier value.
    options.query = "driverId=${driverLocalRepo.id}&language=$language&apiVersion=v2&apiSource=android&appVersionCode=3&appVersionName=2.17.0.3"
    options.callFactory = okHttpClient
    options.webSocketFactory = okHttpClient
    options.forceNew = true
    options.transports = arrayOf("websocket")
    // The stored socket server URL wins; else the REST server's host (scheme, host and port), whose
    // default is the host the REST client names.
    val socketServerUrl = appLocalRepo.getSocketServerUrl().ifEmpty {
      // Example: a stored REST URL with port 8443 and path /v1/ becomes the same scheme, host and
      // port with path /. toHttpUrl throws IllegalArgumentException if the text is not a valid
      // http or https URL.
      appLocalRepo.getRestServerUrl().ifEmpty { "https://rest.courier.example" }.toHttpUrl().resolve("/").toString()
    }
    return CustomIo.socket(socketServerUrl, options)
  }
}
