package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.Usecase;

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
public final class DeliveredStopUsecase_Factory implements Factory<DeliveredStopUsecase> {
  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<StopRepo> stopRepoProvider;

  // No null check is made; a null provider is stored as is and fails with NullPointerException
  // only when get() first calls it.
  public DeliveredStopUsecase_Factory(dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider,
      dagger.internal.Provider<StopRepo> stopRepoProvider) {
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.stopRepoProvider = stopRepoProvider;
  }

  @Override
  public final DeliveredStopUsecase get() {
    // Arguments must follow the use case constructor's order: the driver repository first, then
    // the stop repository.
    return new DeliveredStopUsecase(driverLocalRepoProvider.get(), stopRepoProvider.get());
  }
}
