/*
 * Supplies DriverRegistrationStatusUsecase to Dagger. It keeps the AuthLocalRepo provider it was
 * built with, and each get resolves that provider and hands the repository to newInstance.
 */
package app.delivery.driver.GlobalUsecase;

import app.delivery.driver.Repository.Auth.AuthLocalRepo;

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
public final class DriverRegistrationStatusUsecase_Factory implements Factory<DriverRegistrationStatusUsecase> {
  public final Provider<AuthLocalRepo> repositoryProvider;

  public DriverRegistrationStatusUsecase_Factory(dagger.internal.Provider<AuthLocalRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DriverRegistrationStatusUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  // Static, so a caller that already holds an AuthLocalRepo can build the use case directly
  // without the provider; every call constructs a new object.
  public static DriverRegistrationStatusUsecase newInstance(AuthLocalRepo repository) {
    return new DriverRegistrationStatusUsecase(repository);
  }
}
