/*
 * Supplies ChangePassViewModel instances to Dagger: each get call pulls one EditPassUsecase from
 * the stored provider and hands it to a new view model, so nothing is cached here.
 */
package app.delivery.driver.features.Main.Profile.Setting.EditPass.ViewModel;

import app.delivery.driver.features.Main.Profile.Setting.EditPass.Usecase.EditPassUsecase;
import app.delivery.driver.features.Main.Profile.Setting.EditPass.Usecase.EditPassUsecase_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePassViewModel_Factory implements Factory<ChangePassViewModel> {
  public final Provider<EditPassUsecase> editPassUsecaseProvider;

  /**
   * Storing the concrete EditPassUsecase_Factory as a Provider of EditPassUsecase compiles only
   * because that factory is such a provider.
   */
  public ChangePassViewModel_Factory(final EditPassUsecase_Factory editPassUsecaseProvider) {
    this.editPassUsecaseProvider = editPassUsecaseProvider;
  }

  @Override
  public final ChangePassViewModel get() {
    return new ChangePassViewModel(editPassUsecaseProvider.get());
  }
}
