/*
 * Dagger factory for MainActivityViewModel that combines five use cases: DriverStatusUsecase,
 * DriverInfoUsecase, ProtectedDialogStatusUsecase, LocationPermissionDialogStatusUsecase and
 * OpenAppPermissionDialogStatusUsecase. Unlike the use case factories, its constructor accepts the
 * concrete generated factories rather than generic providers, which ties the graph feeding this
 * view model to those classes. get() asks each factory for a value and passes all five to
 * newInstance in constructor order.
 */
package app.delivery.driver.features.MainActivity.ViewModel;

import app.delivery.driver.GlobalUsecase.DriverStatusUsecase;
import app.delivery.driver.GlobalUsecase.DriverStatusUsecase_Factory;
import app.delivery.driver.GlobalUsecase.LocationPermissionDialogStatusUsecase;
import app.delivery.driver.GlobalUsecase.LocationPermissionDialogStatusUsecase_Factory;
import app.delivery.driver.GlobalUsecase.OpenAppPermissionDialogStatusUsecase;
import app.delivery.driver.GlobalUsecase.OpenAppPermissionDialogStatusUsecase_Factory;
import app.delivery.driver.GlobalUsecase.ProtectedDialogStatusUsecase;
import app.delivery.driver.GlobalUsecase.ProtectedDialogStatusUsecase_Factory;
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
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  public final Provider<DriverStatusUsecase> driverStatusUsecaseProvider;

  public final Provider<DriverInfoUsecase> driverInfoUsecaseProvider;

  public final Provider<ProtectedDialogStatusUsecase> protectedDialogStatusUsecaseProvider;

  public final Provider<LocationPermissionDialogStatusUsecase> locationPermissionDialogStatusUsecaseProvider;

  public final Provider<OpenAppPermissionDialogStatusUsecase> openAppPermissionDialogStatusUsecaseProvider;

  /**
   * Each parameter is stored in a Provider field. That compiles only because each of these factory
   * classes is assignable to Provider. A caller holding some other provider cannot pass it in
   * without changing these parameter types.
   */
  public MainActivityViewModel_Factory(
      DriverStatusUsecase_Factory driverStatusUsecaseProvider,
      DriverInfoUsecase_Factory driverInfoUsecaseProvider,
      ProtectedDialogStatusUsecase_Factory protectedDialogStatusUsecaseProvider,
      LocationPermissionDialogStatusUsecase_Factory locationPermissionDialogStatusUsecaseProvider,
      OpenAppPermissionDialogStatusUsecase_Factory openAppPermissionDialogStatusUsecaseProvider) {
    this.driverStatusUsecaseProvider = driverStatusUsecaseProvider;
    this.driverInfoUsecaseProvider = driverInfoUsecaseProvider;
    this.protectedDialogStatusUsecaseProvider = protectedDialogStatusUsecaseProvider;
    this.locationPermissionDialogStatusUsecaseProvider = locationPermissionDialogStatusUsecaseProvider;
    this.openAppPermissionDialogStatusUsecaseProvider = openAppPermissionDialogStatusUsecaseProvider;
  }

  @Override
  public final MainActivityViewModel get() {
    // DriverInfoUsecase_Factory.get() always calls new, so every view model built here receives
    // its own DriverInfoUsecase. Whether the other four use cases are shared between view models
    // depends on their factories.
    return newInstance(driverStatusUsecaseProvider.get(), driverInfoUsecaseProvider.get(), protectedDialogStatusUsecaseProvider.get(), locationPermissionDialogStatusUsecaseProvider.get(), openAppPermissionDialogStatusUsecaseProvider.get());
  }

  /**
   * Static entry point for building the view model from ready-made use cases without the
   * factories. get() routes through it, so the constructor call lives in one place.
   */
  public static MainActivityViewModel newInstance(DriverStatusUsecase driverStatusUsecase,
      DriverInfoUsecase driverInfoUsecase,
      ProtectedDialogStatusUsecase protectedDialogStatusUsecase,
      LocationPermissionDialogStatusUsecase locationPermissionDialogStatusUsecase,
      OpenAppPermissionDialogStatusUsecase openAppPermissionDialogStatusUsecase) {
    return new MainActivityViewModel(driverStatusUsecase, driverInfoUsecase, protectedDialogStatusUsecase, locationPermissionDialogStatusUsecase, openAppPermissionDialogStatusUsecase);
  }
}
