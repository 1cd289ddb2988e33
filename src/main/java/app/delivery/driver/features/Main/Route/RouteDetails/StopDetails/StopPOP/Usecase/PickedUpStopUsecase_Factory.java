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
public final class PickedUpStopUsecase_Factory implements Factory<PickedUpStopUsecase> {
  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<StopRepo> stopRepoProvider;

  // The providers are kept without validation; a null one only shows up as NullPointerException
  // when get() runs.
  public PickedUpStopUsecase_Factory(dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider,
      dagger.internal.Provider<StopRepo> stopRepoProvider) {
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.stopRepoProvider = stopRepoProvider;
  }

  @Override
  public final PickedUpStopUsecase get() {
    // The driver repository comes first and the stop repository second, matching the use case
    // constructor.
    return new PickedUpStopUsecase(driverLocalRepoProvider.get(), stopRepoProvider.get());
  }
}
