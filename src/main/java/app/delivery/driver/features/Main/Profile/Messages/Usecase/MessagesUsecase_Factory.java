/*
 * Supplies MessagesUsecase instances from a DriverRepo provider and a DriverLocalRepo provider.
 * Both are resolved again on each get() and wired into a new use case.
 */
package app.delivery.driver.features.Main.Profile.Messages.Usecase;

import app.delivery.driver.Repository.Driver.DriverLocalRepo;
import app.delivery.driver.Repository.Driver.DriverRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessagesUsecase_Factory implements Factory<MessagesUsecase> {
  public final Provider<DriverRepo> driverRepoProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public MessagesUsecase_Factory(dagger.internal.Provider<DriverRepo> driverRepoProvider,
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider) {
    this.driverRepoProvider = driverRepoProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
  }

  @Override
  public final MessagesUsecase get() {
    // DriverRepo is resolved before DriverLocalRepo and both are held in locals, then passed
    // swapped because the MessagesUsecase constructor takes the local repository first. This fixes
    // which provider is asked first independently of argument order.
    DriverRepo driverRepo = driverRepoProvider.get();
    DriverLocalRepo driverLocalRepo = driverLocalRepoProvider.get();
    return new MessagesUsecase(driverLocalRepo, driverRepo);
  }
}
