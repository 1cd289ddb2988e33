/*
 * Builds DriverArriveUsecase instances from providers for an on-demand order repository, a local
 * driver repository and a calendar. The constructor defers all resolution by only storing the
 * providers. Every get() call resolves the three dependencies and wraps them in a new use case.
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
public final class DriverArriveUsecase_Factory implements Factory<DriverArriveUsecase> {
  public final Provider<OndemandOrderRepo> ondemandOrderRepoProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<QCalendar> calendarProvider;

  public DriverArriveUsecase_Factory(dagger.internal.Provider<OndemandOrderRepo> ondemandOrderRepoProvider,
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider,
      dagger.internal.Provider<QCalendar> calendarProvider) {
    this.ondemandOrderRepoProvider = ondemandOrderRepoProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.calendarProvider = calendarProvider;
  }

  @Override
  public DriverArriveUsecase get() {
    // Resolution runs in field order: on-demand repository, driver repository, then calendar. The
    // constructor wants the driver repository first, so the two repositories swap places in the
    // argument list.
    OndemandOrderRepo ondemandOrderRepo = ondemandOrderRepoProvider.get();
    DriverLocalRepo driverLocalRepo = driverLocalRepoProvider.get();
    QCalendar calendar = calendarProvider.get();
    return new DriverArriveUsecase(driverLocalRepo, ondemandOrderRepo, calendar);
  }
}
