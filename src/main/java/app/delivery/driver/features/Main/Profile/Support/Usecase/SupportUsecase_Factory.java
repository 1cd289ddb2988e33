/*
 * Produces a SupportUsecase from AppRepo and AppLocalRepo, resolving both providers afresh each
 * time get is called.
 */
package app.delivery.driver.features.Main.Profile.Support.Usecase;

import app.delivery.driver.Repository.App.AppLocalRepo;
import app.delivery.driver.Repository.App.AppRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportUsecase_Factory implements Factory<SupportUsecase> {
  public final Provider<AppRepo> appRepoProvider;

  public final Provider<AppLocalRepo> appLocalRepoProvider;

  public SupportUsecase_Factory(final dagger.internal.Provider<AppRepo> appRepoProvider,
      final dagger.internal.Provider<AppLocalRepo> appLocalRepoProvider) {
    this.appRepoProvider = appRepoProvider;
    this.appLocalRepoProvider = appLocalRepoProvider;
  }

  @Override
  public final SupportUsecase get() {
    // AppRepo is passed first and AppLocalRepo second, matching the field order; a new use case is
    // returned on every call without caching.
    return new SupportUsecase(appRepoProvider.get(), appLocalRepoProvider.get());
  }
}
