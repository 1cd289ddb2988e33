/*
 * Builds AddSurchargeUsecase objects for Dagger from four stored providers: the on-demand order
 * repository, the local driver repository, a QCalendar and an Android Context.
 * AddSurchargeViewModel_Factory below uses this factory as its source of that usecase.
 */
package app.delivery.driver.features.Main.OrderDetails.Surcharge.AddSurcharge.Usecase;

import android.content.Context;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddSurchargeUsecase_Factory implements Factory<AddSurchargeUsecase> {
  public final Provider<OndemandOrderRepo> ondemandOrderRepoProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<QCalendar> calendarProvider;

  public final Provider<Context> contextProvider;

  // The parameter order here matches the argument order used in get(), which starts with the order
  // repository and not with the driver repository as the proof photo factories do.
  public AddSurchargeUsecase_Factory(dagger.internal.Provider<OndemandOrderRepo> ondemandOrderRepoProvider,
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider,
      dagger.internal.Provider<QCalendar> calendarProvider,
      dagger.internal.Provider<Context> contextProvider) {
    this.ondemandOrderRepoProvider = ondemandOrderRepoProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.calendarProvider = calendarProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AddSurchargeUsecase get() {
    // The four provider calls run left to right on each call, and a fresh usecase is returned
    // every time.
    return new AddSurchargeUsecase(ondemandOrderRepoProvider.get(), driverLocalRepoProvider.get(), calendarProvider.get(), contextProvider.get());
  }
}
