/*
 * Builds GetBankAccountInfoUsecase objects for Dagger from a single provider of the local driver
 * repository. Unlike the edit use case beside it, this one receives no DriverRepo, only the local
 * one.
 */
package app.delivery.driver.features.Main.Profile.Setting.BankAccount.Usecase;

import app.delivery.driver.Repository.Driver.DriverLocalRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBankAccountInfoUsecase_Factory implements Factory<GetBankAccountInfoUsecase> {
  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public GetBankAccountInfoUsecase_Factory(
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider) {
    this.driverLocalRepoProvider = driverLocalRepoProvider;
  }

  @Override
  public GetBankAccountInfoUsecase get() {
    // Each call makes a new use case around whatever repository the provider returns.
    return new GetBankAccountInfoUsecase(driverLocalRepoProvider.get());
  }
}
