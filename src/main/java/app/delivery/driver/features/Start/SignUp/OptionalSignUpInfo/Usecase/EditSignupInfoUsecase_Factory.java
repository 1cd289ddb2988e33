/*
 * Supplies EditSignupInfoUsecase instances built from an AuthRepo and a DriverLocalRepo, each
 * taken from the provider stored at construction time.
 */
package app.delivery.driver.features.Start.SignUp.OptionalSignUpInfo.Usecase;

import app.delivery.driver.Repository.Auth.AuthRepo;
import app.delivery.driver.Repository.Driver.DriverLocalRepo;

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
public final class EditSignupInfoUsecase_Factory implements Factory<EditSignupInfoUsecase> {
  public final Provider<AuthRepo> authRepoProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public EditSignupInfoUsecase_Factory(dagger.internal.Provider<AuthRepo> authRepoProvider,
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider) {
    this.authRepoProvider = authRepoProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
  }

  @Override
  public EditSignupInfoUsecase get() {
    // AuthRepo is requested before DriverLocalRepo because Java evaluates constructor arguments
    // left to right; each call returns a new use-case object.
    return new EditSignupInfoUsecase(authRepoProvider.get(), driverLocalRepoProvider.get());
  }
}
