/*
 * Supplies AboutUsViewModel instances, each wrapping an AboutUsUsecase drawn from the stored
 * use-case factory on every get().
 */
package app.delivery.driver.features.Main.Profile.AboutUs.ViewModel;

import app.delivery.driver.features.Main.Profile.AboutUs.Usecase.AboutUsUsecase;
import app.delivery.driver.features.Main.Profile.AboutUs.Usecase.AboutUsUsecase_Factory;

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
public final class AboutUsViewModel_Factory implements Factory<AboutUsViewModel> {
  public final Provider<AboutUsUsecase> aboutUsUsecaseProvider;

  // Takes AboutUsUsecase_Factory itself rather than a general provider, and it fits the Provider
  // field because that factory implements Factory<AboutUsUsecase>. Each get() here therefore
  // builds a new use case through it, which in turn asks its own AppRepo provider.
  public AboutUsViewModel_Factory(AboutUsUsecase_Factory aboutUsUsecaseProvider) {
    this.aboutUsUsecaseProvider = aboutUsUsecaseProvider;
  }

  @Override
  public final AboutUsViewModel get() {
    return new AboutUsViewModel(aboutUsUsecaseProvider.get());
  }
}
