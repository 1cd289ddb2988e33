/*
 * Produces StartPickupOrderUsecase instances from providers for a pickup order repository, a local
 * driver repository and a calendar. The constructor only records the providers. Each get() call
 * resolves the three dependencies and returns a newly built use case.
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
public final class StartPickupOrderUsecase_Factory implements Factory<StartPickupOrderUsecase> {
  public final Provider<PickupOrderRepo> pickupOrderRepoProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<QCalendar> calendarProvider;

  public StartPickupOrderUsecase_Factory(dagger.internal.Provider<PickupOrderRepo> pickupOrderRepoProvider,
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider,
      dagger.internal.Provider<QCalendar> calendarProvider) {
    this.pickupOrderRepoProvider = pickupOrderRepoProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.calendarProvider = calendarProvider;
  }

  @Override
  public StartPickupOrderUsecase get() {
    // Resolution follows field order: pickup repository, driver repository, calendar. The
    // constructor takes the driver repository first, so the locals let the two repositories swap
    // positions.
    PickupOrderRepo pickupOrderRepo = pickupOrderRepoProvider.get();
    DriverLocalRepo driverLocalRepo = driverLocalRepoProvider.get();
    QCalendar calendar = calendarProvider.get();
    return new StartPickupOrderUsecase(driverLocalRepo, pickupOrderRepo, calendar);
  }
}
