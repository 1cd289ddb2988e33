/*
 * Supplies ContactInfoUsecase. The constructor keeps the app-repository provider, and each get()
 * resolves it at that moment. SupportBeforeLoginViewModel_Factory calls this get() whenever it
 * builds a view model, so every support view model gets its own use case.
 */
package app.delivery.driver.features.Start.SupportBeforeLogin.Usecase;

import app.delivery.driver.Repository.App.AppRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates a new ContactInfoUsecase per get() call from the app repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactInfoUsecase_Factory implements Factory<ContactInfoUsecase> {
  public final Provider<AppRepo> appRepoProvider;

  public ContactInfoUsecase_Factory(dagger.internal.Provider<AppRepo> appRepoProvider) {
    this.appRepoProvider = appRepoProvider;
  }

  @Override
  public ContactInfoUsecase get() {
    return new ContactInfoUsecase(appRepoProvider.get());
  }
}
