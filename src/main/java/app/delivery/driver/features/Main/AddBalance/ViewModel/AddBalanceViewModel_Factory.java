/*
 * Creates AddBalanceViewModel for Dagger by pulling a payment request use case, a driver info use
 * case and a driver balance use case from three factories and handing them to the view model's
 * constructor. Each get call asks every factory again, so the view model receives whatever those
 * factories return at that moment; with PaymentRequestUsecase_Factory that is a newly constructed
 * use case every time.
 */
package app.delivery.driver.features.Main.AddBalance.ViewModel;

import app.delivery.driver.GlobalUsecase.DriverBalanceUsecase;
import app.delivery.driver.GlobalUsecase.DriverBalanceUsecase_Factory;
import app.delivery.driver.features.Main.AddBalance.Usecase.PaymentRequestUsecase;
import app.delivery.driver.features.Main.AddBalance.Usecase.PaymentRequestUsecase_Factory;
import app.delivery.driver.features.MainActivity.Usecase.DriverInfoUsecase;
import app.delivery.driver.features.MainActivity.Usecase.DriverInfoUsecase_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class AddBalanceViewModel_Factory implements Factory<AddBalanceViewModel> {
  public final Provider<PaymentRequestUsecase> paymentRequestUsecaseProvider;

  public final Provider<DriverInfoUsecase> driverInfoUsecaseProvider;

  public final Provider<DriverBalanceUsecase> driverBalanceUsecaseProvider;

  // Concrete factories are accepted and stored as plain Providers, which works because Dagger's
  // Factory is a Provider.
  public AddBalanceViewModel_Factory(PaymentRequestUsecase_Factory paymentRequestUsecaseProvider,
      DriverInfoUsecase_Factory driverInfoUsecaseProvider,
      DriverBalanceUsecase_Factory driverBalanceUsecaseProvider) {
    this.paymentRequestUsecaseProvider = paymentRequestUsecaseProvider;
    this.driverInfoUsecaseProvider = driverInfoUsecaseProvider;
    this.driverBalanceUsecaseProvider = driverBalanceUsecaseProvider;
  }

  @Override
  public AddBalanceViewModel get() {
    return new AddBalanceViewModel(paymentRequestUsecaseProvider.get(), driverInfoUsecaseProvider.get(), driverBalanceUsecaseProvider.get());
  }
}
