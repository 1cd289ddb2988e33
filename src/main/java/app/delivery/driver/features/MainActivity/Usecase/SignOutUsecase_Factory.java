/*
 * Dagger factory that builds a SignOutUsecase from four eager dependencies and two deferred ones.
 * get() resolves AuthRepo, DriverLocalRepo, AuthLocalRepo and AppLocalRepo at once. The two raw
 * providers are wrapped in DoubleCheck.lazy, so what they supply is created only when the use case
 * first calls get() on a Lazy handle, and at most once per handle. All construction goes through
 * newInstance.
 */
package app.delivery.driver.features.MainActivity.Usecase;

import app.delivery.driver.Repository.App.AppLocalRepo;
import app.delivery.driver.Repository.Auth.AuthLocalRepo;
import app.delivery.driver.Repository.Auth.AuthRepo;
import app.delivery.driver.Repository.Driver.DriverLocalRepo;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignOutUsecase_Factory implements Factory<SignOutUsecase> {
  public final Provider<AuthRepo> authRepoProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<AuthLocalRepo> authLocalRepoProvider;

  public final Provider<AppLocalRepo> appLocalRepoProvider;

  /**
   * This is a raw provider, so the compiler cannot check what it yields. Its only tie to what the
   * use case expects is its position in the argument list.
   */
  public final Provider lazyFirstProvider;

  public final Provider lazySecondProvider;

  public SignOutUsecase_Factory(dagger.internal.Provider<AuthRepo> authRepoProvider,
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider,
      dagger.internal.Provider<AuthLocalRepo> authLocalRepoProvider,
      dagger.internal.Provider<AppLocalRepo> appLocalRepoProvider,
      dagger.internal.Provider lazyFirstProvider,
      dagger.internal.Provider lazySecondProvider) {
    this.authRepoProvider = authRepoProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.authLocalRepoProvider = authLocalRepoProvider;
    this.appLocalRepoProvider = appLocalRepoProvider;
    this.lazyFirstProvider = lazyFirstProvider;
    this.lazySecondProvider = lazySecondProvider;
  }

  @Override
  public final SignOutUsecase get() {
    return newInstance(authRepoProvider.get(), driverLocalRepoProvider.get(), authLocalRepoProvider.get(), appLocalRepoProvider.get(), DoubleCheck.lazy(lazyFirstProvider), DoubleCheck.lazy(lazySecondProvider));
  }

  public static SignOutUsecase newInstance(AuthRepo authRepo, DriverLocalRepo driverLocalRepo,
      AuthLocalRepo authLocalRepo, AppLocalRepo appLocalRepo,
      Lazy lazyFirst, Lazy lazySecond) {
    // lazyFirst and lazySecond share the raw Lazy type, so swapping them here, in get() or in the
    // constructor still compiles. Keep their order in step with SignOutUsecase's constructor.
    return new SignOutUsecase(authRepo, driverLocalRepo, authLocalRepo, appLocalRepo, lazyFirst, lazySecond);
  }
}
