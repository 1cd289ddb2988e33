/*
 * Builds a DoneDeliveryOrderUsecase from providers for a local driver repository, a delivery order
 * repository and a calendar. The providers are kept unresolved until get(). Each get() call
 * resolves them once and constructs a new use case.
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
public final class DoneDeliveryOrderUsecase_Factory implements Factory<DoneDeliveryOrderUsecase> {
  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<DeliveryOrderRepo> deliveryOrderRepoProvider;

  public final Provider<QCalendar> calendarProvider;

  public DoneDeliveryOrderUsecase_Factory(dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider,
      dagger.internal.Provider<DeliveryOrderRepo> deliveryOrderRepoProvider,
      dagger.internal.Provider<QCalendar> calendarProvider) {
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.deliveryOrderRepoProvider = deliveryOrderRepoProvider;
    this.calendarProvider = calendarProvider;
  }

  @Override
  public DoneDeliveryOrderUsecase get() {
    // Field order already matches the constructor, driver repository then delivery repository then
    // calendar, so the provider results pass straight through without locals. Each call yields a
    // distinct instance.
    return new DoneDeliveryOrderUsecase(driverLocalRepoProvider.get(), deliveryOrderRepoProvider.get(), calendarProvider.get());
  }
}
