/*
 * Builds a new WithdrawUsecase on each get call from two stored providers, one for the driver
 * repository and one for the local driver repository.
 */
package app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Usecase;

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
public final class WithdrawUsecase_Factory implements Factory<WithdrawUsecase> {
  public final Provider<DriverRepo> driverRepoProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public WithdrawUsecase_Factory(dagger.internal.Provider<DriverRepo> driverRepoProvider,
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider) {
    this.driverRepoProvider = driverRepoProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
  }

  @Override
  public final WithdrawUsecase get() {
    // The repository is resolved first and the local repository second, yet the WithdrawUsecase
    // constructor takes them in reverse, local repository first. The argument order below must
    // match that constructor, not the order of the fields.
    DriverRepo driverRepo = driverRepoProvider.get();
    DriverLocalRepo driverLocalRepo = driverLocalRepoProvider.get();
    return new WithdrawUsecase(driverLocalRepo, driverRepo);
  }
}
