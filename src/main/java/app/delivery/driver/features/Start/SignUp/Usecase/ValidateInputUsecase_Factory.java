/*
 * Supplies ValidateInputUsecase instances whose only dependency is an Android Context read from
 * the stored provider.
 */
package app.delivery.driver.features.Start.SignUp.Usecase;

import android.content.Context;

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
public final class ValidateInputUsecase_Factory implements Factory<ValidateInputUsecase> {
  public final Provider<Context> contextProvider;

  public ValidateInputUsecase_Factory(dagger.internal.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ValidateInputUsecase get() {
    // Each call makes a new use case, and the Context is fetched from the provider again each time
    // rather than held by this factory.
    return new ValidateInputUsecase(contextProvider.get());
  }
}
