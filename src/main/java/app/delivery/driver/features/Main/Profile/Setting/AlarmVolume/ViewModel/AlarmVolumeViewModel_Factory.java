/*
 * Supplies AlarmVolumeViewModel instances for Dagger. The view model's only dependency is an
 * AppLocaleUsecase from the global.pickup.driver package, obtained through
 * AppLocaleUsecase_Factory.
 */
package app.delivery.driver.features.Main.Profile.Setting.AlarmVolume.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import global.pickup.driver.core.parents.Activity.Usecase.AppLocaleUsecase;
import global.pickup.driver.core.parents.Activity.Usecase.AppLocaleUsecase_Factory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlarmVolumeViewModel_Factory implements Factory<AlarmVolumeViewModel> {
  public final Provider<AppLocaleUsecase> usecaseProvider;

  public AlarmVolumeViewModel_Factory(AppLocaleUsecase_Factory usecaseProvider) {
    this.usecaseProvider = usecaseProvider;
  }

  @Override
  public AlarmVolumeViewModel get() {
    // Every call makes a new view model and a new request to the use-case factory.
    return new AlarmVolumeViewModel(usecaseProvider.get());
  }
}
