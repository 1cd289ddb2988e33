/*
 * Builds SetOndemandOrderCancelReasonUsecase objects from an OndemandOrderRepo provider and a
 * DriverLocalRepo provider. The constructor stores both, and get() resolves them fresh for each
 * new use case.
 */
package app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase;

import app.delivery.driver.Repository.Driver.DriverLocalRepo;
import app.delivery.driver.Repository.Order.OndemandOrderRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetOndemandOrderCancelReasonUsecase_Factory implements Factory<SetOndemandOrderCancelReasonUsecase> {
  public final Provider<OndemandOrderRepo> ondemandOrderRepoProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public SetOndemandOrderCancelReasonUsecase_Factory(
      dagger.internal.Provider<OndemandOrderRepo> ondemandOrderRepoProvider,
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider
  ) {
    this.ondemandOrderRepoProvider = ondemandOrderRepoProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
  }

  @Override
  public SetOndemandOrderCancelReasonUsecase get() {
    // The arguments are evaluated left to right, so the OndemandOrderRepo is fetched before the
    // driver repository. An exception from the first provider prevents the second from being asked
    // at all.
    return new SetOndemandOrderCancelReasonUsecase(ondemandOrderRepoProvider.get(), driverLocalRepoProvider.get());
  }
}
