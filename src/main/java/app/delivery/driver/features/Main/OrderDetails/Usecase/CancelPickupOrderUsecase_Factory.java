/*
 * Produces CancelPickupOrderUsecase instances from providers for a pickup order repository, a
 * calendar and a local driver repository. The constructor only records the providers. Every get()
 * call resolves all three afresh and returns a newly built use case rather than a shared one.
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
public final class CancelPickupOrderUsecase_Factory implements Factory<CancelPickupOrderUsecase> {
  public final Provider<PickupOrderRepo> pickupOrderRepoProvider;

  public final Provider<QCalendar> calendarProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public CancelPickupOrderUsecase_Factory(dagger.internal.Provider<PickupOrderRepo> pickupOrderRepoProvider,
      dagger.internal.Provider<QCalendar> calendarProvider,
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider) {
    this.pickupOrderRepoProvider = pickupOrderRepoProvider;
    this.calendarProvider = calendarProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
  }

  @Override
  public CancelPickupOrderUsecase get() {
    // Resolution follows field order, while the constructor takes the driver repository first,
    // then the pickup repository and the calendar. The locals carry values between these two
    // orders.
    PickupOrderRepo pickupOrderRepo = pickupOrderRepoProvider.get();
    QCalendar calendar = calendarProvider.get();
    DriverLocalRepo driverLocalRepo = driverLocalRepoProvider.get();
    return new CancelPickupOrderUsecase(driverLocalRepo, pickupOrderRepo, calendar);
  }
}
