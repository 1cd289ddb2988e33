/*
 * Builds EditBankAccountInfoUsecase objects for Dagger, combining the local driver repository with
 * the driver repository. The constructor only keeps both providers. get() draws one value from
 * each, local repo first to match the use case's parameter order, and returns a new use case per
 * call.
 */
package app.delivery.driver.features.Main.Profile.Setting.BankAccount.Usecase;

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
public final class EditBankAccountInfoUsecase_Factory implements Factory<EditBankAccountInfoUsecase> {
  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<DriverRepo> driverRepoProvider;

  public EditBankAccountInfoUsecase_Factory(
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider,
      dagger.internal.Provider<DriverRepo> driverRepoProvider) {
    // The providers are kept rather than their values, so no repository is requested until get()
    // runs.
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.driverRepoProvider = driverRepoProvider;
  }

  @Override
  public EditBankAccountInfoUsecase get() {
    return new EditBankAccountInfoUsecase(driverLocalRepoProvider.get(), driverRepoProvider.get());
  }
}
