/*
 * Creates StartRouteUsecase instances for Dagger, each built from a RouteRepo and a
 * DriverLocalRepo resolved from the two providers held by this factory.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.Usecase;

import app.delivery.driver.Repository.Driver.DriverLocalRepo;
import app.delivery.driver.Repository.Route.RouteRepo;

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
public final class StartRouteUsecase_Factory implements Factory<StartRouteUsecase> {
  public final Provider<RouteRepo> routeRepoProvider;

  public final Provider<DriverLocalRepo> driverRepoProvider;

  // Keeps the providers in public final fields, fixed once the factory exists.
  public StartRouteUsecase_Factory(dagger.internal.Provider<RouteRepo> routeRepoProvider,
      dagger.internal.Provider<DriverLocalRepo> driverRepoProvider) {
    this.routeRepoProvider = routeRepoProvider;
    this.driverRepoProvider = driverRepoProvider;
  }

  @Override
  public StartRouteUsecase get() {
    // Each call resolves both providers at that moment and returns a separate use case; any
    // exception a provider throws propagates out of get().
    return new StartRouteUsecase(routeRepoProvider.get(), driverRepoProvider.get());
  }
}
