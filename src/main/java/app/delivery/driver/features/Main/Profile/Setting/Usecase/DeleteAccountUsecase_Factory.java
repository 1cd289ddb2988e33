/*
 * Assembles a DeleteAccountUsecase from three repositories resolved eagerly and two untyped
 * providers wrapped as Dagger Lazy values. Each get call resolves DriverRepo, DriverLocalRepo and
 * AppLocalRepo in that order. The two lazy dependencies are fetched only when the use case first
 * asks for them.
 */
package app.delivery.driver.features.Main.Profile.Setting.Usecase;

import app.delivery.driver.Repository.App.AppLocalRepo;
import app.delivery.driver.Repository.Driver.DriverLocalRepo;
import app.delivery.driver.Repository.Driver.DriverRepo;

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
public final class DeleteAccountUsecase_Factory implements Factory<DeleteAccountUsecase> {
  public final Provider<DriverRepo> driverRepoProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<AppLocalRepo> appLocalRepoProvider;

  public final Provider firstLazyProvider;

  public final Provider secondLazyProvider;

  /**
   * The parameters are dagger.internal.Provider but the fields are javax.inject.Provider, which
   * compiles because the former extends the latter.
   */
  public DeleteAccountUsecase_Factory(final dagger.internal.Provider<DriverRepo> driverRepoProvider,
      final dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider,
      final dagger.internal.Provider<AppLocalRepo> appLocalRepoProvider,
      final dagger.internal.Provider firstLazyProvider,
      final dagger.internal.Provider secondLazyProvider) {
    this.driverRepoProvider = driverRepoProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.appLocalRepoProvider = appLocalRepoProvider;
    this.firstLazyProvider = firstLazyProvider;
    this.secondLazyProvider = secondLazyProvider;
  }

  @Override
  public final DeleteAccountUsecase get() {
    DriverRepo driverRepo = driverRepoProvider.get();
    DriverLocalRepo driverLocalRepo = driverLocalRepoProvider.get();
    AppLocalRepo appLocalRepo = appLocalRepoProvider.get();
    // DoubleCheck.lazy calls the provider at most once, on the first Lazy.get, and reuses that
    // result; each get call makes new Lazy wrappers, so separate use cases do not share it.
    Lazy firstLazy = DoubleCheck.lazy(firstLazyProvider);
    Lazy secondLazy = DoubleCheck.lazy(secondLazyProvider);
    return new DeleteAccountUsecase(driverRepo, driverLocalRepo, appLocalRepo, firstLazy, secondLazy);
  }
}
