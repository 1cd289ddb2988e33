/*
 * Supplies GetStopDetailsUsecase instances to Dagger by pulling a DriverLocalRepo and a StopRepo
 * from two stored providers and passing them to the use case's constructor.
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
public final class GetStopDetailsUsecase_Factory implements Factory<GetStopDetailsUsecase> {
  public final Provider<DriverLocalRepo> driverRepoProvider;

  public final Provider<StopRepo> stopRepoProvider;

  // Both providers are kept in final fields and reused unchanged by every later get() call.
  public GetStopDetailsUsecase_Factory(dagger.internal.Provider<DriverLocalRepo> driverRepoProvider,
      dagger.internal.Provider<StopRepo> stopRepoProvider) {
    this.driverRepoProvider = driverRepoProvider;
    this.stopRepoProvider = stopRepoProvider;
  }

  @Override
  public GetStopDetailsUsecase get() {
    // The driver repository is requested before the stop repository, and a new use case is built
    // on every call rather than reused.
    return new GetStopDetailsUsecase(driverRepoProvider.get(), stopRepoProvider.get());
  }
}
