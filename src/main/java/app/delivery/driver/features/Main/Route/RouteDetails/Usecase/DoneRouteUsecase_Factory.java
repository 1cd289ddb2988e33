/*
 * Supplies DoneRouteUsecase instances to Dagger by combining a RouteRepo and a DriverLocalRepo
 * obtained from two stored providers.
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
public final class DoneRouteUsecase_Factory implements Factory<DoneRouteUsecase> {
  public final Provider<RouteRepo> routeRepoProvider;

  public final Provider<DriverLocalRepo> driverRepoProvider;

  // The route repository provider comes first here, the reverse of the stop use cases, and get()
  // passes values in this same order.
  public DoneRouteUsecase_Factory(dagger.internal.Provider<RouteRepo> routeRepoProvider,
      dagger.internal.Provider<DriverLocalRepo> driverRepoProvider) {
    this.routeRepoProvider = routeRepoProvider;
    this.driverRepoProvider = driverRepoProvider;
  }

  @Override
  public DoneRouteUsecase get() {
    // Resolves the route repository, then the driver repository, and builds a new use case on each
    // call with no caching.
    return new DoneRouteUsecase(routeRepoProvider.get(), driverRepoProvider.get());
  }
}
