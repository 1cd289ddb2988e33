/*
 * Produces LoadStopUsecase objects for Dagger from two providers, one for the driver's local
 * repository and one for the stop repository.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class LoadStopUsecase_Factory implements Factory<LoadStopUsecase> {
  public final Provider<DriverLocalRepo> driverRepoProvider;

  public final Provider<StopRepo> stopRepoProvider;

  // The providers are stored as given in final fields; the factory holds no other state between
  // calls.
  public LoadStopUsecase_Factory(dagger.internal.Provider<DriverLocalRepo> driverRepoProvider,
      dagger.internal.Provider<StopRepo> stopRepoProvider) {
    this.driverRepoProvider = driverRepoProvider;
    this.stopRepoProvider = stopRepoProvider;
  }

  @Override
  public LoadStopUsecase get() {
    // Resolves the driver repository first, then the stop repository, and returns a freshly
    // constructed use case each time.
    return new LoadStopUsecase(driverRepoProvider.get(), stopRepoProvider.get());
  }
}
