/*
 * Builds OndemandOrderPickupProofPhotoUsecase objects for Dagger from three stored providers, and
 * ProofPickupViewModel_Factory below uses this factory as its source of that usecase.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofPickup.Usecase;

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
public final class OndemandOrderPickupProofPhotoUsecase_Factory implements Factory<OndemandOrderPickupProofPhotoUsecase> {
  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<OndemandOrderRepo> ondemandOrderRepoProvider;

  public final Provider<QCalendar> calendarProvider;

  // The dagger.internal.Provider arguments fit the javax.inject.Provider fields because the first
  // type extends the second, and nothing is fetched from them here.
  public OndemandOrderPickupProofPhotoUsecase_Factory(
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider,
      dagger.internal.Provider<OndemandOrderRepo> ondemandOrderRepoProvider,
      dagger.internal.Provider<QCalendar> calendarProvider) {
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.ondemandOrderRepoProvider = ondemandOrderRepoProvider;
    this.calendarProvider = calendarProvider;
  }

  @Override
  public OndemandOrderPickupProofPhotoUsecase get() {
    // Queries the providers only now, left to right, and returns a new usecase on every call, so a
    // null provider throws NullPointerException here rather than when the factory is built.
    return new OndemandOrderPickupProofPhotoUsecase(driverLocalRepoProvider.get(), ondemandOrderRepoProvider.get(), calendarProvider.get());
  }
}
