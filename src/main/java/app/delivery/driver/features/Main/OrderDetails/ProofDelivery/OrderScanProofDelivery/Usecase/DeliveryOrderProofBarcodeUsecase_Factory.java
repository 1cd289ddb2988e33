/*
 * Assembles DeliveryOrderProofBarcodeUsecase objects from three providers: the local driver
 * repository, the DeliveryOrderRepo and a QCalendar. The constructor just stores the providers,
 * and get() resolves all three again for each new use case.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofDelivery.OrderScanProofDelivery.Usecase;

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
public final class DeliveryOrderProofBarcodeUsecase_Factory implements Factory<DeliveryOrderProofBarcodeUsecase> {
  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<DeliveryOrderRepo> deliveryOrderRepoProvider;

  /**
   * The QCalendar provider is resolved once per get() call, so each use case receives whatever
   * QCalendar the provider returns at that moment.
   */
  public final Provider<QCalendar> calendarProvider;

  public DeliveryOrderProofBarcodeUsecase_Factory(
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider,
      dagger.internal.Provider<DeliveryOrderRepo> deliveryOrderRepoProvider,
      dagger.internal.Provider<QCalendar> calendarProvider
  ) {
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.deliveryOrderRepoProvider = deliveryOrderRepoProvider;
    this.calendarProvider = calendarProvider;
  }

  @Override
  public DeliveryOrderProofBarcodeUsecase get() {
    // Arguments are fetched in the order driver repository, delivery repository, calendar. If one
    // provider throws, the providers after it are skipped and no use case is returned.
    return new DeliveryOrderProofBarcodeUsecase(driverLocalRepoProvider.get(), deliveryOrderRepoProvider.get(), calendarProvider.get());
  }
}
