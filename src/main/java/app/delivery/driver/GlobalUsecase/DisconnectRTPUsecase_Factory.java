/*
 * Dagger factory for DisconnectRTPUsecase. get wraps the provider in DoubleCheck.lazy, so the
 * repository is fetched on its first use rather than when the use case is built, and is then kept
 * in that Lazy.
 */
package app.delivery.driver.GlobalUsecase;

import app.delivery.driver.Repository.App.AppRTPRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DisconnectRTPUsecase_Factory implements Factory<DisconnectRTPUsecase> {
  public final dagger.internal.Provider<AppRTPRepo> appRTPRepoProvider;

  public DisconnectRTPUsecase_Factory(dagger.internal.Provider<AppRTPRepo> appRTPRepoProvider) {
    this.appRTPRepoProvider = appRTPRepoProvider;
  }

  @Override
  public DisconnectRTPUsecase get() {
    // Each get makes a new use case with its own Lazy.
    return new DisconnectRTPUsecase(DoubleCheck.lazy(appRTPRepoProvider));
  }
}
