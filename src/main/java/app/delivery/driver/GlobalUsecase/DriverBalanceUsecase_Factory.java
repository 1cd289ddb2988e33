/*
 * Dagger factory that builds a new DriverBalanceUsecase on each get, passing it the
 * DriverLocalRepo from its provider. newInstance does the same from a repository already in hand.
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
public final class DriverBalanceUsecase_Factory implements Factory<DriverBalanceUsecase> {
  public final Provider<DriverLocalRepo> repositoryProvider;

  public DriverBalanceUsecase_Factory(dagger.internal.Provider<DriverLocalRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DriverBalanceUsecase get() {
    // The repository is fetched at once, not lazily as the realtime use cases fetch theirs.
    return newInstance(repositoryProvider.get());
  }

  public static DriverBalanceUsecase newInstance(DriverLocalRepo repository) {
    return new DriverBalanceUsecase(repository);
  }
}
