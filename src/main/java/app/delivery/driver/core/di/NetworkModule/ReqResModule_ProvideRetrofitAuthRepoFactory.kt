/*
 * Constructs a new RetrofitAuthRepo on each get() call from the RetrofitInstance, ApiService and
 * Context providers. Nothing is cached here, so two calls give two separate repository objects.
 */
package app.delivery.driver.core.di.NetworkModule

import android.content.Context

import app.delivery.driver.core.ReqResConnection.RetrofitAuthRepo
import app.delivery.driver.core.ReqResConnection.RetrofitInstance

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ReqResModule_ProvideRetrofitAuthRepoFactory(
  val module: ReqResModule,
  val retrofitInstanceProvider: Provider<RetrofitInstance>,
  val apiServiceProvider: Provider<ApiService>,
  val contextProvider: Provider<Context>,
) : Factory<RetrofitAuthRepo> {
  /**
   * The provider order matches the constructor's parameter order: instance, then service, then
   * context.
   */
  override fun `get`(): RetrofitAuthRepo = RetrofitAuthRepo(
      retrofitInstanceProvider.`get`(), apiServiceProvider.`get`(), contextProvider.`get`())
}
