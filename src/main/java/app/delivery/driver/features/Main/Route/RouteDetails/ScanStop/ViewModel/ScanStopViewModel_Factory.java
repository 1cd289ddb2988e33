/*
 * Builds a new ScanStopViewModel on every get call. It hands the view model a
 * ScanToLoadStopUsecase and then a ScanToPickupStopUsecase, each resolved from its own stored
 * provider in that order.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.ScanStop.ViewModel;

import app.delivery.driver.features.Main.Route.RouteDetails.ScanStop.Usecase.ScanToLoadStopUsecase;
import app.delivery.driver.features.Main.Route.RouteDetails.ScanStop.Usecase.ScanToLoadStopUsecase_Factory;
import app.delivery.driver.features.Main.Route.RouteDetails.ScanStop.Usecase.ScanToPickupStopUsecase;
import app.delivery.driver.features.Main.Route.RouteDetails.ScanStop.Usecase.ScanToPickupStopUsecase_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScanStopViewModel_Factory implements Factory<ScanStopViewModel> {
  public final javax.inject.Provider<ScanToLoadStopUsecase> scanToLoadStopUsecaseProvider;

  public final javax.inject.Provider<ScanToPickupStopUsecase> scanToPickupStopUsecaseProvider;

  /**
   * Both arguments are concrete usecase factories that construct a new usecase on each call, so
   * every view model built here owns its own pair of usecases. The repositories inside them are
   * only as shared as the providers those factories were given.
   */
  public ScanStopViewModel_Factory(
      ScanToLoadStopUsecase_Factory scanToLoadStopUsecaseProvider,
      ScanToPickupStopUsecase_Factory scanToPickupStopUsecaseProvider) {
    this.scanToLoadStopUsecaseProvider = scanToLoadStopUsecaseProvider;
    this.scanToPickupStopUsecaseProvider = scanToPickupStopUsecaseProvider;
  }

  @Override
  public final ScanStopViewModel get() {
    return new ScanStopViewModel(scanToLoadStopUsecaseProvider.get(), scanToPickupStopUsecaseProvider.get());
  }
}
