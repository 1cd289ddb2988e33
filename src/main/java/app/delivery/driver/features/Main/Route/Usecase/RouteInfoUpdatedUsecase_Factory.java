/*
 * Supplies RouteInfoUpdatedUsecase instances, each wrapping one RouteController drawn from a
 * stored provider.
 */
package app.delivery.driver.features.Main.Route.Usecase;

import app.delivery.driver.Controller.RouteController;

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
public final class RouteInfoUpdatedUsecase_Factory implements Factory<RouteInfoUpdatedUsecase> {
  public final Provider<RouteController> routeControllerProvider;

  // Holds the provider in a final field reused by every request.
  public RouteInfoUpdatedUsecase_Factory(dagger.internal.Provider<RouteController> routeControllerProvider) {
    this.routeControllerProvider = routeControllerProvider;
  }

  @Override
  public RouteInfoUpdatedUsecase get() {
    // The controller is resolved at call time and a new use case is returned each time.
    return new RouteInfoUpdatedUsecase(routeControllerProvider.get());
  }
}
