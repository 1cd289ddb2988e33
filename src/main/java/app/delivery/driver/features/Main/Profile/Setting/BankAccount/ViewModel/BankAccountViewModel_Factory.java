/*
 * Supplies BankAccountViewModel instances for Dagger by joining the two bank-account use-case
 * factories. The constructor takes the concrete factories for reading and for editing bank
 * details. get() asks each factory for a use case, the read one first and then the edit one, and
 * passes both to a new view model. One call therefore reaches the local driver repository through
 * both factories and the driver repository through the edit factory.
 */
package app.delivery.driver.features.Main.Profile.Setting.BankAccount.ViewModel;

import app.delivery.driver.features.Main.Profile.Setting.BankAccount.Usecase.EditBankAccountInfoUsecase;
import app.delivery.driver.features.Main.Profile.Setting.BankAccount.Usecase.EditBankAccountInfoUsecase_Factory;
import app.delivery.driver.features.Main.Profile.Setting.BankAccount.Usecase.GetBankAccountInfoUsecase;
import app.delivery.driver.features.Main.Profile.Setting.BankAccount.Usecase.GetBankAccountInfoUsecase_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BankAccountViewModel_Factory implements Factory<BankAccountViewModel> {
  public final Provider<GetBankAccountInfoUsecase> getInfoUsecaseProvider;

  public final Provider<EditBankAccountInfoUsecase> editInfoUsecaseProvider;

  public BankAccountViewModel_Factory(GetBankAccountInfoUsecase_Factory getInfoUsecaseProvider,
      EditBankAccountInfoUsecase_Factory editInfoUsecaseProvider) {
    this.getInfoUsecaseProvider = getInfoUsecaseProvider;
    this.editInfoUsecaseProvider = editInfoUsecaseProvider;
  }

  @Override
  public BankAccountViewModel get() {
    return new BankAccountViewModel(getInfoUsecaseProvider.get(), editInfoUsecaseProvider.get());
  }
}
