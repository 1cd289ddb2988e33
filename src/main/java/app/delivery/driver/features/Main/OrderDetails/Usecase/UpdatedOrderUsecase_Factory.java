/*
 * Holds an OrderController provider and returns a new UpdatedOrderUsecase wrapping the resolved
 * controller each time get() is called.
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
public final class UpdatedOrderUsecase_Factory implements Factory<UpdatedOrderUsecase> {
  public final Provider<OrderController> orderControllerProvider;

  public UpdatedOrderUsecase_Factory(dagger.internal.Provider<OrderController> orderControllerProvider) {
    this.orderControllerProvider = orderControllerProvider;
  }

  @Override
  public UpdatedOrderUsecase get() {
    // Resolving here means each use case gets the controller its provider yields at call time.
    return new UpdatedOrderUsecase(orderControllerProvider.get());
  }
}
