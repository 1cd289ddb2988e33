/*
 * Dagger factory for ChangeLocalLanguageUsecase, whose only dependency is AppLocalRepo. get()
 * reads the repository from its provider and wraps it in a new use case through newInstance.
 */
package app.delivery.driver.features.Start.ChangeLanguage.Usecase;

import app.delivery.driver.Repository.App.AppLocalRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeLocalLanguageUsecase_Factory implements Factory<ChangeLocalLanguageUsecase> {
  public final Provider<AppLocalRepo> appLocalRepoProvider;

  public ChangeLocalLanguageUsecase_Factory(dagger.internal.Provider<AppLocalRepo> appLocalRepoProvider) {
    this.appLocalRepoProvider = appLocalRepoProvider;
  }

  @Override
  public final ChangeLocalLanguageUsecase get() {
    // Nothing is cached here, so two get() calls give two use case objects. Both may still wrap
    // the same AppLocalRepo if its provider returns one.
    return newInstance(appLocalRepoProvider.get());
  }

  public static ChangeLocalLanguageUsecase newInstance(AppLocalRepo appLocalRepo) {
    return new ChangeLocalLanguageUsecase(appLocalRepo);
  }
}
