/*
 * Builds EditEmailUsecase objects for Dagger from three providers: the local driver repository,
 * the driver repository and an Android Context. The constructor stores them unchanged. get() takes
 * one value from each in that order, which is also the use case's parameter order, and returns a
 * new use case each time.
 */
package app.delivery.driver.features.Main.Profile.Setting.EditEmail.Usecase;

import android.content.Context;

import app.delivery.driver.Repository.Driver.DriverLocalRepo;
import app.delivery.driver.Repository.Driver.DriverRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditEmailUsecase_Factory implements Factory<EditEmailUsecase> {
  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<DriverRepo> driverRepoProvider;

  public final Provider<Context> contextProvider;

  public EditEmailUsecase_Factory(
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider,
      dagger.internal.Provider<DriverRepo> driverRepoProvider,
      dagger.internal.Provider<Context> contextProvider) {
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.driverRepoProvider = driverRepoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EditEmailUsecase get() {
    // Each dependency is requested again on every call; whether the same instance comes back is
    // decided by that dependency's own provider.
    return new EditEmailUsecase(driverLocalRepoProvider.get(), driverRepoProvider.get(), contextProvider.get());
  }
}
