/*
 * Creates OndemandOrderPickupProofBarcodeUsecase objects for the pickup barcode-scan flow, from a
 * local driver repository, an on-demand order repository and a calendar. The providers are stored
 * at construction and resolved anew on each get(), which returns a newly constructed use case
 * every time. OrderScanProofPickupViewModel_Factory in this document holds this factory as its
 * first dependency.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofPickup.OrderScanProofPickup.Usecase;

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
public final class OndemandOrderPickupProofBarcodeUsecase_Factory implements Factory<OndemandOrderPickupProofBarcodeUsecase> {
  public final Provider<DriverLocalRepo> driverRepoProvider;

  public final Provider<OndemandOrderRepo> ondemandOrderRepoProvider;

  public final Provider<QCalendar> calendarProvider;

  public OndemandOrderPickupProofBarcodeUsecase_Factory(dagger.internal.Provider<DriverLocalRepo> driverRepoProvider,
      dagger.internal.Provider<OndemandOrderRepo> ondemandOrderRepoProvider,
      dagger.internal.Provider<QCalendar> calendarProvider) {
    this.driverRepoProvider = driverRepoProvider;
    this.ondemandOrderRepoProvider = ondemandOrderRepoProvider;
    this.calendarProvider = calendarProvider;
  }

  @Override
  public OndemandOrderPickupProofBarcodeUsecase get() {
    // The three provider values are fetched at call time, not cached, and passed as driver
    // repository, order repository, calendar.
    return new OndemandOrderPickupProofBarcodeUsecase(driverRepoProvider.get(), ondemandOrderRepoProvider.get(), calendarProvider.get());
  }
}
