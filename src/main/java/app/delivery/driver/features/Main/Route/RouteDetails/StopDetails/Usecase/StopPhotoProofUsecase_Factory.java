/*
 * Creates StopPhotoProofUsecase instances by resolving a DriverLocalRepo and a StopRepo from the
 * providers captured when the factory was built.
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
public final class StopPhotoProofUsecase_Factory implements Factory<StopPhotoProofUsecase> {
  public final Provider<DriverLocalRepo> driverRepoProvider;

  public final Provider<StopRepo> stopRepoProvider;

  // Keeps both providers in public final fields, so they are fixed for the life of the factory.
  public StopPhotoProofUsecase_Factory(dagger.internal.Provider<DriverLocalRepo> driverRepoProvider,
      dagger.internal.Provider<StopRepo> stopRepoProvider) {
    this.driverRepoProvider = driverRepoProvider;
    this.stopRepoProvider = stopRepoProvider;
  }

  @Override
  public StopPhotoProofUsecase get() {
    // Each call asks both providers for a value, driver repository before stop repository, and
    // wraps them in a new use case; whether the repositories are shared depends on the providers'
    // own bindings.
    return new StopPhotoProofUsecase(driverRepoProvider.get(), stopRepoProvider.get());
  }
}
