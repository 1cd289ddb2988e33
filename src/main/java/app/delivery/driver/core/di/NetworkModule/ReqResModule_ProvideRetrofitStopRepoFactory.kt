/*
 * Creates a RetrofitStopRepo from a RetrofitInstance, an ApiService and a Context, pulling each
 * from its provider only when get() runs. ReqResModule_ProvideStopRepoFactory takes a
 * Provider<RetrofitStopRepo> and hands that object out as a StopRepo.
 */
package app.delivery.driver.core.di.NetworkModule

import android.content.Context
import app.delivery.driver.core.ReqResConnection.RetrofitInstance
import app.delivery.driver.core.ReqResConnection.RetrofitStopRepo
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ReqResModule_ProvideRetrofitStopRepoFactory(
  @JvmField val module: ReqResModule,
  @JvmField val retrofitInstanceProvider: Provider<RetrofitInstance>,
  @JvmField val apiServiceProvider: Provider<ApiService>,
  @JvmField val contextProvider: Provider<Context>,
) : Factory<RetrofitStopRepo> {
  /**
   * Nothing is cached here, so each get() call constructs a separate RetrofitStopRepo; sharing of
   * the three inputs is decided by their providers.
   */
  public override fun `get`(): RetrofitStopRepo = RetrofitStopRepo(
      retrofitInstanceProvider.get(), apiServiceProvider.get(), contextProvider.get())
}
