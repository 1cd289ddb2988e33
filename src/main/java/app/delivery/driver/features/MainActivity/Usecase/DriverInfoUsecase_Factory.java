/*
 * Dagger factory that builds a DriverInfoUsecase from three repository providers: DriverLocalRepo,
 * DriverRepo and AppLocalRepo. The constructor only stores the providers, and nothing is resolved
 * until get() runs. get() pulls one value from each provider and hands them to newInstance, the
 * single place that calls the use case constructor. The main view model factory takes this class
 * directly as its provider for this use case.
 */
package app.delivery.driver.features.MainActivity.Usecase;

import app.delivery.driver.Repository.App.AppLocalRepo;
import app.delivery.driver.Repository.Driver.DriverLocalRepo;
import app.delivery.driver.Repository.Driver.DriverRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DriverInfoUsecase_Factory implements Factory<DriverInfoUsecase> {
  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<DriverRepo> driverRepoProvider;

  public final Provider<AppLocalRepo> appLocalRepoProvider;

  public DriverInfoUsecase_Factory(dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider,
      dagger.internal.Provider<DriverRepo> driverRepoProvider,
      dagger.internal.Provider<AppLocalRepo> appLocalRepoProvider) {
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.driverRepoProvider = driverRepoProvider;
    this.appLocalRepoProvider = appLocalRepoProvider;
  }

  @Override
  public final DriverInfoUsecase get() {
    // Java evaluates the arguments left to right, so the providers are queried in constructor
    // order on every call. newInstance always uses new, so each get() yields a distinct
    // DriverInfoUsecase even when the repositories behind it are shared.
    return newInstance(driverLocalRepoProvider.get(), driverRepoProvider.get(), appLocalRepoProvider.get());
  }

  public static DriverInfoUsecase newInstance(DriverLocalRepo driverLocalRepo,
      DriverRepo driverRepo, AppLocalRepo appLocalRepo) {
    return new DriverInfoUsecase(driverLocalRepo, driverRepo, appLocalRepo);
  }
}
