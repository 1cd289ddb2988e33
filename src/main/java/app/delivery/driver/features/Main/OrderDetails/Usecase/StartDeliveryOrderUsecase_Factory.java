/*
 * Supplies StartDeliveryOrderUsecase instances from providers for a delivery order repository, a
 * local driver repository and a calendar. The constructor keeps the providers without resolving
 * them. Each get() call asks each provider once and constructs a fresh use case, so separate calls
 * never share an instance.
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
public final class StartDeliveryOrderUsecase_Factory implements Factory<StartDeliveryOrderUsecase> {
  public final Provider<DeliveryOrderRepo> deliveryOrderRepoProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<QCalendar> calendarProvider;

  public StartDeliveryOrderUsecase_Factory(dagger.internal.Provider<DeliveryOrderRepo> deliveryOrderRepoProvider,
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider,
      dagger.internal.Provider<QCalendar> calendarProvider) {
    this.deliveryOrderRepoProvider = deliveryOrderRepoProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.calendarProvider = calendarProvider;
  }

  @Override
  public StartDeliveryOrderUsecase get() {
    // Providers are queried in field order: delivery repository, driver repository, then calendar.
    // The constructor expects the driver repository first, so the two repositories change places
    // in the final argument list.
    DeliveryOrderRepo deliveryOrderRepo = deliveryOrderRepoProvider.get();
    DriverLocalRepo driverLocalRepo = driverLocalRepoProvider.get();
    QCalendar calendar = calendarProvider.get();
    return new StartDeliveryOrderUsecase(driverLocalRepo, deliveryOrderRepo, calendar);
  }
}
