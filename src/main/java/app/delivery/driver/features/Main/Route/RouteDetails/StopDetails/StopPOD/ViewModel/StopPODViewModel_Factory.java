package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.ViewModel;

import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.Usecase.DeliveredStopUsecase;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.Usecase.DeliveredStopUsecase_Factory;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.Usecase.NotDeliveredStopUsecase;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.StopPOD.Usecase.NotDeliveredStopUsecase_Factory;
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
public final class StopPODViewModel_Factory implements Factory<StopPODViewModel> {
  // Each of these three fields holds a factory typed as Provider; the view model never sees the
  // factory, only the object it returns.
  public final Provider<DeliveredStopUsecase> deliveredStopUsecaseProvider;

  public final Provider<NotDeliveredStopUsecase> notDeliveredStopUsecaseProvider;

  public final Provider<StopPhotoProofUsecase> stopPhotoProofUsecaseProvider;

  // Taking the concrete factories ties this view model to those exact use case builders; the graph
  // cannot swap in another source without changing this signature.
  public StopPODViewModel_Factory(DeliveredStopUsecase_Factory deliveredStopUsecaseProvider,
      NotDeliveredStopUsecase_Factory notDeliveredStopUsecaseProvider,
      StopPhotoProofUsecase_Factory stopPhotoProofUsecaseProvider) {
    this.deliveredStopUsecaseProvider = deliveredStopUsecaseProvider;
    this.notDeliveredStopUsecaseProvider = notDeliveredStopUsecaseProvider;
    this.stopPhotoProofUsecaseProvider = stopPhotoProofUsecaseProvider;
  }

  @Override
  public final StopPODViewModel get() {
    // Java evaluates the three get() calls left to right; if any one throws, no view model is
    // built and use cases already made are simply dropped.
    return new StopPODViewModel(deliveredStopUsecaseProvider.get(), notDeliveredStopUsecaseProvider.get(), stopPhotoProofUsecaseProvider.get());
  }
}
