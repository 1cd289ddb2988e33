/*
 * Supplies SupportViewModel instances, each built around a fresh SupportUsecase from
 * SupportUsecase_Factory, which in turn resolves both app repositories on every call.
 */
package app.delivery.driver.features.Main.Profile.Support.ViewModel;

import app.delivery.driver.features.Main.Profile.Support.Usecase.SupportUsecase;
import app.delivery.driver.features.Main.Profile.Support.Usecase.SupportUsecase_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  public final Provider<SupportUsecase> supportUsecaseProvider;

  /**
   * The concrete use case factory is stored as a plain Provider, so get depends only on the
   * provider interface.
   */
  public SupportViewModel_Factory(final SupportUsecase_Factory supportUsecaseProvider) {
    this.supportUsecaseProvider = supportUsecaseProvider;
  }

  @Override
  public final SupportViewModel get() {
    return new SupportViewModel(supportUsecaseProvider.get());
  }
}
