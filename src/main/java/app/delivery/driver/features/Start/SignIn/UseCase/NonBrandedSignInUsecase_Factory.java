/*
 * Supplies NonBrandedSignInUsecase instances with the same five dependencies, in the same order,
 * as the branded sign-in factory in this package. The providers are fixed at construction, and
 * each get() call draws fresh values from them to build a new use case.
 */
package app.delivery.driver.features.Start.SignIn.UseCase;

import android.content.Context;

import app.delivery.driver.Repository.App.AppLocalRepo;
import app.delivery.driver.Repository.Auth.AuthLocalRepo;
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
public final class NonBrandedSignInUsecase_Factory implements Factory<NonBrandedSignInUsecase> {
  public final Provider<AuthRepo> authRepoProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<AuthLocalRepo> authLocalRepoProvider;

  public final Provider<AppLocalRepo> appLocalRepoProvider;

  public final Provider<Context> contextProvider;

  // Takes dagger.internal.Provider arguments but stores them in javax.inject.Provider fields,
  // which relies on the former being usable as the latter; the arguments are stored without any
  // check.
  public NonBrandedSignInUsecase_Factory(dagger.internal.Provider<AuthRepo> authRepoProvider,
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider,
      dagger.internal.Provider<AuthLocalRepo> authLocalRepoProvider,
      dagger.internal.Provider<AppLocalRepo> appLocalRepoProvider,
      dagger.internal.Provider<Context> contextProvider) {
    this.authRepoProvider = authRepoProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.authLocalRepoProvider = authLocalRepoProvider;
    this.appLocalRepoProvider = appLocalRepoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NonBrandedSignInUsecase get() {
    // Each provider is queried exactly once per call, left to right: AuthRepo, DriverLocalRepo,
    // AuthLocalRepo, then Context.
    return new NonBrandedSignInUsecase(authRepoProvider.get(), driverLocalRepoProvider.get(), authLocalRepoProvider.get(), appLocalRepoProvider.get(), contextProvider.get());
  }
}
