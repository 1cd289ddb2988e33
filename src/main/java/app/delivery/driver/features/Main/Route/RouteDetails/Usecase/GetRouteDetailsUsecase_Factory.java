/*
 * Produces GetRouteDetailsUsecase objects by resolving a RouteRepo and a DriverLocalRepo from
 * providers captured in the constructor and handing both to the use case.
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
public final class GetRouteDetailsUsecase_Factory implements Factory<GetRouteDetailsUsecase> {
  public final Provider<RouteRepo> routeRepoProvider;

  public final Provider<DriverLocalRepo> driverRepoProvider;

  // Stores both providers in final fields; they are not resolved here, so constructing the factory
  // does not yet create any repository.
  public GetRouteDetailsUsecase_Factory(dagger.internal.Provider<RouteRepo> routeRepoProvider,
      dagger.internal.Provider<DriverLocalRepo> driverRepoProvider) {
    this.routeRepoProvider = routeRepoProvider;
    this.driverRepoProvider = driverRepoProvider;
  }

  @Override
  public GetRouteDetailsUsecase get() {
    // Route repository first, driver repository second, matching the use case's parameter order;
    // each call returns a new instance.
    return new GetRouteDetailsUsecase(routeRepoProvider.get(), driverRepoProvider.get());
  }
}
