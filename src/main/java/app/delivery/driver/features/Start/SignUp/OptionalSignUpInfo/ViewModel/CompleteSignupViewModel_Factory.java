/*
 * Builds CompleteSignupViewModel instances from three use cases drawn from two feature areas. The
 * complete-signup and edit-signup use cases come from the optional sign-up info package, and the
 * contact info use case comes from the support-before-login package. Each collaborator arrives as
 * its concrete factory and is kept as a provider, so a get() call cascades into those factories
 * and on to their repository providers.
 */
package app.delivery.driver.features.Start.SignUp.OptionalSignUpInfo.ViewModel;

import app.delivery.driver.features.Start.SignUp.OptionalSignUpInfo.Usecase.CompleteSignupUsecase;
import app.delivery.driver.features.Start.SignUp.OptionalSignUpInfo.Usecase.CompleteSignupUsecase_Factory;
import app.delivery.driver.features.Start.SignUp.OptionalSignUpInfo.Usecase.EditSignupInfoUsecase;
import app.delivery.driver.features.Start.SignUp.OptionalSignUpInfo.Usecase.EditSignupInfoUsecase_Factory;
import app.delivery.driver.features.Start.SupportBeforeLogin.Usecase.ContactInfoUsecase;
import app.delivery.driver.features.Start.SupportBeforeLogin.Usecase.ContactInfoUsecase_Factory;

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
public final class CompleteSignupViewModel_Factory implements Factory<CompleteSignupViewModel> {
  public final Provider<CompleteSignupUsecase> completeSignupUsecaseProvider;

  public final Provider<ContactInfoUsecase> contactInfoUsecaseProvider;

  public final Provider<EditSignupInfoUsecase> editSignupInfoUsecaseProvider;

  // The factories are kept as given, with no null check, so a missing collaborator only fails once
  // get() runs.
  public CompleteSignupViewModel_Factory(
      CompleteSignupUsecase_Factory completeSignupUsecaseProvider,
      ContactInfoUsecase_Factory contactInfoUsecaseProvider,
      EditSignupInfoUsecase_Factory editSignupInfoUsecaseProvider) {
    this.completeSignupUsecaseProvider = completeSignupUsecaseProvider;
    this.contactInfoUsecaseProvider = contactInfoUsecaseProvider;
    this.editSignupInfoUsecaseProvider = editSignupInfoUsecaseProvider;
  }

  @Override
  public CompleteSignupViewModel get() {
    // Providers are called in constructor-argument order: complete-signup, contact info, then
    // edit-signup; if any of them throws, no view model is created.
    return new CompleteSignupViewModel(completeSignupUsecaseProvider.get(), contactInfoUsecaseProvider.get(), editSignupInfoUsecaseProvider.get());
  }
}
