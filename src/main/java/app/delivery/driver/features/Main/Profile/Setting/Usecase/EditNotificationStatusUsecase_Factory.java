/*
 * Builds a new EditNotificationStatusUsecase per get call from a freshly resolved DriverRepo and
 * DriverLocalRepo.
 */
package app.delivery.driver.features.Main.Profile.Setting.Usecase;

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
public final class EditNotificationStatusUsecase_Factory implements Factory<EditNotificationStatusUsecase> {
  public final Provider<DriverRepo> driverRepoProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  /**
   * Nothing is fetched here; the providers are only called inside get.
   */
  public EditNotificationStatusUsecase_Factory(final dagger.internal.Provider<DriverRepo> driverRepoProvider,
      final dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider) {
    this.driverRepoProvider = driverRepoProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
  }

  @Override
  public final EditNotificationStatusUsecase get() {
    DriverRepo driverRepo = driverRepoProvider.get();
    DriverLocalRepo driverLocalRepo = driverLocalRepoProvider.get();
    // As in the email status factory, DriverLocalRepo goes first and DriverRepo second in the
    // constructor, opposite to the order in which they are resolved.
    return new EditNotificationStatusUsecase(driverLocalRepo, driverRepo);
  }
}
