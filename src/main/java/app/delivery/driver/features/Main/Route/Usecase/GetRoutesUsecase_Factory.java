/*
 * Builds GetRoutesUsecase objects from a route repository provider and a driver local repository
 * provider supplied at construction.
 */
package app.delivery.driver.features.Main.Route.Usecase;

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
public final class GetRoutesUsecase_Factory implements Factory<GetRoutesUsecase> {
  public final Provider<RouteRepo> routeRepoProvider;

  public final Provider<DriverLocalRepo> driverRepoProvider;

  // The two providers are stored without being resolved, so repository creation waits until get()
  // is called.
  public GetRoutesUsecase_Factory(dagger.internal.Provider<RouteRepo> routeRepoProvider,
      dagger.internal.Provider<DriverLocalRepo> driverRepoProvider) {
    this.routeRepoProvider = routeRepoProvider;
    this.driverRepoProvider = driverRepoProvider;
  }

  @Override
  public GetRoutesUsecase get() {
    // Resolves the route repository before the driver repository and constructs a fresh use case
    // every call.
    return new GetRoutesUsecase(routeRepoProvider.get(), driverRepoProvider.get());
  }
}
