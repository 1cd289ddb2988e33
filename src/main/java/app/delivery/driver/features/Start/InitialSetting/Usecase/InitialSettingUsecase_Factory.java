/*
 * Dagger factory that builds InitialSettingUsecase from an AppRepo provider and an AppLocalRepo
 * provider. The constructor only stores the providers. get() resolves both and hands them to
 * newInstance, which callers may also use directly with repositories they already hold.
 */
package app.delivery.driver.features.Start.InitialSetting.Usecase;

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
public final class InitialSettingUsecase_Factory implements Factory<InitialSettingUsecase> {
  public final Provider<AppRepo> appRepoProvider;

  public final Provider<AppLocalRepo> appLocalRepoProvider;

  public InitialSettingUsecase_Factory(dagger.internal.Provider<AppRepo> appRepoProvider,
      dagger.internal.Provider<AppLocalRepo> appLocalRepoProvider) {
    this.appRepoProvider = appRepoProvider;
    this.appLocalRepoProvider = appLocalRepoProvider;
  }

  @Override
  public final InitialSettingUsecase get() {
    // AppRepo is fetched before AppLocalRepo because Java evaluates arguments left to right. Each
    // call builds a new use case.
    return newInstance(appRepoProvider.get(), appLocalRepoProvider.get());
  }

  public static InitialSettingUsecase newInstance(AppRepo appRepo, AppLocalRepo appLocalRepo) {
    return new InitialSettingUsecase(appRepo, appLocalRepo);
  }
}
