/*
 * Supplies DoneDropoffs objects, each built from a local driver repository, an on-demand order
 * repository and a calendar. These are taken from the stored providers at the moment get() is
 * called. It has the same three-provider shape as the photo use-case factories, with the on-demand
 * order repository as the second dependency.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofDelivery.Usecase;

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
public final class DoneDropoffs_Factory implements Factory<DoneDropoffs> {
  public final Provider<DriverLocalRepo> driverRepoProvider;

  public final Provider<OndemandOrderRepo> ondemandOrderRepoProvider;

  public final Provider<QCalendar> calendarProvider;

  /**
   * The providers are kept as given, with no null check. A null provider only surfaces as a
   * NullPointerException inside get().
   */
  public DoneDropoffs_Factory(dagger.internal.Provider<DriverLocalRepo> driverRepoProvider,
      dagger.internal.Provider<OndemandOrderRepo> ondemandOrderRepoProvider,
      dagger.internal.Provider<QCalendar> calendarProvider) {
    this.driverRepoProvider = driverRepoProvider;
    this.ondemandOrderRepoProvider = ondemandOrderRepoProvider;
    this.calendarProvider = calendarProvider;
  }

  @Override
  public DoneDropoffs get() {
    return new DoneDropoffs(driverRepoProvider.get(), ondemandOrderRepoProvider.get(), calendarProvider.get());
  }
}
