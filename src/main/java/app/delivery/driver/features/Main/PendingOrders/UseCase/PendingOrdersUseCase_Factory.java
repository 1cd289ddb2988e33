/*
 * Supplies PendingOrdersUseCase instances from an OrderRepo provider and a DriverLocalRepo
 * provider, resolving both again on every get() and wiring them into a new use case.
 */
package app.delivery.driver.features.Main.PendingOrders.UseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PendingOrdersUseCase_Factory implements Factory<PendingOrdersUseCase> {
  public final Provider<OrderRepo> orderRepoProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public PendingOrdersUseCase_Factory(dagger.internal.Provider<OrderRepo> orderRepoProvider,
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider) {
    this.orderRepoProvider = orderRepoProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
  }

  @Override
  public final PendingOrdersUseCase get() {
    // Both providers are resolved into locals first, orderRepo before driverLocalRepo, because the
    // use case constructor takes them in the opposite order. The locals keep the resolution order
    // tied to field order while the constructor arguments are swapped.
    OrderRepo orderRepo = orderRepoProvider.get();
    DriverLocalRepo driverLocalRepo = driverLocalRepoProvider.get();
    return new PendingOrdersUseCase(driverLocalRepo, orderRepo);
  }
}
