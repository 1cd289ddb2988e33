/*
 * Supplies TransactionViewModel instances, each wrapping the usecase that the stored provider
 * returns when get is called.
 */
package app.delivery.driver.features.Main.Profile.Wallet.Transaction.ViewModel;

import app.delivery.driver.features.Main.Profile.Wallet.Transaction.Usecase.TransactionListUsecase;
import app.delivery.driver.features.Main.Profile.Wallet.Transaction.Usecase.TransactionListUsecase_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionViewModel_Factory implements Factory<TransactionViewModel> {
  public final javax.inject.Provider<TransactionListUsecase> transactionListUsecaseProvider;

  /**
   * Takes the concrete TransactionListUsecase_Factory, whose get builds a new usecase on each
   * call. Every view model built here therefore receives its own TransactionListUsecase rather
   * than a shared one.
   */
  public TransactionViewModel_Factory(
      TransactionListUsecase_Factory transactionListUsecaseProvider) {
    this.transactionListUsecaseProvider = transactionListUsecaseProvider;
  }

  @Override
  public final TransactionViewModel get() {
    return new TransactionViewModel(transactionListUsecaseProvider.get());
  }
}
