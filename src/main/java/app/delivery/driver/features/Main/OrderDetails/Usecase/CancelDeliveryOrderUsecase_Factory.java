/*
 * Supplies CancelDeliveryOrderUsecase instances from stored providers for a delivery order
 * repository, a calendar and a local driver repository. The constructor keeps the providers
 * without calling them. Each get() call resolves all three and wraps them in a fresh use case, so
 * no instance is reused between calls.
 */
package app.delivery.driver.features.Main.OrderDetails.Usecase;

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
public final class CancelDeliveryOrderUsecase_Factory implements Factory<CancelDeliveryOrderUsecase> {
  public final Provider<DeliveryOrderRepo> deliveryOrderRepoProvider;

  public final Provider<QCalendar> calendarProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public CancelDeliveryOrderUsecase_Factory(dagger.internal.Provider<DeliveryOrderRepo> deliveryOrderRepoProvider,
      dagger.internal.Provider<QCalendar> calendarProvider,
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider) {
    this.deliveryOrderRepoProvider = deliveryOrderRepoProvider;
    this.calendarProvider = calendarProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
  }

  @Override
  public CancelDeliveryOrderUsecase get() {
    // Providers are resolved in field order into locals, but the constructor expects the driver
    // repository first. The named locals make that reordering visible, so keep each argument
    // position matched to its type when editing.
    DeliveryOrderRepo deliveryOrderRepo = deliveryOrderRepoProvider.get();
    QCalendar calendar = calendarProvider.get();
    DriverLocalRepo driverLocalRepo = driverLocalRepoProvider.get();
    return new CancelDeliveryOrderUsecase(driverLocalRepo, deliveryOrderRepo, calendar);
  }
}
