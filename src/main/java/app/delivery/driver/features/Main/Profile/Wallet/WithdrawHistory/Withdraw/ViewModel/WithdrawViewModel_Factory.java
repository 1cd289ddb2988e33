/*
 * Builds a new WithdrawViewModel on every get call. It gives the view model a withdraw usecase and
 * then a driver info usecase, each taken from its own stored provider in that order.
 */
package app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Withdraw.ViewModel;

import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Usecase.WithdrawUsecase;
import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Usecase.WithdrawUsecase_Factory;
import app.delivery.driver.features.MainActivity.Usecase.DriverInfoUsecase;
import app.delivery.driver.features.MainActivity.Usecase.DriverInfoUsecase_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WithdrawViewModel_Factory implements Factory<WithdrawViewModel> {
  public final javax.inject.Provider<WithdrawUsecase> withdrawUsecaseProvider;

  public final javax.inject.Provider<DriverInfoUsecase> driverInfoUsecaseProvider;

  /**
   * The withdraw usecase comes from WithdrawUsecase_Factory, which creates a new usecase per call,
   * so each view model gets its own. The driver info usecase is only as shared as
   * DriverInfoUsecase_Factory makes it.
   */
  public WithdrawViewModel_Factory(WithdrawUsecase_Factory withdrawUsecaseProvider,
      DriverInfoUsecase_Factory driverInfoUsecaseProvider) {
    this.withdrawUsecaseProvider = withdrawUsecaseProvider;
    this.driverInfoUsecaseProvider = driverInfoUsecaseProvider;
  }

  @Override
  public final WithdrawViewModel get() {
    return new WithdrawViewModel(withdrawUsecaseProvider.get(), driverInfoUsecaseProvider.get());
  }
}
