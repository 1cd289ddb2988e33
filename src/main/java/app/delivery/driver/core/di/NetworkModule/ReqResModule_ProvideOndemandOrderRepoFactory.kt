/*
 * Supplies OndemandOrderRepo by forwarding to the RetrofitOndemandOrderRepo provider. get()
 * returns that object as the interface type without building or keeping anything, so the
 * repository's lifetime and sharing follow that provider's binding.
 */
package app.delivery.driver.core.di.NetworkModule

import app.delivery.driver.Repository.Order.OndemandOrderRepo
import app.delivery.driver.core.ReqResConnection.RetrofitOndemandOrderRepo

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ReqResModule_ProvideOndemandOrderRepoFactory(
  val module: ReqResModule,
  val retrofitOndemandOrderRepoProvider: Provider<RetrofitOndemandOrderRepo>,
) : Factory<OndemandOrderRepo> {
  override fun `get`(): OndemandOrderRepo = retrofitOndemandOrderRepoProvider.`get`()
}
