/*
 * Supplies LocationPermissionDialogStatusUsecase objects to Dagger: the repo provider handed in at
 * construction is stored, and each get() asks it for an AppLocalRepo and passes that to the use
 * case's constructor through newInstance.
 */
package app.delivery.driver.GlobalUsecase;

import app.delivery.driver.Repository.App.AppLocalRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationPermissionDialogStatusUsecase_Factory implements Factory<LocationPermissionDialogStatusUsecase> {
  // Read on every get() call; whether the same AppLocalRepo comes back each time is up to the
  // provider passed in.
  public final Provider<AppLocalRepo> appLocalRepoProvider;

  public LocationPermissionDialogStatusUsecase_Factory(dagger.internal.Provider<AppLocalRepo> appLocalRepoProvider) {
    this.appLocalRepoProvider = appLocalRepoProvider;
  }

  @Override
  public LocationPermissionDialogStatusUsecase get() {
    return newInstance(appLocalRepoProvider.get());
  }

  public static LocationPermissionDialogStatusUsecase newInstance(AppLocalRepo appLocalRepo) {
    return new LocationPermissionDialogStatusUsecase(appLocalRepo);
  }
}
