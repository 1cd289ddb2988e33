/*
 * Supplies StopLocationServiceUsecase objects to Dagger by fetching an Android Context from the
 * provider stored at construction on every get() call and handing it via newInstance to the use
 * case constructor.
 */
package app.delivery.driver.GlobalUsecase;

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
public final class StopLocationServiceUsecase_Factory implements Factory<StopLocationServiceUsecase> {
  public final Provider<Context> contextProvider;

  public StopLocationServiceUsecase_Factory(dagger.internal.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StopLocationServiceUsecase get() {
    return newInstance(contextProvider.get());
  }

  // Builds the use case straight from a Context already in hand, bypassing the provider.
  public static StopLocationServiceUsecase newInstance(Context context) {
    return new StopLocationServiceUsecase(context);
  }
}
