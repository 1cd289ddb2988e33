/*
 * Creates an EditEmailStatusUsecase on each get call, resolving DriverRepo and DriverLocalRepo
 * from their providers every time.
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
public final class EditEmailStatusUsecase_Factory implements Factory<EditEmailStatusUsecase> {
  public final Provider<DriverRepo> driverRepoProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public EditEmailStatusUsecase_Factory(final dagger.internal.Provider<DriverRepo> driverRepoProvider,
      final dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider) {
    this.driverRepoProvider = driverRepoProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
  }

  @Override
  public final EditEmailStatusUsecase get() {
    DriverRepo driverRepo = driverRepoProvider.get();
    DriverLocalRepo driverLocalRepo = driverLocalRepoProvider.get();
    // The constructor takes DriverLocalRepo first and DriverRepo second, the reverse of the order
    // in which they are resolved and stored, so any edit must keep this argument order.
    return new EditEmailStatusUsecase(driverLocalRepo, driverRepo);
  }
}
