/*
 * Supplies WithdrawHistoryViewModel instances, each built around the usecase its stored provider
 * returns when get is called.
 */
package app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.ViewModel;

import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Usecase.WithdrawHistoryUsecase;
import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Usecase.WithdrawHistoryUsecase_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WithdrawHistoryViewModel_Factory implements Factory<WithdrawHistoryViewModel> {
  public final javax.inject.Provider<WithdrawHistoryUsecase> withdrawHistoryUsecaseProvider;

  /**
   * The provider is a WithdrawHistoryUsecase_Factory, which builds a new usecase with freshly
   * resolved repositories and calendar on each call. No two view models from this factory share a
   * WithdrawHistoryUsecase.
   */
  public WithdrawHistoryViewModel_Factory(
      WithdrawHistoryUsecase_Factory withdrawHistoryUsecaseProvider) {
    this.withdrawHistoryUsecaseProvider = withdrawHistoryUsecaseProvider;
  }

  @Override
  public final WithdrawHistoryViewModel get() {
    return new WithdrawHistoryViewModel(withdrawHistoryUsecaseProvider.get());
  }
}
