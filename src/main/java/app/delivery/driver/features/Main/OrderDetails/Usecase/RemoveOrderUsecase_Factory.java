/*
 * Wraps an OrderController provider and builds a new RemoveOrderUsecase around the resolved
 * controller on each get() call.
 */
package app.delivery.driver.features.Main.OrderDetails.Usecase;

import app.delivery.driver.Controller.OrderController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoveOrderUsecase_Factory implements Factory<RemoveOrderUsecase> {
  public final Provider<OrderController> orderControllerProvider;

  public RemoveOrderUsecase_Factory(dagger.internal.Provider<OrderController> orderControllerProvider) {
    this.orderControllerProvider = orderControllerProvider;
  }

  @Override
  public RemoveOrderUsecase get() {
    // The controller is resolved per call, not when the factory is constructed.
    return new RemoveOrderUsecase(orderControllerProvider.get());
  }
}
