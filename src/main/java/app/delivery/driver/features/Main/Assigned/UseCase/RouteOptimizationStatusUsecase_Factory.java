/*
 * Dagger factory that constructs a RouteOptimizationStatusUsecase from the app local repository;
 * the provider is kept from construction and consulted once per get call, producing a new use case
 * each time.
 */
package app.delivery.driver.features.Main.Assigned.UseCase;

import app.delivery.driver.Repository.App.AppLocalRepo;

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
    "deprecation"
})
public final class RouteOptimizationStatusUsecase_Factory implements Factory<RouteOptimizationStatusUsecase> {
  public final Provider<AppLocalRepo> appLocalRepoProvider;

  // Only holds the provider; the repository is not requested until get runs.
  public RouteOptimizationStatusUsecase_Factory(dagger.internal.Provider<AppLocalRepo> appLocalRepoProvider) {
    this.appLocalRepoProvider = appLocalRepoProvider;
  }

  @Override
  public RouteOptimizationStatusUsecase get() {
    return new RouteOptimizationStatusUsecase(appLocalRepoProvider.get());
  }
}
