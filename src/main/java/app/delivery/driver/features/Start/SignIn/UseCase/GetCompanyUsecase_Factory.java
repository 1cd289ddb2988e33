/*
 * Creates a GetCompanyUsecase on each get() call by reading one AuthRepo and one Context from the
 * providers stored at construction.
 */
package app.delivery.driver.features.Start.SignIn.UseCase;

import android.content.Context;

import app.delivery.driver.Repository.Auth.AuthRepo;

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
public final class GetCompanyUsecase_Factory implements Factory<GetCompanyUsecase> {
  public final Provider<AuthRepo> authRepoProvider;

  public final Provider<Context> contextProvider;

  public GetCompanyUsecase_Factory(dagger.internal.Provider<AuthRepo> authRepoProvider,
      dagger.internal.Provider<Context> contextProvider) {
    this.authRepoProvider = authRepoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetCompanyUsecase get() {
    // Nothing is cached, so two get() calls give two distinct use cases; a null provider passed to
    // the constructor surfaces here as a NullPointerException.
    return new GetCompanyUsecase(authRepoProvider.get(), contextProvider.get());
  }
}
