/*
 * Binds the StopRepo type to its Retrofit-backed implementation: get() asks the RetrofitStopRepo
 * provider for an object and returns it typed as StopRepo.
 */
package app.delivery.driver.core.di.NetworkModule

import app.delivery.driver.Repository.Stop.StopRepo
import app.delivery.driver.core.ReqResConnection.RetrofitStopRepo
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ReqResModule_ProvideStopRepoFactory(
  @JvmField val module: ReqResModule,
  @JvmField val retrofitStopRepoProvider: Provider<RetrofitStopRepo>,
) : Factory<StopRepo> {
  /**
   * Callers see only StopRepo; the instance itself comes unchanged from the provider.
   */
  public override fun `get`(): StopRepo = retrofitStopRepoProvider.get()
}
