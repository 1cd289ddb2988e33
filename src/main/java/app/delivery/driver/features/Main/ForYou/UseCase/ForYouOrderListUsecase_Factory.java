/*
 * Supplies ForYouOrderListUsecase instances from three providers: the order repository, the local
 * driver repository and the order list service. The constructor only records the providers, so
 * nothing is resolved until get() runs, and every call resolves all three again.
 */
package app.delivery.driver.features.Main.ForYou.UseCase;

import app.delivery.driver.Repository.Driver.DriverLocalRepo;
import app.delivery.driver.Repository.Order.OrderRepo;
import app.delivery.driver.core.di.DatabaseModule.ForYouOrderListService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForYouOrderListUsecase_Factory implements Factory<ForYouOrderListUsecase> {
  public final Provider<OrderRepo> orderRepoProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<ForYouOrderListService> serviceProvider;

  public ForYouOrderListUsecase_Factory(
      dagger.internal.Provider<OrderRepo> orderRepoProvider,
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider,
      dagger.internal.Provider<ForYouOrderListService> serviceProvider
  ) {
    this.orderRepoProvider = orderRepoProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ForYouOrderListUsecase get() {
    // Java evaluates these arguments left to right, so the order repository is fetched first. If
    // any provider throws, the providers after it are never asked and no use case is built.
    return new ForYouOrderListUsecase(orderRepoProvider.get(), driverLocalRepoProvider.get(), serviceProvider.get());
  }
}
