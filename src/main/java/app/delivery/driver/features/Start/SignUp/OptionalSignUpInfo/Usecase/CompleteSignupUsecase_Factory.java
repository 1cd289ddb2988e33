/*
 * Produces CompleteSignupUsecase objects without holding any itself: four repository providers are
 * fixed when the factory is constructed, and each request draws one value from every provider. The
 * factory neither checks nor caches anything, so the lifetime of each repository is decided
 * entirely by the provider given for it.
 */
package app.delivery.driver.features.Start.SignUp.OptionalSignUpInfo.Usecase;

import app.delivery.driver.Repository.App.AppLocalRepo;
import app.delivery.driver.Repository.Auth.AuthLocalRepo;
import app.delivery.driver.Repository.Auth.AuthRepo;
import app.delivery.driver.Repository.Driver.DriverLocalRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates a new CompleteSignupUsecase per get() call from the auth repository and the local
 * repositories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompleteSignupUsecase_Factory implements Factory<CompleteSignupUsecase> {
  // Public and final: the reference cannot be reassigned after construction, though any code
  // holding this factory can still call the provider.
  public final Provider<AuthRepo> authRepoProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<AuthLocalRepo> authLocalRepoProvider;

  public final Provider<AppLocalRepo> appLocalRepoProvider;

  // All four providers are stored as given; a null argument is not rejected here and only shows up
  // as a NullPointerException when get() dereferences that field.
  public CompleteSignupUsecase_Factory(dagger.internal.Provider<AuthRepo> authRepoProvider,
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider,
      dagger.internal.Provider<AuthLocalRepo> authLocalRepoProvider,
      dagger.internal.Provider<AppLocalRepo> appLocalRepoProvider) {
    this.authRepoProvider = authRepoProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.authLocalRepoProvider = authLocalRepoProvider;
    this.appLocalRepoProvider = appLocalRepoProvider;
  }

  @Override
  public CompleteSignupUsecase get() {
    // Order follows the constructor: AuthRepo, DriverLocalRepo, AuthLocalRepo, AppLocalRepo.
    return new CompleteSignupUsecase(authRepoProvider.get(), driverLocalRepoProvider.get(), authLocalRepoProvider.get(), appLocalRepoProvider.get());
  }
}
