package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopScanProof.Usecase;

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
public final class StopBarcodeScanProofUsecase_Factory implements Factory<StopBarcodeScanProofUsecase> {
  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<StopRepo> stopRepoProvider;

  // Providers are stored without validation; a null one causes NullPointerException only when
  // get() first calls it.
  public StopBarcodeScanProofUsecase_Factory(dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider,
      dagger.internal.Provider<StopRepo> stopRepoProvider) {
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.stopRepoProvider = stopRepoProvider;
  }

  @Override
  public final StopBarcodeScanProofUsecase get() {
    // The driver repository must come before the stop repository, as the use case constructor
    // expects.
    return new StopBarcodeScanProofUsecase(driverLocalRepoProvider.get(), stopRepoProvider.get());
  }
}
