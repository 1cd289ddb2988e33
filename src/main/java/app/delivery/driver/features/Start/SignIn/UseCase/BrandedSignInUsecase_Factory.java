/*
 * Supplies BrandedSignInUsecase instances: five dependency providers are captured once at
 * construction, and each get() call pulls one value from each of them and hands the values to the
 * use-case constructor. The factory keeps no instance of its own, so each get() yields a new use
 * case. Whether the repositories and Context inside it are shared depends on the providers passed
 * in.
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
public final class BrandedSignInUsecase_Factory implements Factory<BrandedSignInUsecase> {
  public final Provider<AuthRepo> authRepoProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<AuthLocalRepo> authLocalRepoProvider;

  public final Provider<AppLocalRepo> appLocalRepoProvider;

  public final Provider<Context> contextProvider;

  public BrandedSignInUsecase_Factory(dagger.internal.Provider<AuthRepo> authRepoProvider,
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
  public BrandedSignInUsecase get() {
    // Java evaluates arguments left to right, so the providers are queried in field order: auth
    // repo, driver local repo, auth local repo, app local repo, then Context.
    return new BrandedSignInUsecase(authRepoProvider.get(), driverLocalRepoProvider.get(), authLocalRepoProvider.get(), appLocalRepoProvider.get(), contextProvider.get());
  }
}
