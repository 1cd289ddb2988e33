/*
 * Dagger factory that builds ChangeLanguageUsecase from a DriverRepo provider, a DriverLocalRepo
 * provider and ChangeLocalLanguageUsecase_Factory. get() resolves all three and passes them to
 * newInstance. The third dependency comes from a factory whose get() always constructs a new
 * object, so each ChangeLanguageUsecase holds its own ChangeLocalLanguageUsecase.
 */
package app.delivery.driver.features.Start.ChangeLanguage.Usecase;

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
public final class ChangeLanguageUsecase_Factory implements Factory<ChangeLanguageUsecase> {
  public final Provider<DriverRepo> driverRepoProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<ChangeLocalLanguageUsecase> changeLocalLanguageUsecaseProvider;

  /**
   * The first two parameters are generic Dagger providers, but the third is the concrete factory
   * class. ChangeLocalLanguageUsecase therefore cannot be supplied by another provider without
   * editing this signature.
   */
  public ChangeLanguageUsecase_Factory(dagger.internal.Provider<DriverRepo> driverRepoProvider,
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider,
      ChangeLocalLanguageUsecase_Factory changeLocalLanguageUsecaseProvider) {
    this.driverRepoProvider = driverRepoProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.changeLocalLanguageUsecaseProvider = changeLocalLanguageUsecaseProvider;
  }

  @Override
  public final ChangeLanguageUsecase get() {
    return newInstance(driverRepoProvider.get(), driverLocalRepoProvider.get(), changeLocalLanguageUsecaseProvider.get());
  }

  public static ChangeLanguageUsecase newInstance(DriverRepo driverRepo,
      DriverLocalRepo driverLocalRepo, ChangeLocalLanguageUsecase changeLocalLanguageUsecase) {
    return new ChangeLanguageUsecase(driverRepo, driverLocalRepo, changeLocalLanguageUsecase);
  }
}
