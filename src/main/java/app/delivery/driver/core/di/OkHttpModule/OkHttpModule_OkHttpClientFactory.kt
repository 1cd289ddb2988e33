/*
 * Assembles an OkHttpClient with fixed timeouts and a CustomRequestInterceptor that receives the
 * AuthLocalRepo obtained from its provider. Each get() call builds a fresh interceptor and client.
 */
package app.delivery.driver.core.di.OkHttpModule

import app.delivery.driver.Repository.Auth.AuthLocalRepo
import app.delivery.driver.core.Utils.CustomRequestInterceptor
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class OkHttpModule_OkHttpClientFactory(
  @JvmField val module: OkHttpModule,
  @JvmField val authLocalRepoProvider: Provider<AuthLocalRepo>,
) : Factory<OkHttpClient> {
  public override fun `get`(): OkHttpClient {
    val authLocalRepo = authLocalRepoProvider.get()
    val interceptor = CustomRequestInterceptor()
    // authRepo is assigned before the interceptor is added to the builder, so it is already set
    // when any request passes through this client.
    interceptor.authRepo = authLocalRepo
    // Timeouts are 20 seconds to connect and read and 30 seconds to write; the order of builder
    // calls is irrelevant because build() reads the final settings.
    return OkHttpClient.Builder()
        .readTimeout(20L, TimeUnit.SECONDS)
        .addInterceptor(interceptor)
        .connectTimeout(20L, TimeUnit.SECONDS)
        .writeTimeout(30L, TimeUnit.SECONDS)
        .build()
  }
}
