/*
 * Builds GetSurchargesUsecase objects for Dagger from one ServiceRepo provider, and
 * SurchargeListViewModel_Factory below draws its usecase from here.
 */
package app.delivery.driver.features.Main.OrderDetails.Surcharge.SurchargeList.Usecase;

import app.delivery.driver.Repository.Service.ServiceRepo;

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
public final class GetSurchargesUsecase_Factory implements Factory<GetSurchargesUsecase> {
  public final Provider<ServiceRepo> serviceRepoProvider;

  public GetSurchargesUsecase_Factory(dagger.internal.Provider<ServiceRepo> serviceRepoProvider) {
    this.serviceRepoProvider = serviceRepoProvider;
  }

  @Override
  public GetSurchargesUsecase get() {
    // The ServiceRepo is requested on every call rather than stored, so its provider decides
    // whether instances are shared.
    return new GetSurchargesUsecase(serviceRepoProvider.get());
  }
}
