/*
 * Builds EditPassUsecase objects for Dagger from providers of the auth repository, the local
 * driver repository and an Android Context. The constructor stores the three providers. get()
 * draws one value from each, auth repository first, and passes them in that same order to a new
 * use case on every call.
 */
package app.delivery.driver.features.Main.Profile.Setting.EditPass.Usecase;

import android.content.Context;

import app.delivery.driver.Repository.Auth.AuthRepo;
import app.delivery.driver.Repository.Driver.DriverLocalRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditPassUsecase_Factory implements Factory<EditPassUsecase> {
  public final Provider<AuthRepo> authRepoProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<Context> contextProvider;

  public EditPassUsecase_Factory(dagger.internal.Provider<AuthRepo> authRepoProvider,
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider,
      dagger.internal.Provider<Context> contextProvider) {
    this.authRepoProvider = authRepoProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EditPassUsecase get() {
    return new EditPassUsecase(authRepoProvider.get(), driverLocalRepoProvider.get(), contextProvider.get());
  }
}
