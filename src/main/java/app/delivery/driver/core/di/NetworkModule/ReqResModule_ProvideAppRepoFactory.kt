/*
 * Binds the AppRepo interface to RetrofitAppRepo. get() hands back whatever the RetrofitAppRepo
 * provider yields and does no construction or caching itself, so that provider decides whether
 * callers share one instance.
 */
package app.delivery.driver.core.di.NetworkModule

import app.delivery.driver.Repository.App.AppRepo
import app.delivery.driver.core.ReqResConnection.RetrofitAppRepo

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ReqResModule_ProvideAppRepoFactory(
  val module: ReqResModule,
  val retrofitAppRepoProvider: Provider<RetrofitAppRepo>,
) : Factory<AppRepo> {
  override fun `get`(): AppRepo = retrofitAppRepoProvider.`get`()
}
