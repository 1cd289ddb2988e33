/*
 * Dagger factory that constructs a SetRouteOptimizationStatusUsecase around the app local
 * repository, asking the stored provider for the repository on every get call and returning a
 * separate use case each time.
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
public final class SetRouteOptimizationStatusUsecase_Factory implements Factory<SetRouteOptimizationStatusUsecase> {
  public final Provider<AppLocalRepo> appLocalRepoProvider;

  public SetRouteOptimizationStatusUsecase_Factory(dagger.internal.Provider<AppLocalRepo> appLocalRepoProvider) {
    this.appLocalRepoProvider = appLocalRepoProvider;
  }

  @Override
  public SetRouteOptimizationStatusUsecase get() {
    // Any sharing of the repository between instances comes from how its provider is bound, not
    // from this factory.
    return new SetRouteOptimizationStatusUsecase(appLocalRepoProvider.get());
  }
}
