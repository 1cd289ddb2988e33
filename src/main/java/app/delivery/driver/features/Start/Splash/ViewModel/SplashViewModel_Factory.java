/*
 * Supplies SplashViewModel with its ten collaborators. The constructor takes each one's own
 * factory, or a provider for AuthLocalRepo, and stores them all as providers. get() resolves all
 * ten at every call, in the constructor's parameter order. Splash_Factory and
 * CheckDriverLoginUsecase_Factory build a new object on every get(), so two calls here give view
 * models with separate Splash and login use cases.
 */
package app.delivery.driver.features.Start.Splash.ViewModel;

import app.delivery.driver.GlobalUsecase.DriverStatusUsecase;
import app.delivery.driver.GlobalUsecase.DriverStatusUsecase_Factory;
import app.delivery.driver.GlobalUsecase.GetSupportPhoneUsecase;
import app.delivery.driver.GlobalUsecase.GetSupportPhoneUsecase_Factory;
import app.delivery.driver.GlobalUsecase.StartLocationServiceUsecase;
import app.delivery.driver.GlobalUsecase.StartLocationServiceUsecase_Factory;
import app.delivery.driver.GlobalUsecase.StopLocationServiceUsecase;
import app.delivery.driver.GlobalUsecase.StopLocationServiceUsecase_Factory;
import app.delivery.driver.Repository.Auth.AuthLocalRepo;
import app.delivery.driver.features.MainActivity.Usecase.DriverInfoUsecase;
import app.delivery.driver.features.MainActivity.Usecase.DriverInfoUsecase_Factory;
import app.delivery.driver.features.Start.Splash.UseCase.CheckDriverLoginUsecase;
import app.delivery.driver.features.Start.Splash.UseCase.CheckDriverLoginUsecase_Factory;
import app.delivery.driver.features.Start.Splash.UseCase.CheckPowerByOnroUsecase;
import app.delivery.driver.features.Start.Splash.UseCase.CheckPowerByOnroUsecase_Factory;
import app.delivery.driver.features.Start.Splash.UseCase.Splash;
import app.delivery.driver.features.Start.Splash.UseCase.Splash_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import global.pickup.driver.core.parents.Activity.Usecase.AppLocaleUsecase;
import global.pickup.driver.core.parents.Activity.Usecase.AppLocaleUsecase_Factory;

import javax.inject.Provider;

/**
 * Creates a new SplashViewModel per get() call; the auth local repo is handed over as the
 * application's provider, the rest as use-case factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  // Splash_Factory resolves four repositories and the realtime use case in turn, so one get() here
  // fans out into that whole chain.
  public final Provider<Splash> splashProvider;

  public final Provider<DriverStatusUsecase> driverStatusUsecaseProvider;

  public final Provider<DriverInfoUsecase> driverInfoUsecaseProvider;

  public final Provider<GetSupportPhoneUsecase> getSupportPhoneUsecaseProvider;

  public final Provider<AppLocaleUsecase> appLocaleUsecaseProvider;

  // The view model reads this use case's driverLocalRepo to decide whether a session exists, so
  // its repository must hold the stored driver id.
  public final Provider<CheckDriverLoginUsecase> checkDriverLoginUsecaseProvider;

  public final Provider<StopLocationServiceUsecase> stopLocationServiceUsecaseProvider;

  public final Provider<StartLocationServiceUsecase> startLocationServiceUsecaseProvider;

  // The only dependency not passed as a use-case factory; its refresh token is the other half of
  // isLoggedIn's check.
  public final Provider<AuthLocalRepo> authLocalRepoProvider;

  // The fragment calls isPoweredByShown on this instance as soon as the view model exists, so
  // appLocalRepo must be set by the time get() hands it on, or that first call throws.
  public final Provider<CheckPowerByOnroUsecase> checkPowerByOnroUsecaseProvider;

  // Each factory is itself a Provider, so it is stored straight into its field without wrapping.
  public SplashViewModel_Factory(Splash_Factory splashProvider,
      DriverStatusUsecase_Factory driverStatusUsecaseProvider,
      DriverInfoUsecase_Factory driverInfoUsecaseProvider,
      GetSupportPhoneUsecase_Factory getSupportPhoneUsecaseProvider,
      AppLocaleUsecase_Factory appLocaleUsecaseProvider,
      CheckDriverLoginUsecase_Factory checkDriverLoginUsecaseProvider,
      StopLocationServiceUsecase_Factory stopLocationServiceUsecaseProvider,
      StartLocationServiceUsecase_Factory startLocationServiceUsecaseProvider,
      dagger.internal.Provider<AuthLocalRepo> authLocalRepoProvider,
      CheckPowerByOnroUsecase_Factory checkPowerByOnroUsecaseProvider) {
    this.splashProvider = splashProvider;
    this.driverStatusUsecaseProvider = driverStatusUsecaseProvider;
    this.driverInfoUsecaseProvider = driverInfoUsecaseProvider;
    this.getSupportPhoneUsecaseProvider = getSupportPhoneUsecaseProvider;
    this.appLocaleUsecaseProvider = appLocaleUsecaseProvider;
    this.checkDriverLoginUsecaseProvider = checkDriverLoginUsecaseProvider;
    this.stopLocationServiceUsecaseProvider = stopLocationServiceUsecaseProvider;
    this.startLocationServiceUsecaseProvider = startLocationServiceUsecaseProvider;
    this.authLocalRepoProvider = authLocalRepoProvider;
    this.checkPowerByOnroUsecaseProvider = checkPowerByOnroUsecaseProvider;
  }

  @Override
  public SplashViewModel get() {
    // The arguments follow SplashViewModel's parameter order exactly, from splash first to the
    // powered-by use case last. All ten are positional, so a reordered constructor must be matched
    // here.
    return new SplashViewModel(splashProvider.get(), driverStatusUsecaseProvider.get(), driverInfoUsecaseProvider.get(), getSupportPhoneUsecaseProvider.get(), appLocaleUsecaseProvider.get(), checkDriverLoginUsecaseProvider.get(), stopLocationServiceUsecaseProvider.get(), startLocationServiceUsecaseProvider.get(), authLocalRepoProvider.get(), checkPowerByOnroUsecaseProvider.get());
  }
}
