/*
 * Builds a PickupPickupOrderUsecase from providers for a local driver repository, a pickup order
 * repository and a calendar. The constructor stores the providers only. Each get() call resolves
 * them and returns a new use case.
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
public final class PickupPickupOrderUsecase_Factory implements Factory<PickupPickupOrderUsecase> {
  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<PickupOrderRepo> pickupOrderRepoProvider;

  public final Provider<QCalendar> calendarProvider;

  public PickupPickupOrderUsecase_Factory(dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider,
      dagger.internal.Provider<PickupOrderRepo> pickupOrderRepoProvider,
      dagger.internal.Provider<QCalendar> calendarProvider) {
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.pickupOrderRepoProvider = pickupOrderRepoProvider;
    this.calendarProvider = calendarProvider;
  }

  @Override
  public PickupPickupOrderUsecase get() {
    // The field order matches the constructor signature, so each provider's result is passed in
    // place without intermediate locals. A new instance is produced on every call.
    return new PickupPickupOrderUsecase(driverLocalRepoProvider.get(), pickupOrderRepoProvider.get(), calendarProvider.get());
  }
}
