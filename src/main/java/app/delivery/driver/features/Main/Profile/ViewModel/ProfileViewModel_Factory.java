/*
 * Supplies ProfileViewModel. Seven providers are stored at construction, and get() asks each for
 * one value, passing them to the ProfileViewModel constructor in field order. The first two fields
 * leave out the Driver prefix of their types, DriverOnlineStatusUsecase and
 * DriverOfflineStatusUsecase, which matters when matching fields to parameters by name. Every
 * parameter type is distinct, so a reordered argument list fails to compile rather than wiring the
 * wrong use case.
 */
package app.delivery.driver.features.Main.Profile.ViewModel;

import app.delivery.driver.GlobalUsecase.DriverRegistrationStatusUsecase;
import app.delivery.driver.GlobalUsecase.DriverStatusUsecase;
import app.delivery.driver.GlobalUsecase.StopLocationServiceUsecase;
import app.delivery.driver.features.Main.Assigned.UseCase.DriverOfflineStatusUsecase;
import app.delivery.driver.features.Main.Assigned.UseCase.DriverOnlineStatusUsecase;
import app.delivery.driver.features.Main.Profile.Usecase.ProfileInfoUsecase;
import app.delivery.driver.features.MainActivity.Usecase.SignOutUsecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: each get() builds a new ProfileViewModel from new use cases, in the constructor's
 * parameter order.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * Online and offline status are separate use cases with separate providers, and get() fetches
   * both for every view model.
   */
  public final Provider<DriverOnlineStatusUsecase> onlineStatusUsecaseProvider;

  public final Provider<DriverOfflineStatusUsecase> offlineStatusUsecaseProvider;

  public final Provider<ProfileInfoUsecase> profileInfoUsecaseProvider;

  public final Provider<SignOutUsecase> signOutUsecaseProvider;

  public final Provider<StopLocationServiceUsecase> stopLocationServiceUsecaseProvider;

  public final Provider<DriverStatusUsecase> driverStatusUsecaseProvider;

  public final Provider<DriverRegistrationStatusUsecase> driverRegistrationStatusUsecaseProvider;

  public ProfileViewModel_Factory(Provider<DriverOnlineStatusUsecase> onlineStatusUsecaseProvider,
      Provider<DriverOfflineStatusUsecase> offlineStatusUsecaseProvider,
      Provider<ProfileInfoUsecase> profileInfoUsecaseProvider,
      Provider<SignOutUsecase> signOutUsecaseProvider,
      Provider<StopLocationServiceUsecase> stopLocationServiceUsecaseProvider,
      Provider<DriverStatusUsecase> driverStatusUsecaseProvider,
      Provider<DriverRegistrationStatusUsecase> driverRegistrationStatusUsecaseProvider) {
    this.onlineStatusUsecaseProvider = onlineStatusUsecaseProvider;
    this.offlineStatusUsecaseProvider = offlineStatusUsecaseProvider;
    this.profileInfoUsecaseProvider = profileInfoUsecaseProvider;
    this.signOutUsecaseProvider = signOutUsecaseProvider;
    this.stopLocationServiceUsecaseProvider = stopLocationServiceUsecaseProvider;
    this.driverStatusUsecaseProvider = driverStatusUsecaseProvider;
    this.driverRegistrationStatusUsecaseProvider = driverRegistrationStatusUsecaseProvider;
  }

  @Override
  public final ProfileViewModel get() {
    // Nothing is cached between calls: a second get() asks all seven providers again.
    return new ProfileViewModel(onlineStatusUsecaseProvider.get(), offlineStatusUsecaseProvider.get(),
        profileInfoUsecaseProvider.get(), signOutUsecaseProvider.get(),
        stopLocationServiceUsecaseProvider.get(), driverStatusUsecaseProvider.get(),
        driverRegistrationStatusUsecaseProvider.get());
  }
}
