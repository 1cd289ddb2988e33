/*
 * Builds SetPickupOrderCancelReasonUsecase objects from a PickupOrderRepo provider and a
 * DriverLocalRepo provider. The constructor stores both providers, and every get() resolves them
 * again.
 */
package app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase;

import app.delivery.driver.Repository.Driver.DriverLocalRepo;
import app.delivery.driver.Repository.Order.PickupOrderRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetPickupOrderCancelReasonUsecase_Factory implements Factory<SetPickupOrderCancelReasonUsecase> {
  public final Provider<PickupOrderRepo> pickupOrderRepoProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public SetPickupOrderCancelReasonUsecase_Factory(
      dagger.internal.Provider<PickupOrderRepo> pickupOrderRepoProvider,
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider
  ) {
    this.pickupOrderRepoProvider = pickupOrderRepoProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
  }

  @Override
  public SetPickupOrderCancelReasonUsecase get() {
    // Each call constructs a separate use case. Whether the two repositories it receives are
    // shared with other objects depends only on what the providers return.
    return new SetPickupOrderCancelReasonUsecase(pickupOrderRepoProvider.get(), driverLocalRepoProvider.get());
  }
}
