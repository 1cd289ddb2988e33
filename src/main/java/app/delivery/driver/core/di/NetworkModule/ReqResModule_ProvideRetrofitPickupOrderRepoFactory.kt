/*
 * Builds a new RetrofitPickupOrderRepo on each get() call from three injected providers: a
 * RetrofitInstance, an ApiService and an Android Context. It implements Dagger's Factory, so the
 * graph calls get() whenever a RetrofitPickupOrderRepo is needed.
 */
package app.delivery.driver.core.di.NetworkModule

import android.content.Context
import app.delivery.driver.core.ReqResConnection.RetrofitInstance
import app.delivery.driver.core.ReqResConnection.RetrofitPickupOrderRepo
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ReqResModule_ProvideRetrofitPickupOrderRepoFactory(
  @JvmField val module: ReqResModule,
  @JvmField val retrofitInstanceProvider: Provider<RetrofitInstance>,
  @JvmField val apiServiceProvider: Provider<ApiService>,
  @JvmField val contextProvider: Provider<Context>,
) : Factory<RetrofitPickupOrderRepo> {
  /**
   * Arguments are passed in the constructor's order (instance, service, context), each taken fresh
   * from its provider at call time.
   */
  public override fun `get`(): RetrofitPickupOrderRepo =
      RetrofitPickupOrderRepo(retrofitInstanceProvider.get(), apiServiceProvider.get(),
      contextProvider.get())
}
