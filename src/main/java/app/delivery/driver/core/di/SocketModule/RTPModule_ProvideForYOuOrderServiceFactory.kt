/*
 * Assembles a ForYouOrderListService from the order repository, the driver and app local
 * repositories and an Android Context, taking each from its provider in that order on every get().
 * The fifth argument, an EventBusService, is not injected through any provider.
 */
package app.delivery.driver.core.di.SocketModule

import android.content.Context

import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.Repository.Order.OrderRepo
import app.delivery.driver.core.di.DatabaseModule.EventBusService
import app.delivery.driver.core.di.DatabaseModule.ForYouOrderListService

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RTPModule_ProvideForYOuOrderServiceFactory : Factory<ForYouOrderListService> {
  @JvmField
  val module: RTPModule

  @JvmField
  val orderRepoProvider: Provider<OrderRepo>

  @JvmField
  val driverLocalRepoProvider: Provider<DriverLocalRepo>

  @JvmField
  val appLocalRepoProvider: Provider<AppLocalRepo>

  @JvmField
  val contextProvider: Provider<Context>

  constructor(module: RTPModule,
      orderRepoProvider: dagger.internal.Provider<OrderRepo>,
      driverLocalRepoProvider: dagger.internal.Provider<DriverLocalRepo>,
      appLocalRepoProvider: dagger.internal.Provider<AppLocalRepo>,
      contextProvider: dagger.internal.Provider<Context>) {
    this.module = module
    this.orderRepoProvider = orderRepoProvider
    this.driverLocalRepoProvider = driverLocalRepoProvider
    this.appLocalRepoProvider = appLocalRepoProvider
    this.contextProvider = contextProvider
  }

  override fun get(): ForYouOrderListService {
    // EventBusService is constructed inline, so two services made by this factory never share the
    // same EventBusService instance, and the graph has no hand in building it.
    return ForYouOrderListService(orderRepoProvider.get(), driverLocalRepoProvider.get(), appLocalRepoProvider.get(), contextProvider.get(), EventBusService())
  }
}
