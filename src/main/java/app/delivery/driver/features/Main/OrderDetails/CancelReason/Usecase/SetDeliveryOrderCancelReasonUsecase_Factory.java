/*
 * Builds SetDeliveryOrderCancelReasonUsecase objects by pairing a DeliveryOrderRepo with the local
 * driver repository. Both come from providers kept by the constructor and resolved on each get().
 */
package app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase;

import app.delivery.driver.Repository.Driver.DriverLocalRepo;
import app.delivery.driver.Repository.Order.DeliveryOrderRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetDeliveryOrderCancelReasonUsecase_Factory implements Factory<SetDeliveryOrderCancelReasonUsecase> {
  public final Provider<DeliveryOrderRepo> deliveryOrderRepoProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  /**
   * The parameters are typed as dagger.internal.Provider but stored in javax.inject.Provider
   * fields. This compiles only because the former is assignable to the latter. Code reading the
   * public fields therefore sees just the javax interface.
   */
  public SetDeliveryOrderCancelReasonUsecase_Factory(
      dagger.internal.Provider<DeliveryOrderRepo> deliveryOrderRepoProvider,
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider
  ) {
    this.deliveryOrderRepoProvider = deliveryOrderRepoProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
  }

  @Override
  public SetDeliveryOrderCancelReasonUsecase get() {
    return new SetDeliveryOrderCancelReasonUsecase(deliveryOrderRepoProvider.get(), driverLocalRepoProvider.get());
  }
}
