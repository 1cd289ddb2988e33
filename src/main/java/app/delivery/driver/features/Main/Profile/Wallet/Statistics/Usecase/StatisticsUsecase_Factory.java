/*
 * Builds a StatisticsUsecase from DriverRepo, DriverLocalRepo and a QCalendar, each resolved from
 * its own provider on every get call. No state is kept beyond the three providers, so every call
 * returns a new use case.
 */
package app.delivery.driver.features.Main.Profile.Wallet.Statistics.Usecase;

import app.delivery.driver.Repository.Driver.DriverLocalRepo;
import app.delivery.driver.Repository.Driver.DriverRepo;
import app.delivery.driver.core.Date.QCalendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatisticsUsecase_Factory implements Factory<StatisticsUsecase> {
  public final Provider<DriverRepo> driverRepoProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<QCalendar> calendarProvider;

  public StatisticsUsecase_Factory(final dagger.internal.Provider<DriverRepo> driverRepoProvider,
      final dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider,
      final dagger.internal.Provider<QCalendar> calendarProvider) {
    this.driverRepoProvider = driverRepoProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.calendarProvider = calendarProvider;
  }

  @Override
  public final StatisticsUsecase get() {
    // Resolution follows argument order: DriverRepo, then DriverLocalRepo, then the calendar; the
    // constructor expects them in this same sequence.
    return new StatisticsUsecase(driverRepoProvider.get(), driverLocalRepoProvider.get(), calendarProvider.get());
  }
}
