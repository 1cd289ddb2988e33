/*
 * Binds the RouteRepo type to its Retrofit-backed implementation: get() asks the RetrofitRouteRepo
 * provider for an object and returns it typed as RouteRepo.
 */
package app.delivery.driver.core.di.NetworkModule

import app.delivery.driver.Repository.Route.RouteRepo
import app.delivery.driver.core.ReqResConnection.RetrofitRouteRepo
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ReqResModule_ProvideRouteRepoFactory(
  @JvmField val module: ReqResModule,
  @JvmField val retrofitRouteRepoProvider: Provider<RetrofitRouteRepo>,
) : Factory<RouteRepo> {
  /**
   * No new object is built; the returned instance is exactly what the provider supplies.
   */
  public override fun `get`(): RouteRepo = retrofitRouteRepoProvider.get()
}
