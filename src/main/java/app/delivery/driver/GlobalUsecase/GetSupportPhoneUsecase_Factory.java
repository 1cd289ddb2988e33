/*
 * Gives Dagger GetSupportPhoneUsecase objects. get takes an AppLocalRepo from the provider held
 * since construction and passes it to newInstance, which builds the use case.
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
public final class GetSupportPhoneUsecase_Factory implements Factory<GetSupportPhoneUsecase> {
  public final Provider<AppLocalRepo> repositoryProvider;

  public GetSupportPhoneUsecase_Factory(dagger.internal.Provider<AppLocalRepo> repositoryProvider) {
    // The provider is only stored here; no repository is fetched until get runs.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSupportPhoneUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSupportPhoneUsecase newInstance(AppLocalRepo repository) {
    return new GetSupportPhoneUsecase(repository);
  }
}
