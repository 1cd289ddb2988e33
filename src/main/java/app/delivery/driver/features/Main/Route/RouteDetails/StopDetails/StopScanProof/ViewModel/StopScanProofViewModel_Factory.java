/*
 * Builds a StopScanProofViewModel on request, taking its single dependency, a
 * StopBarcodeScanProofUsecase, from a provider stored at construction.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopScanProof.ViewModel;

import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopScanProof.Usecase.StopBarcodeScanProofUsecase;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopScanProof.Usecase.StopBarcodeScanProofUsecase_Factory;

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
public final class StopScanProofViewModel_Factory implements Factory<StopScanProofViewModel> {
  // Assigned once in the constructor; the concrete use-case factory is held only through its
  // Provider type, so get() relies on nothing else.
  public final Provider<StopBarcodeScanProofUsecase> usecaseProvider;

  public StopScanProofViewModel_Factory(StopBarcodeScanProofUsecase_Factory usecaseProvider) {
    this.usecaseProvider = usecaseProvider;
  }

  @Override
  public StopScanProofViewModel get() {
    // Each call constructs a new view model and asks the provider for a use case at that moment,
    // so nothing is cached here.
    return new StopScanProofViewModel(usecaseProvider.get());
  }
}
