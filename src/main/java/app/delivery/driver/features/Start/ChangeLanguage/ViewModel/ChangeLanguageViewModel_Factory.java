/*
 * Dagger factory that builds ChangeLanguageViewModel from five use cases, each supplied by its
 * concrete generated factory: ChangeLanguageUsecase, ChangeLocalLanguageUsecase, AppLocaleUsecase,
 * DisconnectRTPUsecase and CheckDriverLoginUsecase. The constructor only stores the factories.
 * get() resolves all five in parameter order and forwards them to newInstance, which alone calls
 * the view model constructor.
 */
package app.delivery.driver.features.Start.ChangeLanguage.ViewModel;

import app.delivery.driver.GlobalUsecase.DisconnectRTPUsecase;
import app.delivery.driver.GlobalUsecase.DisconnectRTPUsecase_Factory;
import app.delivery.driver.features.Start.ChangeLanguage.Usecase.ChangeLanguageUsecase;
import app.delivery.driver.features.Start.ChangeLanguage.Usecase.ChangeLanguageUsecase_Factory;
import app.delivery.driver.features.Start.ChangeLanguage.Usecase.ChangeLocalLanguageUsecase;
import app.delivery.driver.features.Start.ChangeLanguage.Usecase.ChangeLocalLanguageUsecase_Factory;
import app.delivery.driver.features.Start.Splash.UseCase.CheckDriverLoginUsecase;
import app.delivery.driver.features.Start.Splash.UseCase.CheckDriverLoginUsecase_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import global.pickup.driver.core.parents.Activity.Usecase.AppLocaleUsecase;
import global.pickup.driver.core.parents.Activity.Usecase.AppLocaleUsecase_Factory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeLanguageViewModel_Factory implements Factory<ChangeLanguageViewModel> {
  public final Provider<ChangeLanguageUsecase> changeLanguageUsecaseProvider;

  /**
   * The view model receives ChangeLocalLanguageUsecase twice: directly through this provider, and
   * again inside ChangeLanguageUsecase. Both come from ChangeLocalLanguageUsecase_Factory, whose
   * get() always calls new, so they are two distinct objects. They share at most whatever
   * AppLocalRepo their provider returns.
   */
  public final Provider<ChangeLocalLanguageUsecase> changeLocalLanguageUsecaseProvider;

  public final Provider<AppLocaleUsecase> appLocaleUsecaseProvider;

  public final Provider<DisconnectRTPUsecase> disconnectRTPUsecaseProvider;

  public final Provider<CheckDriverLoginUsecase> checkDriverLoginUsecaseProvider;

  /**
   * Every parameter is a concrete factory type, so this wiring accepts only those generated
   * classes and not arbitrary providers of the same use cases.
   */
  public ChangeLanguageViewModel_Factory(
      ChangeLanguageUsecase_Factory changeLanguageUsecaseProvider,
      ChangeLocalLanguageUsecase_Factory changeLocalLanguageUsecaseProvider,
      AppLocaleUsecase_Factory appLocaleUsecaseProvider,
      DisconnectRTPUsecase_Factory disconnectRTPUsecaseProvider,
      CheckDriverLoginUsecase_Factory checkDriverLoginUsecaseProvider) {
    this.changeLanguageUsecaseProvider = changeLanguageUsecaseProvider;
    this.changeLocalLanguageUsecaseProvider = changeLocalLanguageUsecaseProvider;
    this.appLocaleUsecaseProvider = appLocaleUsecaseProvider;
    this.disconnectRTPUsecaseProvider = disconnectRTPUsecaseProvider;
    this.checkDriverLoginUsecaseProvider = checkDriverLoginUsecaseProvider;
  }

  @Override
  public final ChangeLanguageViewModel get() {
    // Each get() call resolves every use case again. As a result, each view model gets new
    // ChangeLanguageUsecase and ChangeLocalLanguageUsecase objects, while sharing of the other
    // three depends on their factories.
    return newInstance(changeLanguageUsecaseProvider.get(), changeLocalLanguageUsecaseProvider.get(), appLocaleUsecaseProvider.get(), disconnectRTPUsecaseProvider.get(), checkDriverLoginUsecaseProvider.get());
  }

  public static ChangeLanguageViewModel newInstance(ChangeLanguageUsecase changeLanguageUsecase,
      ChangeLocalLanguageUsecase changeLocalLanguageUsecase, AppLocaleUsecase appLocaleUsecase,
      DisconnectRTPUsecase disconnectRTPUsecase, CheckDriverLoginUsecase checkDriverLoginUsecase) {
    return new ChangeLanguageViewModel(changeLanguageUsecase, changeLocalLanguageUsecase, appLocaleUsecase, disconnectRTPUsecase, checkDriverLoginUsecase);
  }
}
