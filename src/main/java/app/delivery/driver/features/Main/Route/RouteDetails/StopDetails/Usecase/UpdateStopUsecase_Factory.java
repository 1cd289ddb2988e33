/*
 * Builds UpdateStopUsecase instances from one StopController provider held since construction.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase;

import app.delivery.driver.Controller.StopController;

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
public final class UpdateStopUsecase_Factory implements Factory<UpdateStopUsecase> {
  public final Provider<StopController> stopControllerProvider;

  // The given provider is kept as is; no controller is resolved until get() is called.
  public UpdateStopUsecase_Factory(dagger.internal.Provider<StopController> stopControllerProvider) {
    this.stopControllerProvider = stopControllerProvider;
  }

  @Override
  public UpdateStopUsecase get() {
    // Every call yields a distinct use case built around whatever controller the provider returns
    // at that moment.
    return new UpdateStopUsecase(stopControllerProvider.get());
  }
}
