package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOP.ViewModel;

import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOP.Usecase.PickedUpStopUsecase;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOP.Usecase.PickedUpStopUsecase_Factory;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOP.Usecase.PickupStopFailedUsecase;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOP.Usecase.PickupStopFailedUsecase_Factory;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase.StopPhotoProofUsecase;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase.StopPhotoProofUsecase_Factory;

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
public final class StopPOPViewModel_Factory implements Factory<StopPOPViewModel> {
  // These three fields are typed as Provider, so get() only depends on each factory returning a
  // use case.
  public final Provider<PickedUpStopUsecase> pickedUpStopUsecaseProvider;

  public final Provider<PickupStopFailedUsecase> pickupStopFailedUsecaseProvider;

  public final Provider<StopPhotoProofUsecase> stopPhotoProofUsecaseProvider;

  // Accepting the concrete factories fixes how each use case is built; the graph cannot supply
  // another provider without changing this signature.
  public StopPOPViewModel_Factory(PickedUpStopUsecase_Factory pickedUpStopUsecaseProvider,
      PickupStopFailedUsecase_Factory pickupStopFailedUsecaseProvider,
      StopPhotoProofUsecase_Factory stopPhotoProofUsecaseProvider) {
    this.pickedUpStopUsecaseProvider = pickedUpStopUsecaseProvider;
    this.pickupStopFailedUsecaseProvider = pickupStopFailedUsecaseProvider;
    this.stopPhotoProofUsecaseProvider = stopPhotoProofUsecaseProvider;
  }

  @Override
  public final StopPOPViewModel get() {
    // The three get() calls run left to right; an exception from any one stops construction, and
    // use cases already built are discarded.
    return new StopPOPViewModel(pickedUpStopUsecaseProvider.get(), pickupStopFailedUsecaseProvider.get(), stopPhotoProofUsecaseProvider.get());
  }
}
