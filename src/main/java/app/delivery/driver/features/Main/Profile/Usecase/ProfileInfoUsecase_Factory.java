/*
 * Creates a ProfileInfoUsecase whose only dependency is DriverLocalRepo.
 */
package app.delivery.driver.features.Main.Profile.Usecase;

import app.delivery.driver.Repository.Driver.DriverLocalRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileInfoUsecase_Factory implements Factory<ProfileInfoUsecase> {
  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public ProfileInfoUsecase_Factory(final dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider) {
    this.driverLocalRepoProvider = driverLocalRepoProvider;
  }

  @Override
  public final ProfileInfoUsecase get() {
    // The repository is pulled from its provider on each call, so whether instances share it
    // depends on how that provider is scoped, not on this factory.
    return new ProfileInfoUsecase(driverLocalRepoProvider.get());
  }
}
