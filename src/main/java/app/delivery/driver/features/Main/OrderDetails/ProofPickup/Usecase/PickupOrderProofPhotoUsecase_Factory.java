/*
 * Builds PickupOrderProofPhotoUsecase objects for Dagger from providers of the local driver
 * repository, the pickup order repository and a QCalendar, and ProofPickupViewModel_Factory feeds
 * its fourth view model argument from this factory.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofPickup.Usecase;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PickupOrderProofPhotoUsecase_Factory implements Factory<PickupOrderProofPhotoUsecase> {
  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<PickupOrderRepo> pickupOrderRepoProvider;

  public final Provider<QCalendar> calendarProvider;

  // Stores the three providers without calling them, so building the factory creates no
  // repository.
  public PickupOrderProofPhotoUsecase_Factory(
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider,
      dagger.internal.Provider<PickupOrderRepo> pickupOrderRepoProvider,
      dagger.internal.Provider<QCalendar> calendarProvider) {
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.pickupOrderRepoProvider = pickupOrderRepoProvider;
    this.calendarProvider = calendarProvider;
  }

  @Override
  public PickupOrderProofPhotoUsecase get() {
    // Each call asks every provider once, in argument order, and wraps the results in a fresh
    // usecase.
    return new PickupOrderProofPhotoUsecase(driverLocalRepoProvider.get(), pickupOrderRepoProvider.get(), calendarProvider.get());
  }
}
