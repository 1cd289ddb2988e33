/*
 * Creates SeenMessageUsecase instances from a DriverLocalRepo provider and an OrderRepo provider.
 * The constructor stores the providers, and get() resolves both on each call.
 */
package app.delivery.driver.features.Main.OrderDetails.Chat.Usecase;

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
public final class SeenMessageUsecase_Factory implements Factory<SeenMessageUsecase> {
  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<OrderRepo> orderRepoProvider;

  public SeenMessageUsecase_Factory(
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider,
      dagger.internal.Provider<OrderRepo> orderRepoProvider
  ) {
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.orderRepoProvider = orderRepoProvider;
  }

  @Override
  public SeenMessageUsecase get() {
    // The driver repository comes first here, matching the use case constructor. Because the two
    // arguments have different types, swapping them would not compile.
    return new SeenMessageUsecase(driverLocalRepoProvider.get(), orderRepoProvider.get());
  }
}
