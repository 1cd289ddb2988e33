package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOP.Usecase;

import app.delivery.driver.Repository.Driver.DriverLocalRepo;
import app.delivery.driver.Repository.Stop.StopRepo;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PickupStopFailedUsecase_Factory implements Factory<PickupStopFailedUsecase> {
  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<StopRepo> stopRepoProvider;

  // No null check is made; a null provider is stored and fails with NullPointerException on the
  // first get().
  public PickupStopFailedUsecase_Factory(dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider,
      dagger.internal.Provider<StopRepo> stopRepoProvider) {
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.stopRepoProvider = stopRepoProvider;
  }

  @Override
  public final PickupStopFailedUsecase get() {
    // Both providers are queried on every call, so any per-call behaviour of them, such as making
    // new repositories, applies to each use case.
    return new PickupStopFailedUsecase(driverLocalRepoProvider.get(), stopRepoProvider.get());
  }
}
