/*
 * Builds OrderReceiptUsecase objects for Dagger from a DriverLocalRepo provider and an OrderRepo
 * provider, and ReceiptViewModel_Factory below relies on this factory for its one dependency.
 */
package app.delivery.driver.features.Main.OrderDetails.Receipt.Usecase;

import app.delivery.driver.Repository.Driver.DriverLocalRepo;
import app.delivery.driver.Repository.Order.OrderRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderReceiptUsecase_Factory implements Factory<OrderReceiptUsecase> {
  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<OrderRepo> orderRepoProvider;

  public OrderReceiptUsecase_Factory(dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider,
      dagger.internal.Provider<OrderRepo> orderRepoProvider) {
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.orderRepoProvider = orderRepoProvider;
  }

  @Override
  public OrderReceiptUsecase get() {
    // Both repositories are fetched at call time, the driver repository first, and are put into a
    // new usecase on each call.
    return new OrderReceiptUsecase(driverLocalRepoProvider.get(), orderRepoProvider.get());
  }
}
