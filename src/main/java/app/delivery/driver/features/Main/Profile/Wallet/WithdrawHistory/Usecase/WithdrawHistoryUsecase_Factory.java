/*
 * Builds a new WithdrawHistoryUsecase on every get call from three stored providers: the driver
 * repository, the local driver repository and the calendar. Nothing is resolved at construction.
 * Each get resolves all three again, so any reuse of those objects comes from the providers passed
 * in.
 */
package app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Usecase;

import app.delivery.driver.Repository.Driver.DriverLocalRepo;
import app.delivery.driver.Repository.Driver.DriverRepo;
import app.delivery.driver.core.Date.QCalendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WithdrawHistoryUsecase_Factory implements Factory<WithdrawHistoryUsecase> {
  public final javax.inject.Provider<DriverRepo> driverRepoProvider;

  public final javax.inject.Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final javax.inject.Provider<QCalendar> calendarProvider;

  /**
   * No null check is made here, so a missing provider shows up only as a NullPointerException
   * inside get.
   */
  public WithdrawHistoryUsecase_Factory(
      dagger.internal.Provider<DriverRepo> driverRepoProvider,
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider,
      dagger.internal.Provider<QCalendar> calendarProvider) {
    this.driverRepoProvider = driverRepoProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.calendarProvider = calendarProvider;
  }

  @Override
  public final WithdrawHistoryUsecase get() {
    return new WithdrawHistoryUsecase(driverRepoProvider.get(), driverLocalRepoProvider.get(), calendarProvider.get());
  }
}
