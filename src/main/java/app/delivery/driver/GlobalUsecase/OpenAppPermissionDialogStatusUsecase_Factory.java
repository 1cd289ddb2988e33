/*
 * Supplies OpenAppPermissionDialogStatusUsecase objects to Dagger by pulling an AppLocalRepo from
 * the stored provider on each get() and passing it through newInstance to the use case
 * constructor.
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
public final class OpenAppPermissionDialogStatusUsecase_Factory implements Factory<OpenAppPermissionDialogStatusUsecase> {
  public final Provider<AppLocalRepo> appLocalRepoProvider;

  public OpenAppPermissionDialogStatusUsecase_Factory(dagger.internal.Provider<AppLocalRepo> appLocalRepoProvider) {
    this.appLocalRepoProvider = appLocalRepoProvider;
  }

  @Override
  public OpenAppPermissionDialogStatusUsecase get() {
    return newInstance(appLocalRepoProvider.get());
  }

  // Static entry that skips the provider, so callers already holding an AppLocalRepo can build the
  // use case directly; get() is just this plus one provider lookup.
  public static OpenAppPermissionDialogStatusUsecase newInstance(AppLocalRepo appLocalRepo) {
    return new OpenAppPermissionDialogStatusUsecase(appLocalRepo);
  }
}
