/*
 * Supplies CheckDriverLoginUsecase to Dagger's graph. The constructor only keeps the repository
 * provider, and each get() asks that provider for a DriverLocalRepo when it is called. Whether two
 * use cases share one repository is therefore decided by that provider's scope, not by this
 * factory.
 */
package app.delivery.driver.features.Start.Splash.UseCase;

import app.delivery.driver.Repository.Driver.DriverLocalRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates a new CheckDriverLoginUsecase per get() call around the driver's local repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckDriverLoginUsecase_Factory implements Factory<CheckDriverLoginUsecase> {
  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public CheckDriverLoginUsecase_Factory(dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider) {
    this.driverLocalRepoProvider = driverLocalRepoProvider;
  }

  @Override
  public CheckDriverLoginUsecase get() {
    return new CheckDriverLoginUsecase(driverLocalRepoProvider.get());
  }
}
