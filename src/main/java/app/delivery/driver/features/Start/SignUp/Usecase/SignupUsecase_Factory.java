/*
 * Creates a SignupUsecase for each get() call, passing it an AuthRepo and an Android Context taken
 * from providers captured in the constructor.
 */
package app.delivery.driver.features.Start.SignUp.Usecase;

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
public final class SignupUsecase_Factory implements Factory<SignupUsecase> {
  public final Provider<AuthRepo> authRepoProvider;

  public final Provider<Context> contextProvider;

  public SignupUsecase_Factory(dagger.internal.Provider<AuthRepo> authRepoProvider,
      dagger.internal.Provider<Context> contextProvider) {
    this.authRepoProvider = authRepoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SignupUsecase get() {
    // Nothing is cached: every request yields a distinct use case, while whether the repository or
    // Context is shared depends on the providers supplied.
    return new SignupUsecase(authRepoProvider.get(), contextProvider.get());
  }
}
