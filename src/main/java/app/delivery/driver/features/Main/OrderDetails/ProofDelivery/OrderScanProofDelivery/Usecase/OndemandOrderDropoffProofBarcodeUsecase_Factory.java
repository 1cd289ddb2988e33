/*
 * Assembles OndemandOrderDropoffProofBarcodeUsecase objects from three providers: the local driver
 * repository, the OndemandOrderRepo and a QCalendar. The constructor keeps the providers, and each
 * get() resolves them again.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofDelivery.OrderScanProofDelivery.Usecase;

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
public final class OndemandOrderDropoffProofBarcodeUsecase_Factory implements Factory<OndemandOrderDropoffProofBarcodeUsecase> {
  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<OndemandOrderRepo> ondemandOrderRepoProvider;

  /**
   * The QCalendar provider is held alongside the repositories and read only inside get(), so no
   * calendar exists until the first use case is requested.
   */
  public final Provider<QCalendar> calendarProvider;

  public OndemandOrderDropoffProofBarcodeUsecase_Factory(
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider,
      dagger.internal.Provider<OndemandOrderRepo> ondemandOrderRepoProvider,
      dagger.internal.Provider<QCalendar> calendarProvider
  ) {
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.ondemandOrderRepoProvider = ondemandOrderRepoProvider;
    this.calendarProvider = calendarProvider;
  }

  @Override
  public OndemandOrderDropoffProofBarcodeUsecase get() {
    // The providers are asked left to right, driver repository first and calendar last. A failure
    // in any provider stops construction before the later ones run. Each successful call returns a
    // new instance.
    return new OndemandOrderDropoffProofBarcodeUsecase(driverLocalRepoProvider.get(), ondemandOrderRepoProvider.get(), calendarProvider.get());
  }
}
