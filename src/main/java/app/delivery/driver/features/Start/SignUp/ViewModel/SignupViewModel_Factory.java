/*
 * Part of the Dagger graph. It holds one Provider per use case and calls each of them in get(), so
 * whether view models share a use case depends on that use case's own provider. Nothing is cached
 * here. The constructor accepts only the concrete use case factories but keeps them as plain
 * Provider fields.
 */
package app.delivery.driver.features.Start.SignUp.ViewModel;

import app.delivery.driver.features.MainActivity.Usecase.DriverInfoUsecase;
import app.delivery.driver.features.MainActivity.Usecase.DriverInfoUsecase_Factory;
import app.delivery.driver.features.Start.SignUp.Usecase.SignupUsecase;
import app.delivery.driver.features.Start.SignUp.Usecase.SignupUsecase_Factory;
import app.delivery.driver.features.Start.SignUp.Usecase.ValidateInputUsecase;
import app.delivery.driver.features.Start.SignUp.Usecase.ValidateInputUsecase_Factory;
import app.delivery.driver.features.Start.SupportBeforeLogin.Usecase.ContactInfoUsecase;
import app.delivery.driver.features.Start.SupportBeforeLogin.Usecase.ContactInfoUsecase_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates a new SignupViewModel per get() call with the verify, contact info, driver info and
 * input-check use cases, in the order of the view model's constructor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignupViewModel_Factory implements Factory<SignupViewModel> {
  public final Provider<SignupUsecase> signupUsecaseProvider;

  public final Provider<ContactInfoUsecase> contactInfoUsecaseProvider;

  public final Provider<DriverInfoUsecase> driverInfoUsecaseProvider;

  public final Provider<ValidateInputUsecase> validateInputUsecaseProvider;

  // Only these factory types can be wired in here, though the fields are typed by the Provider
  // interface.
  public SignupViewModel_Factory(SignupUsecase_Factory signupUsecaseProvider,
      ContactInfoUsecase_Factory contactInfoUsecaseProvider,
      DriverInfoUsecase_Factory driverInfoUsecaseProvider,
      ValidateInputUsecase_Factory validateInputUsecaseProvider) {
    this.signupUsecaseProvider = signupUsecaseProvider;
    this.contactInfoUsecaseProvider = contactInfoUsecaseProvider;
    this.driverInfoUsecaseProvider = driverInfoUsecaseProvider;
    this.validateInputUsecaseProvider = validateInputUsecaseProvider;
  }

  @Override
  public SignupViewModel get() {
    // Every provider is called on each get(), in the order the SignupViewModel constructor takes
    // its arguments.
    return new SignupViewModel(signupUsecaseProvider.get(), contactInfoUsecaseProvider.get(), driverInfoUsecaseProvider.get(), validateInputUsecaseProvider.get());
  }
}
