/*
 * Supplies StartLocationServiceUsecase objects to Dagger: each get() asks the stored provider for
 * an Android Context and passes it through newInstance to the use case constructor.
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
public final class StartLocationServiceUsecase_Factory implements Factory<StartLocationServiceUsecase> {
  // Which Context comes back, and whether it is the same one each time, depends on the provider
  // handed to the constructor.
  public final Provider<Context> contextProvider;

  public StartLocationServiceUsecase_Factory(dagger.internal.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StartLocationServiceUsecase get() {
    return newInstance(contextProvider.get());
  }

  public static StartLocationServiceUsecase newInstance(Context context) {
    return new StartLocationServiceUsecase(context);
  }
}
