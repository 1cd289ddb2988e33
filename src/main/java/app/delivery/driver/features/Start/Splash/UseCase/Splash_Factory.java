/*
 * Supplies the Splash use case with four repositories and the realtime-connection use case. The
 * constructor only stores the providers, and nothing is resolved until get(). get() then asks each
 * provider in turn and passes the results by position to Splash's constructor, so their order must
 * match Splash's parameter order.
 */
package app.delivery.driver.features.Start.Splash.UseCase;

import app.delivery.driver.GlobalUsecase.ConnectRTPUsecase;
import app.delivery.driver.GlobalUsecase.ConnectRTPUsecase_Factory;
import app.delivery.driver.Repository.App.AppLocalRepo;
import app.delivery.driver.Repository.App.AppRepo;
import app.delivery.driver.Repository.Auth.AuthLocalRepo;
import app.delivery.driver.Repository.Driver.DriverLocalRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates a new Splash use case per get() call; the realtime use case comes from the application
 * component's own factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Splash_Factory implements Factory<Splash> {
  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<AppRepo> appRepoProvider;

  public final Provider<AuthLocalRepo> authLocalRepoProvider;

  public final Provider<AppLocalRepo> appLocalRepoProvider;

  public final Provider<ConnectRTPUsecase> connectRTPUsecaseProvider;

  // The repositories come as Dagger's internal Provider type, which the javax.inject fields accept
  // as a subtype.
  public Splash_Factory(dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider,
      dagger.internal.Provider<AppRepo> appRepoProvider,
      dagger.internal.Provider<AuthLocalRepo> authLocalRepoProvider,
      dagger.internal.Provider<AppLocalRepo> appLocalRepoProvider,
      ConnectRTPUsecase_Factory connectRTPUsecaseProvider) {
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.appRepoProvider = appRepoProvider;
    this.authLocalRepoProvider = authLocalRepoProvider;
    this.appLocalRepoProvider = appLocalRepoProvider;
    this.connectRTPUsecaseProvider = connectRTPUsecaseProvider;
  }

  @Override
  public Splash get() {
    // Resolved afresh at every call: five lookups in field order, none cached here. Whether two
    // Splash objects share a repository therefore depends on the providers' scopes.
    return new Splash(driverLocalRepoProvider.get(), appRepoProvider.get(), authLocalRepoProvider.get(), appLocalRepoProvider.get(), connectRTPUsecaseProvider.get());
  }
}
