/*
 * Creates a RetrofitRouteRepo from a RetrofitInstance, an ApiService and a Context, pulling each
 * from its provider only when get() runs. ReqResModule_ProvideRouteRepoFactory takes a
 * Provider<RetrofitRouteRepo> and hands that object out as a RouteRepo.
 */
package app.delivery.driver.core.di.NetworkModule

import android.content.Context
import app.delivery.driver.core.ReqResConnection.RetrofitInstance
import app.delivery.driver.core.ReqResConnection.RetrofitRouteRepo
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ReqResModule_ProvideRetrofitRouteRepoFactory(
  @JvmField val module: ReqResModule,
  @JvmField val retrofitInstanceProvider: Provider<RetrofitInstance>,
  @JvmField val apiServiceProvider: Provider<ApiService>,
  @JvmField val contextProvider: Provider<Context>,
) : Factory<RetrofitRouteRepo> {
  /**
   * Nothing is cached here, so two get() calls yield two distinct RetrofitRouteRepo objects;
   * whether the dependencies are shared depends on their providers.
   */
  public override fun `get`(): RetrofitRouteRepo = RetrofitRouteRepo(
      retrofitInstanceProvider.get(), apiServiceProvider.get(), contextProvider.get())
}
