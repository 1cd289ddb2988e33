/*
 * Creates PickupOrderProofBarcodeUsecase objects from a local driver repository, a pickup-order
 * repository and a calendar, resolving all three providers inside every get(). It differs from the
 * on-demand pickup barcode factory only in using the pickup-order repository.
 * OrderScanProofPickupViewModel_Factory uses it as its second dependency.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofPickup.OrderScanProofPickup.Usecase;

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
public final class PickupOrderProofBarcodeUsecase_Factory implements Factory<PickupOrderProofBarcodeUsecase> {
  public final Provider<DriverLocalRepo> driverRepoProvider;

  public final Provider<PickupOrderRepo> pickupOrderRepoProvider;

  public final Provider<QCalendar> calendarProvider;

  public PickupOrderProofBarcodeUsecase_Factory(dagger.internal.Provider<DriverLocalRepo> driverRepoProvider,
      dagger.internal.Provider<PickupOrderRepo> pickupOrderRepoProvider,
      dagger.internal.Provider<QCalendar> calendarProvider) {
    this.driverRepoProvider = driverRepoProvider;
    this.pickupOrderRepoProvider = pickupOrderRepoProvider;
    this.calendarProvider = calendarProvider;
  }

  @Override
  public PickupOrderProofBarcodeUsecase get() {
    // This returns a new use case per call, with its arguments in the order driver repository,
    // pickup-order repository, calendar.
    return new PickupOrderProofBarcodeUsecase(driverRepoProvider.get(), pickupOrderRepoProvider.get(), calendarProvider.get());
  }
}
