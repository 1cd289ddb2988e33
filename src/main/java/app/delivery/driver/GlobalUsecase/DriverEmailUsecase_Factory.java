/*
 * Builds DriverEmailUsecase instances for Dagger. The constructor keeps a provider of
 * DriverLocalRepo; get asks that provider for a repository and passes it to newInstance, which
 * calls the use case's constructor.
 */
package app.delivery.driver.GlobalUsecase;

import app.delivery.driver.Repository.Driver.DriverLocalRepo;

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
public final class DriverEmailUsecase_Factory implements Factory<DriverEmailUsecase> {
  public final Provider<DriverLocalRepo> repositoryProvider;

  public DriverEmailUsecase_Factory(dagger.internal.Provider<DriverLocalRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DriverEmailUsecase get() {
    // Nothing is cached here, so each call yields a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static DriverEmailUsecase newInstance(DriverLocalRepo repository) {
    return new DriverEmailUsecase(repository);
  }
}
