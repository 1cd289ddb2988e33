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
public final class NotDeliveredStopUsecase_Factory implements Factory<NotDeliveredStopUsecase> {
  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<StopRepo> stopRepoProvider;

  // Both providers are stored unchecked; a null one surfaces as NullPointerException on the first
  // get(), not here.
  public NotDeliveredStopUsecase_Factory(dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider,
      dagger.internal.Provider<StopRepo> stopRepoProvider) {
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.stopRepoProvider = stopRepoProvider;
  }

  @Override
  public final NotDeliveredStopUsecase get() {
    // Swapping the two arguments would not compile, as their types differ, so the order is fixed
    // by the use case constructor.
    return new NotDeliveredStopUsecase(driverLocalRepoProvider.get(), stopRepoProvider.get());
  }
}
