/*
 * Creates a ForYouOrderListController on each get(), handing it one ForYouOrderListService taken
 * from the service provider.
 */
package app.delivery.driver.core.di.SocketModule

import app.delivery.driver.Controller.ForYouOrderListController
import app.delivery.driver.core.di.DatabaseModule.ForYouOrderListService

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RTPModule_ProvideForYOuOrderControllerFactory : Factory<ForYouOrderListController> {
  @JvmField
  val module: RTPModule

  @JvmField
  val serviceProvider: Provider<ForYouOrderListService>

  constructor(module: RTPModule,
      serviceProvider: dagger.internal.Provider<ForYouOrderListService>) {
    this.module = module
    this.serviceProvider = serviceProvider
  }

  override fun get(): ForYouOrderListController {
    // Nothing is cached here, so each call makes a new controller; any sharing comes from how the
    // service provider is scoped.
    return ForYouOrderListController(serviceProvider.get())
  }
}
