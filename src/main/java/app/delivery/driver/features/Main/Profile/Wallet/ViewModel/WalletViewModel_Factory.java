/*
 * Builds a new WalletViewModel on each get call. It passes the driver info usecase and then the
 * driver balance usecase, each resolved from its own stored provider.
 */
package app.delivery.driver.features.Main.Profile.Wallet.ViewModel;

import app.delivery.driver.GlobalUsecase.DriverBalanceUsecase;
import app.delivery.driver.GlobalUsecase.DriverBalanceUsecase_Factory;
import app.delivery.driver.features.MainActivity.Usecase.DriverInfoUsecase;
import app.delivery.driver.features.MainActivity.Usecase.DriverInfoUsecase_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  public final javax.inject.Provider<DriverInfoUsecase> driverInfoUsecaseProvider;

  public final javax.inject.Provider<DriverBalanceUsecase> driverBalanceUsecaseProvider;

  /**
   * The arguments are the two usecase factories themselves, kept as plain javax.inject.Provider
   * fields. Whether the view model sees shared or fresh usecases depends only on what those
   * factories return from get.
   */
  public WalletViewModel_Factory(DriverInfoUsecase_Factory driverInfoUsecaseProvider,
      DriverBalanceUsecase_Factory driverBalanceUsecaseProvider) {
    this.driverInfoUsecaseProvider = driverInfoUsecaseProvider;
    this.driverBalanceUsecaseProvider = driverBalanceUsecaseProvider;
  }

  @Override
  public final WalletViewModel get() {
    return new WalletViewModel(driverInfoUsecaseProvider.get(), driverBalanceUsecaseProvider.get());
  }
}
