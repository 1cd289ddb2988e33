/*
 * Builds the Retrofit client for the REST API on each get() call from the provided OkHttpClient,
 * the server URL held in AppLocalRepo and a Gson JSON converter. The URL is read at call time, so
 * a newly stored one reaches only Retrofit objects built afterwards.
 */
package app.delivery.driver.core.di.NetworkModule

import app.delivery.driver.Repository.App.AppLocalRepo

import com.google.gson.Gson

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ApiServiceModule_RetrofitFactory(
  val module: ApiServiceModule,
  val okHttpClientProvider: Provider<OkHttpClient>,
  val appLocalRepoProvider: Provider<AppLocalRepo>,
) : Factory<Retrofit> {
  override fun `get`(): Retrofit {
    val okHttpClient = okHttpClientProvider.`get`()
    // The stored REST server URL wins; the host named here is the default until one is stored.
    val restServerUrl = appLocalRepoProvider.`get`().getRestServerUrl()
    return Retrofit.Builder()
        .baseUrl((restServerUrl.ifEmpty { "https://rest.courier.example" }).toHttpUrl())
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .client(okHttpClient)
        .build()
  }
}
