/*
 * Binds the ServiceRepo type to its Retrofit-backed implementation: get() asks the
 * RetrofitServiceRepo provider for an object and returns it typed as ServiceRepo.
 */
package app.delivery.driver.core.di.NetworkModule

import app.delivery.driver.Repository.Service.ServiceRepo
import app.delivery.driver.core.ReqResConnection.RetrofitServiceRepo
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ReqResModule_ProvideServiceRepoFactory(
  @JvmField val module: ReqResModule,
  @JvmField val retrofitServiceRepoProvider: Provider<RetrofitServiceRepo>,
) : Factory<ServiceRepo> {
  /**
   * Callers see only ServiceRepo; the instance itself comes unchanged from the provider.
   */
  public override fun `get`(): ServiceRepo = retrofitServiceRepoProvider.get()
}
