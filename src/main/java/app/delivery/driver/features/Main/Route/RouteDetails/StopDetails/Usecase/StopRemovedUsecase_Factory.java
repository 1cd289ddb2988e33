/*
 * Creates StopRemovedUsecase objects for Dagger, each wrapping one StopController taken from a
 * single stored provider.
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
public final class StopRemovedUsecase_Factory implements Factory<StopRemovedUsecase> {
  public final Provider<StopController> stopControllerProvider;

  // The provider is stored in a final field and reused by every get() call.
  public StopRemovedUsecase_Factory(dagger.internal.Provider<StopController> stopControllerProvider) {
    this.stopControllerProvider = stopControllerProvider;
  }

  @Override
  public StopRemovedUsecase get() {
    // The controller is fetched when get() runs, and a new use case is returned each time.
    return new StopRemovedUsecase(stopControllerProvider.get());
  }
}
