/*
 * Supplies SupportBeforeLoginViewModel. Its get() calls ContactInfoUsecase_Factory's get(), which
 * in turn resolves the app repository, so each view model built here is backed by a newly built
 * use case.
 */
package app.delivery.driver.features.Start.SupportBeforeLogin.ViewModel;

import app.delivery.driver.features.Start.SupportBeforeLogin.Usecase.ContactInfoUsecase;
import app.delivery.driver.features.Start.SupportBeforeLogin.Usecase.ContactInfoUsecase_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates a new SupportBeforeLoginViewModel per get() call around a new ContactInfoUsecase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportBeforeLoginViewModel_Factory implements Factory<SupportBeforeLoginViewModel> {
  public final Provider<ContactInfoUsecase> contactInfoUsecaseProvider;

  // Takes the use case's factory directly; as a Factory it already is a Provider, so it is stored
  // as one.
  public SupportBeforeLoginViewModel_Factory(ContactInfoUsecase_Factory contactInfoUsecaseProvider) {
    this.contactInfoUsecaseProvider = contactInfoUsecaseProvider;
  }

  @Override
  public SupportBeforeLoginViewModel get() {
    return new SupportBeforeLoginViewModel(contactInfoUsecaseProvider.get());
  }
}
