/*
 * Dagger factory that builds a new DialogsConfigUsecase on each get and fetches AppLocalRepo from
 * its provider each time. newInstance does the same for a caller that already holds the
 * repository.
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
public final class DialogsConfigUsecase_Factory implements Factory<DialogsConfigUsecase> {
  public final Provider<AppLocalRepo> repositoryProvider;

  public DialogsConfigUsecase_Factory(dagger.internal.Provider<AppLocalRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DialogsConfigUsecase get() {
    // Whether the same repository comes back each time depends on how its provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static DialogsConfigUsecase newInstance(AppLocalRepo repository) {
    return new DialogsConfigUsecase(repository);
  }
}
