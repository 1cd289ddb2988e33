/*
 * Answers FailureReasonRepo requests with the object from the RetrofitFailureReasonRepo provider.
 * get() adds no construction, wrapping or caching, so every call returns exactly what that
 * provider supplies, whether one shared instance or a fresh one.
 */
package app.delivery.driver.core.di.NetworkModule

import app.delivery.driver.Repository.FailureReason.FailureReasonRepo
import app.delivery.driver.core.ReqResConnection.RetrofitFailureReasonRepo

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ReqResModule_ProvideFailureReasonRepoFactory(
  val module: ReqResModule,
  val retrofitFailureReasonRepoProvider: Provider<RetrofitFailureReasonRepo>,
) : Factory<FailureReasonRepo> {
  override fun `get`(): FailureReasonRepo = retrofitFailureReasonRepoProvider.`get`()
}
