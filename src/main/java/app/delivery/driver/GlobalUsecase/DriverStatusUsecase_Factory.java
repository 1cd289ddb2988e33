/*
 * Creates DriverStatusUsecase objects for Dagger. On each get it pulls a DriverLocalRepo from the
 * stored provider and passes it through newInstance to the constructor.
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
public final class DriverStatusUsecase_Factory implements Factory<DriverStatusUsecase> {
  public final Provider<DriverLocalRepo> repositoryProvider;

  public DriverStatusUsecase_Factory(dagger.internal.Provider<DriverLocalRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DriverStatusUsecase get() {
    // The provider is asked again on every call, and a new use case is built each time rather than
    // reused.
    return newInstance(repositoryProvider.get());
  }

  public static DriverStatusUsecase newInstance(DriverLocalRepo repository) {
    return new DriverStatusUsecase(repository);
  }
}
