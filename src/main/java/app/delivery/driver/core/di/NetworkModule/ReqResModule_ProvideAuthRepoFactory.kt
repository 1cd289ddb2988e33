/*
 * Exposes RetrofitAuthRepo under the AuthRepo interface. get() only forwards to the injected
 * provider and keeps nothing, so each call returns whatever that provider supplies.
 */
package app.delivery.driver.core.di.NetworkModule

import app.delivery.driver.Repository.Auth.AuthRepo
import app.delivery.driver.core.ReqResConnection.RetrofitAuthRepo

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ReqResModule_ProvideAuthRepoFactory(
  val module: ReqResModule,
  val retrofitAuthRepoProvider: Provider<RetrofitAuthRepo>,
) : Factory<AuthRepo> {
  override fun `get`(): AuthRepo = retrofitAuthRepoProvider.`get`()
}
