/*
 * Serves DriverRepo requests with the object from the RetrofitDriverRepo provider. get() only
 * forwards the call and holds no state, so whether there is one instance or many depends on that
 * provider.
 */
package app.delivery.driver.core.di.NetworkModule

import app.delivery.driver.Repository.Driver.DriverRepo
import app.delivery.driver.core.ReqResConnection.RetrofitDriverRepo

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ReqResModule_ProvideCustomerRepoFactory(
  val module: ReqResModule,
  val retrofitDriverRepoProvider: Provider<RetrofitDriverRepo>,
) : Factory<DriverRepo> {
  override fun `get`(): DriverRepo = retrofitDriverRepoProvider.`get`()
}
