/*
 * Supplies AboutUsUsecase instances, each built around an AppRepo taken from the single stored
 * provider.
 */
package app.delivery.driver.features.Main.Profile.AboutUs.Usecase;

import app.delivery.driver.Repository.App.AppRepo;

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
    "KotlinInternalInJava"
})
public final class AboutUsUsecase_Factory implements Factory<AboutUsUsecase> {
  public final Provider<AppRepo> appRepoProvider;

  public AboutUsUsecase_Factory(dagger.internal.Provider<AppRepo> appRepoProvider) {
    this.appRepoProvider = appRepoProvider;
  }

  @Override
  public final AboutUsUsecase get() {
    // The provider is asked on every call, so whether separate use cases share one AppRepo depends
    // on how AppRepo is bound.
    return new AboutUsUsecase(appRepoProvider.get());
  }
}
