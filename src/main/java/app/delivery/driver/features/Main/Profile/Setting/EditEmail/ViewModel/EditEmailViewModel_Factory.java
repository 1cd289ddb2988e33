/*
 * Supplies EditEmailViewModel instances for Dagger, pairing the screen's EditEmailUsecase with the
 * app-wide DriverEmailUsecase from the GlobalUsecase package. The constructor receives both
 * concrete factories. get() builds the edit use case first, which pulls the two repositories and a
 * Context, then builds the email use case, and passes both to a new view model.
 */
package app.delivery.driver.features.Main.Profile.Setting.EditEmail.ViewModel;

import app.delivery.driver.GlobalUsecase.DriverEmailUsecase;
import app.delivery.driver.GlobalUsecase.DriverEmailUsecase_Factory;
import app.delivery.driver.features.Main.Profile.Setting.EditEmail.Usecase.EditEmailUsecase;
import app.delivery.driver.features.Main.Profile.Setting.EditEmail.Usecase.EditEmailUsecase_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditEmailViewModel_Factory implements Factory<EditEmailViewModel> {
  public final Provider<EditEmailUsecase> editUsecaseProvider;

  public final Provider<DriverEmailUsecase> driverEmailUsecaseProvider;

  public EditEmailViewModel_Factory(EditEmailUsecase_Factory editUsecaseProvider,
      DriverEmailUsecase_Factory driverEmailUsecaseProvider) {
    this.editUsecaseProvider = editUsecaseProvider;
    this.driverEmailUsecaseProvider = driverEmailUsecaseProvider;
  }

  @Override
  public EditEmailViewModel get() {
    return new EditEmailViewModel(editUsecaseProvider.get(), driverEmailUsecaseProvider.get());
  }
}
