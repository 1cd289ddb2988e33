/*
 * Builds an InitialSettingViewModel on request: the constructor keeps the use-case factory as a
 * provider, and each get() asks it for an InitialSettingUsecase to pass into a new view model.
 */
package app.delivery.driver.features.Start.InitialSetting.ViewModel;

import app.delivery.driver.features.Start.InitialSetting.Usecase.InitialSettingUsecase;
import app.delivery.driver.features.Start.InitialSetting.Usecase.InitialSettingUsecase_Factory;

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
    "rawtypes"
})
public final class InitialSettingViewModel_Factory implements Factory<InitialSettingViewModel> {
  public final Provider<InitialSettingUsecase> usecaseProvider;

  public InitialSettingViewModel_Factory(InitialSettingUsecase_Factory usecaseProvider) {
    this.usecaseProvider = usecaseProvider;
  }

  @Override
  public InitialSettingViewModel get() {
    // Nothing is cached here, so every call creates a new view model and makes a new request to
    // the use-case provider.
    return new InitialSettingViewModel(usecaseProvider.get());
  }
}
