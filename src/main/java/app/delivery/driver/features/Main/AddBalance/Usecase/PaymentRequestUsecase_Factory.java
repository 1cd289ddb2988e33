/*
 * Builds PaymentRequestUsecase for Dagger from three providers held since construction: each get
 * call asks the driver local repository, driver repository and Context providers for a value, in
 * that order, and passes them to the use case's constructor.
 */
package app.delivery.driver.features.Main.AddBalance.Usecase;

import android.content.Context;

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
@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class PaymentRequestUsecase_Factory implements Factory<PaymentRequestUsecase> {
  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<DriverRepo> driverRepoProvider;

  public final Provider<Context> contextProvider;

  // The dagger.internal.Provider arguments can be stored in javax.inject.Provider fields because
  // Dagger's internal Provider extends that interface; the constructor only keeps references and
  // resolves nothing.
  public PaymentRequestUsecase_Factory(dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider,
      dagger.internal.Provider<DriverRepo> driverRepoProvider,
      dagger.internal.Provider<Context> contextProvider) {
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.driverRepoProvider = driverRepoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentRequestUsecase get() {
    return new PaymentRequestUsecase(driverLocalRepoProvider.get(), driverRepoProvider.get(), contextProvider.get());
  }
}
