/*
 * Produces DriverOnlineStatusUsecase for Dagger from driver repositories, two lifecycle observer
 * providers and a start-location-service use case. Each get call resolves the driver repository,
 * driver local repository and start use case immediately, in that order, but only wraps the two
 * observers in Lazy handles, so they are obtained when the use case first asks for them.
 */
package app.delivery.driver.features.Main.Assigned.UseCase;

import app.delivery.driver.GlobalUsecase.StartLocationServiceUsecase;
import app.delivery.driver.GlobalUsecase.StartLocationServiceUsecase_Factory;
import app.delivery.driver.Repository.Driver.DriverLocalRepo;
import app.delivery.driver.Repository.Driver.DriverRepo;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class DriverOnlineStatusUsecase_Factory implements Factory<DriverOnlineStatusUsecase> {
  public final Provider<DriverRepo> driverRepoProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  // Raw Provider: no element type is given, so what it yields reaches the use case only through a
  // raw Lazy.
  public final Provider AppLifecycleObserverProvider;

  public final Provider OrderLifecycleObserverProvider;

  public final Provider<StartLocationServiceUsecase> startLocationServiceUsecaseProvider;

  public DriverOnlineStatusUsecase_Factory(dagger.internal.Provider<DriverRepo> driverRepoProvider,
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider,
      dagger.internal.Provider AppLifecycleObserverProvider,
      dagger.internal.Provider OrderLifecycleObserverProvider,
      StartLocationServiceUsecase_Factory startLocationServiceUsecaseProvider) {
    this.driverRepoProvider = driverRepoProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.AppLifecycleObserverProvider = AppLifecycleObserverProvider;
    this.OrderLifecycleObserverProvider = OrderLifecycleObserverProvider;
    this.startLocationServiceUsecaseProvider = startLocationServiceUsecaseProvider;
  }

  @Override
  public DriverOnlineStatusUsecase get() {
    DriverRepo driverRepo = driverRepoProvider.get();
    DriverLocalRepo driverLocalRepo = driverLocalRepoProvider.get();
    // Each Lazy from DoubleCheck.lazy calls the provider at most once, on its first get, and
    // returns that value afterwards; since a new Lazy is made on every factory call, caching holds
    // within one use case, not across them.
    Lazy AppLifecycleObserver = DoubleCheck.lazy(AppLifecycleObserverProvider);
    Lazy OrderLifecycleObserver = DoubleCheck.lazy(OrderLifecycleObserverProvider);
    StartLocationServiceUsecase startLocationServiceUsecase = startLocationServiceUsecaseProvider.get();
    return new DriverOnlineStatusUsecase(driverRepo, driverLocalRepo, AppLifecycleObserver, OrderLifecycleObserver, startLocationServiceUsecase);
  }
}
