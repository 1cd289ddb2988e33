/*
 * Hands SettingViewModel to the dependency graph. The constructor keeps six providers, and get()
 * draws one value from each and passes them in order to the view model's constructor. Unlike the
 * pending-orders factory, this constructor takes plain Provider types, so any provider of the
 * right type can be supplied. The locale use case comes from the global.pickup.driver package
 * while the others come from app.delivery.driver, and the imports name both.
 */
package app.delivery.driver.features.Main.Profile.Setting.Viewmodel;

import app.delivery.driver.GlobalUsecase.StopLocationServiceUsecase;
import app.delivery.driver.features.Main.Profile.Setting.Usecase.DeleteAccountUsecase;
import app.delivery.driver.features.Main.Profile.Setting.Usecase.EditEmailStatusUsecase;
import app.delivery.driver.features.Main.Profile.Setting.Usecase.EditNotificationStatusUsecase;
import app.delivery.driver.features.MainActivity.Usecase.DriverInfoUsecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import global.pickup.driver.core.parents.Activity.Usecase.AppLocaleUsecase;

import javax.inject.Provider;

/**
 * Unscoped: each get() builds a new SettingViewModel from new use cases, in the constructor's
 * parameter order.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  /**
   * The six provider fields are public and final: callers can read them but never replace them
   * after construction.
   */
  public final Provider<DriverInfoUsecase> driverInfoUsecaseProvider;

  public final Provider<EditNotificationStatusUsecase> editNotificationStatusUsecaseProvider;

  public final Provider<EditEmailStatusUsecase> editEmailStatusUsecaseProvider;

  public final Provider<AppLocaleUsecase> appLocaleUsecaseProvider;

  public final Provider<DeleteAccountUsecase> deleteAccountUsecaseProvider;

  public final Provider<StopLocationServiceUsecase> stopLocationServiceUsecaseProvider;

  public SettingViewModel_Factory(Provider<DriverInfoUsecase> driverInfoUsecaseProvider,
      Provider<EditNotificationStatusUsecase> editNotificationStatusUsecaseProvider,
      Provider<EditEmailStatusUsecase> editEmailStatusUsecaseProvider,
      Provider<AppLocaleUsecase> appLocaleUsecaseProvider,
      Provider<DeleteAccountUsecase> deleteAccountUsecaseProvider,
      Provider<StopLocationServiceUsecase> stopLocationServiceUsecaseProvider) {
    this.driverInfoUsecaseProvider = driverInfoUsecaseProvider;
    this.editNotificationStatusUsecaseProvider = editNotificationStatusUsecaseProvider;
    this.editEmailStatusUsecaseProvider = editEmailStatusUsecaseProvider;
    this.appLocaleUsecaseProvider = appLocaleUsecaseProvider;
    this.deleteAccountUsecaseProvider = deleteAccountUsecaseProvider;
    this.stopLocationServiceUsecaseProvider = stopLocationServiceUsecaseProvider;
  }

  @Override
  public final SettingViewModel get() {
    // The providers are called left to right in argument order. An exception from any one of them
    // propagates out, and no view model is built.
    return new SettingViewModel(driverInfoUsecaseProvider.get(),
        editNotificationStatusUsecaseProvider.get(), editEmailStatusUsecaseProvider.get(),
        appLocaleUsecaseProvider.get(), deleteAccountUsecaseProvider.get(),
        stopLocationServiceUsecaseProvider.get());
  }
}
