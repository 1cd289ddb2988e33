/*
 * Builds SurchargeListViewModel objects by asking the stored GetSurchargesUsecase_Factory for a
 * new usecase each time, and that factory then requests a ServiceRepo from its provider.
 */
package app.delivery.driver.features.Main.OrderDetails.Surcharge.SurchargeList.ViewModel;

import app.delivery.driver.features.Main.OrderDetails.Surcharge.SurchargeList.Usecase.GetSurchargesUsecase;
import app.delivery.driver.features.Main.OrderDetails.Surcharge.SurchargeList.Usecase.GetSurchargesUsecase_Factory;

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
public final class SurchargeListViewModel_Factory implements Factory<SurchargeListViewModel> {
  public final Provider<GetSurchargesUsecase> getSurchargesUsecaseProvider;

  // The concrete factory is kept as a Provider, and nothing is fetched until get() runs.
  public SurchargeListViewModel_Factory(
      GetSurchargesUsecase_Factory getSurchargesUsecaseProvider) {
    this.getSurchargesUsecaseProvider = getSurchargesUsecaseProvider;
  }

  @Override
  public SurchargeListViewModel get() {
    // Returns a new view model on each call, and no instance is cached here.
    return new SurchargeListViewModel(getSurchargesUsecaseProvider.get());
  }
}
