/*
 * Creates a RetrofitServiceRepo from a RetrofitInstance, an ApiService and a Context, pulling each
 * from its provider only when get() runs. ReqResModule_ProvideServiceRepoFactory takes a
 * Provider<RetrofitServiceRepo> and hands that object out as a ServiceRepo.
 */
package app.delivery.driver.core.di.NetworkModule

import android.content.Context
import app.delivery.driver.core.ReqResConnection.RetrofitInstance
import app.delivery.driver.core.ReqResConnection.RetrofitServiceRepo
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ReqResModule_ProvideRetrofitServiceRepoFactory(
  @JvmField val module: ReqResModule,
  @JvmField val retrofitInstanceProvider: Provider<RetrofitInstance>,
  @JvmField val apiServiceProvider: Provider<ApiService>,
  @JvmField val contextProvider: Provider<Context>,
) : Factory<RetrofitServiceRepo> {
  /**
   * Nothing is cached here, so each get() call constructs a separate RetrofitServiceRepo; sharing
   * of the three inputs is decided by their providers.
   */
  public override fun `get`(): RetrofitServiceRepo = RetrofitServiceRepo(
      retrofitInstanceProvider.get(), apiServiceProvider.get(), contextProvider.get())
}
