/*
 * Builds the socket EventRouter from the socket and five controllers: for-you orders, orders,
 * routes, stops and the default event controller. Each get() pulls one value from each of the six
 * providers, in the order the EventRouter constructor lists them, and creates a new router. The
 * socket comes from the same CustomSocket binding that the RTP sender factory uses, so the two
 * share one socket only if that binding is scoped.
 */
package app.delivery.driver.core.di.SocketModule

import app.delivery.driver.Controller.DefaultEventController
import app.delivery.driver.Controller.ForYouOrderListController
import app.delivery.driver.Controller.OrderController
import app.delivery.driver.Controller.RouteController
import app.delivery.driver.Controller.StopController
import app.delivery.driver.core.Socket.CustomSocket
import app.delivery.driver.core.Socket.EventRouter.EventRouter

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RTPModule_ProvideEventRouterFactory : Factory<EventRouter> {
  @JvmField
  val module: RTPModule

  @JvmField
  val socketProvider: Provider<CustomSocket>

  @JvmField
  val forYouControllerProvider: Provider<ForYouOrderListController>

  @JvmField
  val orderControllerProvider: Provider<OrderController>

  @JvmField
  val routeControllerProvider: Provider<RouteController>

  @JvmField
  val stopControllerProvider: Provider<StopController>

  @JvmField
  val defaultEventControllerProvider: Provider<DefaultEventController>

  constructor(module: RTPModule,
      socketProvider: dagger.internal.Provider<CustomSocket>,
      forYouControllerProvider: dagger.internal.Provider<ForYouOrderListController>,
      orderControllerProvider: dagger.internal.Provider<OrderController>,
      routeControllerProvider: dagger.internal.Provider<RouteController>,
      stopControllerProvider: dagger.internal.Provider<StopController>,
      defaultEventControllerProvider: dagger.internal.Provider<DefaultEventController>) {
    this.module = module
    this.socketProvider = socketProvider
    this.forYouControllerProvider = forYouControllerProvider
    this.orderControllerProvider = orderControllerProvider
    this.routeControllerProvider = routeControllerProvider
    this.stopControllerProvider = stopControllerProvider
    this.defaultEventControllerProvider = defaultEventControllerProvider
  }

  override fun get(): EventRouter {
    // Every call makes a new router and also asks every provider for a new value, so unscoped
    // controllers and sockets are not shared between routers built by repeated calls.
    return EventRouter(socketProvider.get(), forYouControllerProvider.get(), orderControllerProvider.get(), routeControllerProvider.get(), stopControllerProvider.get(), defaultEventControllerProvider.get())
  }
}
