/*
 * Resolves PickupOrderRepo to the object from the RetrofitPickupOrderRepo provider. get() is a
 * pure pass-through that neither builds nor caches, so repeated calls return whatever that
 * provider gives each time.
 */
package app.delivery.driver.core.di.NetworkModule

import app.delivery.driver.Repository.Order.PickupOrderRepo
import app.delivery.driver.core.ReqResConnection.RetrofitPickupOrderRepo

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ReqResModule_ProvidePickupOrderRepoFactory(
  val module: ReqResModule,
  val retrofitPickupOrderRepoProvider: Provider<RetrofitPickupOrderRepo>,
) : Factory<PickupOrderRepo> {
  override fun `get`(): PickupOrderRepo = retrofitPickupOrderRepoProvider.`get`()
}
