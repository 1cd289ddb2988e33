/*
 * Produces PickupOndemandOrderUsecase instances from providers for an on-demand order repository,
 * a calendar and a local driver repository. The providers stay unresolved until get(). Each get()
 * call then pulls one value from each and constructs a new use case.
 */
package app.delivery.driver.features.Main.OrderDetails.Usecase;

import app.delivery.driver.Repository.Driver.DriverLocalRepo;
import app.delivery.driver.Repository.Order.OndemandOrderRepo;
import app.delivery.driver.core.Date.QCalendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PickupOndemandOrderUsecase_Factory implements Factory<PickupOndemandOrderUsecase> {
  public final Provider<OndemandOrderRepo> ondemandOrderRepoProvider;

  public final Provider<QCalendar> calendarProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public PickupOndemandOrderUsecase_Factory(dagger.internal.Provider<OndemandOrderRepo> ondemandOrderRepoProvider,
      dagger.internal.Provider<QCalendar> calendarProvider,
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider) {
    this.ondemandOrderRepoProvider = ondemandOrderRepoProvider;
    this.calendarProvider = calendarProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
  }

  @Override
  public PickupOndemandOrderUsecase get() {
    // Dependencies are resolved in field order and handed to the constructor with the driver
    // repository first. The locals keep that reordering explicit, so argument positions stay
    // matched to their types.
    OndemandOrderRepo ondemandOrderRepo = ondemandOrderRepoProvider.get();
    QCalendar calendar = calendarProvider.get();
    DriverLocalRepo driverLocalRepo = driverLocalRepoProvider.get();
    return new PickupOndemandOrderUsecase(driverLocalRepo, ondemandOrderRepo, calendar);
  }
}
