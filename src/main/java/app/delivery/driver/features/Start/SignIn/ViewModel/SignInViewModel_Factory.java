/*
 * Assembles a SignInViewModel from four use cases: branded sign-in, non-branded sign-in, company
 * lookup and app locale. The constructor receives the concrete factories of those use cases and
 * keeps them only as providers. Each get() therefore builds new use cases through those factories
 * and passes them into a new view model. The locale use case comes from a different package than
 * the other three.
 */
package app.delivery.driver.features.Start.SignIn.ViewModel;

import app.delivery.driver.features.Start.SignIn.UseCase.BrandedSignInUsecase;
import app.delivery.driver.features.Start.SignIn.UseCase.BrandedSignInUsecase_Factory;
import app.delivery.driver.features.Start.SignIn.UseCase.GetCompanyUsecase;
import app.delivery.driver.features.Start.SignIn.UseCase.GetCompanyUsecase_Factory;
import app.delivery.driver.features.Start.SignIn.UseCase.NonBrandedSignInUsecase;
import app.delivery.driver.features.Start.SignIn.UseCase.NonBrandedSignInUsecase_Factory;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  public final Provider<BrandedSignInUsecase> brandedSignInUsecaseProvider;

  public final Provider<NonBrandedSignInUsecase> nonBrandedSignInUsecaseProvider;

  public final Provider<GetCompanyUsecase> getCompanyUsecaseProvider;

  public final Provider<AppLocaleUsecase> appLocaleUsecaseProvider;

  // The parameter types are the concrete factory classes, so this factory is tied to those exact
  // implementations rather than to any provider of the same type.
  public SignInViewModel_Factory(
      BrandedSignInUsecase_Factory brandedSignInUsecaseProvider,
      NonBrandedSignInUsecase_Factory nonBrandedSignInUsecaseProvider,
      GetCompanyUsecase_Factory getCompanyUsecaseProvider,
      AppLocaleUsecase_Factory appLocaleUsecaseProvider) {
    this.brandedSignInUsecaseProvider = brandedSignInUsecaseProvider;
    this.nonBrandedSignInUsecaseProvider = nonBrandedSignInUsecaseProvider;
    this.getCompanyUsecaseProvider = getCompanyUsecaseProvider;
    this.appLocaleUsecaseProvider = appLocaleUsecaseProvider;
  }

  @Override
  public SignInViewModel get() {
    // There are four provider calls per view model, made in field order; each one may in turn
    // build its own repositories through that factory's providers.
    return new SignInViewModel(brandedSignInUsecaseProvider.get(), nonBrandedSignInUsecaseProvider.get(), getCompanyUsecaseProvider.get(), appLocaleUsecaseProvider.get());
  }
}
