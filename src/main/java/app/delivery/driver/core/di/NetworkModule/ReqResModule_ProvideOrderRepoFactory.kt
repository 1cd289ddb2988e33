/*
 * Binds OrderRepo to RetrofitOrderRepo. get() passes the provider's object through as the
 * interface type and keeps no reference to it, so that provider sets how many instances exist.
 */
package app.delivery.driver.core.di.NetworkModule

import app.delivery.driver.Repository.Order.OrderRepo
import app.delivery.driver.core.ReqResConnection.RetrofitOrderRepo

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ReqResModule_ProvideOrderRepoFactory(
  val module: ReqResModule,
  val retrofitOrderRepoProvider: Provider<RetrofitOrderRepo>,
) : Factory<OrderRepo> {
  override fun `get`(): OrderRepo = retrofitOrderRepoProvider.`get`()
}
