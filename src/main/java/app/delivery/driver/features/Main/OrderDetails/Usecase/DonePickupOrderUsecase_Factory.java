/*
 * Supplies DonePickupOrderUsecase objects from providers for a pickup order repository, a calendar
 * and a local driver repository. The constructor keeps the providers unresolved. Each get() call
 * asks each provider once and returns a freshly constructed use case.
 */
package app.delivery.driver.features.Main.OrderDetails.Usecase;

import app.delivery.driver.Repository.Driver.DriverLocalRepo;
import app.delivery.driver.Repository.Order.PickupOrderRepo;
import app.delivery.driver.core.Date.QCalendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DonePickupOrderUsecase_Factory implements Factory<DonePickupOrderUsecase> {
  public final Provider<PickupOrderRepo> pickupOrderRepoProvider;

  public final Provider<QCalendar> calendarProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public DonePickupOrderUsecase_Factory(dagger.internal.Provider<PickupOrderRepo> pickupOrderRepoProvider,
      dagger.internal.Provider<QCalendar> calendarProvider,
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider) {
    this.pickupOrderRepoProvider = pickupOrderRepoProvider;
    this.calendarProvider = calendarProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
  }

  @Override
  public DonePickupOrderUsecase get() {
    // The locals bridge two orders: providers are resolved in field order, but the constructor
    // takes the driver repository first, then the pickup repository and the calendar. Keep
    // argument positions tied to types when adding dependencies.
    PickupOrderRepo pickupOrderRepo = pickupOrderRepoProvider.get();
    QCalendar calendar = calendarProvider.get();
    DriverLocalRepo driverLocalRepo = driverLocalRepoProvider.get();
    return new DonePickupOrderUsecase(driverLocalRepo, pickupOrderRepo, calendar);
  }
}
