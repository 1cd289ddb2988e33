/*
 * Supplies ProtectedDialogStatusUsecase objects to Dagger: each get() fetches an AppLocalRepo from
 * the provider stored at construction and hands it to newInstance, which calls the use case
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
public final class ProtectedDialogStatusUsecase_Factory implements Factory<ProtectedDialogStatusUsecase> {
  public final Provider<AppLocalRepo> appLocalRepoProvider;

  // Takes Dagger's internal Provider type, which the assignment below stores in the
  // javax.inject.Provider field it extends.
  public ProtectedDialogStatusUsecase_Factory(dagger.internal.Provider<AppLocalRepo> appLocalRepoProvider) {
    this.appLocalRepoProvider = appLocalRepoProvider;
  }

  @Override
  public ProtectedDialogStatusUsecase get() {
    return newInstance(appLocalRepoProvider.get());
  }

  public static ProtectedDialogStatusUsecase newInstance(AppLocalRepo appLocalRepo) {
    return new ProtectedDialogStatusUsecase(appLocalRepo);
  }
}
