/*
 * Builds a new ScanToPickupStopUsecase on each get call from two stored providers, passing the
 * local driver repository before the stop repository.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.ScanStop.Usecase;

import app.delivery.driver.Repository.Driver.DriverLocalRepo;
import app.delivery.driver.Repository.Stop.StopRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScanToPickupStopUsecase_Factory implements Factory<ScanToPickupStopUsecase> {
  public final javax.inject.Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final javax.inject.Provider<StopRepo> stopRepoProvider;

  /**
   * Its dependencies match those of ScanToLoadStopUsecase_Factory, but the providers are separate
   * fields here. The two usecases share a repository only if the providers given to each resolve
   * to the same object.
   */
  public ScanToPickupStopUsecase_Factory(
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider,
      dagger.internal.Provider<StopRepo> stopRepoProvider) {
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.stopRepoProvider = stopRepoProvider;
  }

  @Override
  public final ScanToPickupStopUsecase get() {
    return new ScanToPickupStopUsecase(driverLocalRepoProvider.get(), stopRepoProvider.get());
  }
}
