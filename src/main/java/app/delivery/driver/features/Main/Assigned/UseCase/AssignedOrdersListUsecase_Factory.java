/*
 * Assembles AssignedOrdersListUsecase for Dagger from an order repository, a driver local
 * repository and an app local repository. The three providers are captured once in the
 * constructor, and every get call queries them in that order and builds a fresh use case from the
 * results.
 */
package app.delivery.driver.features.Main.Assigned.UseCase;

import app.delivery.driver.Repository.App.AppLocalRepo;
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
    "deprecation"
})
public final class AssignedOrdersListUsecase_Factory implements Factory<AssignedOrdersListUsecase> {
  public final Provider<OrderRepo> orderRepoProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<AppLocalRepo> appLocalRepoProvider;

  public AssignedOrdersListUsecase_Factory(dagger.internal.Provider<OrderRepo> orderRepoProvider,
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider,
      dagger.internal.Provider<AppLocalRepo> appLocalRepoProvider) {
    this.orderRepoProvider = orderRepoProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.appLocalRepoProvider = appLocalRepoProvider;
  }

  @Override
  public AssignedOrdersListUsecase get() {
    // Nothing is cached here; whether the repositories are shared across use cases depends on how
    // their providers are bound.
    return new AssignedOrdersListUsecase(orderRepoProvider.get(), driverLocalRepoProvider.get(), appLocalRepoProvider.get());
  }
}
