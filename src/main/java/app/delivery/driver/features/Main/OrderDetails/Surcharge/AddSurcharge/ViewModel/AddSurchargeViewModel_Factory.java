/*
 * Builds AddSurchargeViewModel objects, each backed by a usecase freshly produced by the stored
 * AddSurchargeUsecase_Factory and so by that factory's four providers.
 */
package app.delivery.driver.features.Main.OrderDetails.Surcharge.AddSurcharge.ViewModel;

import app.delivery.driver.features.Main.OrderDetails.Surcharge.AddSurcharge.Usecase.AddSurchargeUsecase;
import app.delivery.driver.features.Main.OrderDetails.Surcharge.AddSurcharge.Usecase.AddSurchargeUsecase_Factory;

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
    "rawtypes"
})
public final class AddSurchargeViewModel_Factory implements Factory<AddSurchargeViewModel> {
  public final Provider<AddSurchargeUsecase> addSurchargeUsecaseProvider;

  // Holding the concrete factory in a Provider field works because it implements Factory, and no
  // usecase exists until get() is called.
  public AddSurchargeViewModel_Factory(
      AddSurchargeUsecase_Factory addSurchargeUsecaseProvider) {
    this.addSurchargeUsecaseProvider = addSurchargeUsecaseProvider;
  }

  @Override
  public AddSurchargeViewModel get() {
    // Each view model gets its own usecase, and none is shared between calls.
    return new AddSurchargeViewModel(addSurchargeUsecaseProvider.get());
  }
}
