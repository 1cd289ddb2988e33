/*
 * Supplies SendOneSignalTagUsecase objects to Dagger from two stored providers, one for
 * AppLocalRepo and one for DriverLocalRepo. Each get() fetches the AppLocalRepo first, then the
 * DriverLocalRepo, and passes both through newInstance to the use case constructor.
 */
package app.delivery.driver.GlobalUsecase;

import app.delivery.driver.Repository.App.AppLocalRepo;
import app.delivery.driver.Repository.Driver.DriverLocalRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendOneSignalTagUsecase_Factory implements Factory<SendOneSignalTagUsecase> {
  public final Provider<AppLocalRepo> appLocalRepoProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public SendOneSignalTagUsecase_Factory(dagger.internal.Provider<AppLocalRepo> appLocalRepoProvider,
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider) {
    this.appLocalRepoProvider = appLocalRepoProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
  }

  @Override
  public SendOneSignalTagUsecase get() {
    return newInstance(appLocalRepoProvider.get(), driverLocalRepoProvider.get());
  }

  // Static path that needs no providers, usable when both repos are already at hand; it is exactly
  // what get() calls.
  public static SendOneSignalTagUsecase newInstance(AppLocalRepo appLocalRepo,
      DriverLocalRepo driverLocalRepo) {
    return new SendOneSignalTagUsecase(appLocalRepo, driverLocalRepo);
  }
}
