/*
 * Creates a SendProblemUsecase backed by AppRepo and DriverLocalRepo, both resolved from providers
 * on each get call.
 */
package app.delivery.driver.features.Main.Profile.Support.SendProblem.Usecase;

import app.delivery.driver.Repository.App.AppRepo;
import app.delivery.driver.Repository.Driver.DriverLocalRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendProblemUsecase_Factory implements Factory<SendProblemUsecase> {
  public final Provider<AppRepo> appRepoProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public SendProblemUsecase_Factory(final dagger.internal.Provider<AppRepo> appRepoProvider,
      final dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider) {
    this.appRepoProvider = appRepoProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
  }

  @Override
  public final SendProblemUsecase get() {
    // Arguments are evaluated left to right, so AppRepo is requested before DriverLocalRepo, and
    // every call returns a distinct use case.
    return new SendProblemUsecase(appRepoProvider.get(), driverLocalRepoProvider.get());
  }
}
