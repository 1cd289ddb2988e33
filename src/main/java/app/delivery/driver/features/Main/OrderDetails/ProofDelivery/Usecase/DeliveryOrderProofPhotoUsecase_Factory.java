/*
 * Creates DeliveryOrderProofPhotoUsecase objects from three providers: a local driver repository,
 * a delivery-order repository and a calendar. The constructor just keeps the providers. Each get()
 * asks all three for a value and passes them, in that order, to a newly constructed use case, so
 * no use case is reused between calls.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofDelivery.Usecase;

import app.delivery.driver.Repository.Driver.DriverLocalRepo;
import app.delivery.driver.Repository.Order.DeliveryOrderRepo;
import app.delivery.driver.core.Date.QCalendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliveryOrderProofPhotoUsecase_Factory implements Factory<DeliveryOrderProofPhotoUsecase> {
  public final Provider<DriverLocalRepo> driverRepoProvider;

  public final Provider<DeliveryOrderRepo> deliveryOrderRepoProvider;

  public final Provider<QCalendar> calendarProvider;

  public DeliveryOrderProofPhotoUsecase_Factory(dagger.internal.Provider<DriverLocalRepo> driverRepoProvider,
      dagger.internal.Provider<DeliveryOrderRepo> deliveryOrderRepoProvider,
      dagger.internal.Provider<QCalendar> calendarProvider) {
    this.driverRepoProvider = driverRepoProvider;
    this.deliveryOrderRepoProvider = deliveryOrderRepoProvider;
    this.calendarProvider = calendarProvider;
  }

  @Override
  public DeliveryOrderProofPhotoUsecase get() {
    // This returns a fresh use case on each call. Whether the repositories and calendar inside it
    // are shared depends only on what the three providers hand back.
    return new DeliveryOrderProofPhotoUsecase(driverRepoProvider.get(), deliveryOrderRepoProvider.get(), calendarProvider.get());
  }
}
