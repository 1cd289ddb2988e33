/*
 * Maps DeliveryOrderRepo onto RetrofitDeliveryOrderRepo. get() returns the provider's object
 * unchanged, widened to the interface type, and stores nothing itself, so the
 * RetrofitDeliveryOrderRepo provider decides whether callers share one repository.
 */
package app.delivery.driver.core.di.NetworkModule

import app.delivery.driver.Repository.Order.DeliveryOrderRepo
import app.delivery.driver.core.ReqResConnection.RetrofitDeliveryOrderRepo

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ReqResModule_ProvideDeliveryOrderRepoFactory(
  val module: ReqResModule,
  val retrofitDeliveryOrderRepoProvider: Provider<RetrofitDeliveryOrderRepo>,
) : Factory<DeliveryOrderRepo> {
  override fun `get`(): DeliveryOrderRepo = retrofitDeliveryOrderRepoProvider.`get`()
}
