/*
 * Supplies RemoveListenersEventUsecase objects to Dagger from four stored providers:
 * OrderController, DefaultEventController, RouteController and StopController. Each get() asks
 * every provider for a value, in that order since Java evaluates arguments left to right, and
 * passes them to newInstance, which calls the use case constructor in the same order.
 */
package app.delivery.driver.GlobalUsecase;

import app.delivery.driver.Controller.DefaultEventController;
import app.delivery.driver.Controller.OrderController;
import app.delivery.driver.Controller.RouteController;
import app.delivery.driver.Controller.StopController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoveListenersEventUsecase_Factory implements Factory<RemoveListenersEventUsecase> {
  // All four provider fields are final and set once in the constructor; nothing here caches their
  // results, so any reuse of controller instances depends on the providers themselves.
  public final Provider<OrderController> orderControllerProvider;

  public final Provider<DefaultEventController> defaultEventControllerProvider;

  public final Provider<RouteController> routeControllerProvider;

  public final Provider<StopController> stopControllerProvider;

  public RemoveListenersEventUsecase_Factory(dagger.internal.Provider<OrderController> orderControllerProvider,
      dagger.internal.Provider<DefaultEventController> defaultEventControllerProvider,
      dagger.internal.Provider<RouteController> routeControllerProvider,
      dagger.internal.Provider<StopController> stopControllerProvider) {
    this.orderControllerProvider = orderControllerProvider;
    this.defaultEventControllerProvider = defaultEventControllerProvider;
    this.routeControllerProvider = routeControllerProvider;
    this.stopControllerProvider = stopControllerProvider;
  }

  @Override
  public RemoveListenersEventUsecase get() {
    return newInstance(orderControllerProvider.get(), defaultEventControllerProvider.get(), routeControllerProvider.get(), stopControllerProvider.get());
  }

  // The four parameters map one to one onto the use case constructor, so reordering them here
  // needs the same change in get().
  public static RemoveListenersEventUsecase newInstance(OrderController orderController,
      DefaultEventController defaultEventController, RouteController routeController,
      StopController stopController) {
    return new RemoveListenersEventUsecase(orderController, defaultEventController, routeController, stopController);
  }
}
