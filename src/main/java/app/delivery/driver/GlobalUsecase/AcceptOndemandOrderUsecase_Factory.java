/*
 * Dagger factory for AcceptOndemandOrderUsecase. It holds one provider per constructor argument
 * and asks each for a value on every get, so every call yields a new use case. Its dependencies
 * follow their providers' own scoping. The static newInstance builds the same object from values
 * already in hand.
 */
package app.delivery.driver.GlobalUsecase;

import android.content.Context;
import app.delivery.driver.Repository.Driver.DriverLocalRepo;
import app.delivery.driver.Repository.Order.OndemandOrderRepo;
import app.delivery.driver.core.di.DatabaseModule.ForYouOrderListService;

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
public final class AcceptOndemandOrderUsecase_Factory implements Factory<AcceptOndemandOrderUsecase> {
  public final Provider<OndemandOrderRepo> ondemandOrderRepoProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<Context> contextProvider;

  public final Provider<ForYouOrderListService> forYouOrderListServiceProvider;

  // The parameters are dagger.internal.Provider, which extends javax.inject.Provider, so they fit
  // the fields' wider type.
  public AcceptOndemandOrderUsecase_Factory(dagger.internal.Provider<OndemandOrderRepo> ondemandOrderRepoProvider, dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider, dagger.internal.Provider<Context> contextProvider, dagger.internal.Provider<ForYouOrderListService> forYouOrderListServiceProvider) {
    this.ondemandOrderRepoProvider = ondemandOrderRepoProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.contextProvider = contextProvider;
    this.forYouOrderListServiceProvider = forYouOrderListServiceProvider;
  }

  @Override
  public AcceptOndemandOrderUsecase get() {
    // The order is repository, local repository, context, list service. This differs from the
    // delivery and pickup use cases and must match this constructor.
    return newInstance(ondemandOrderRepoProvider.get(), driverLocalRepoProvider.get(), contextProvider.get(), forYouOrderListServiceProvider.get());
  }

  public static AcceptOndemandOrderUsecase newInstance(OndemandOrderRepo ondemandOrderRepo, DriverLocalRepo driverLocalRepo, Context context, ForYouOrderListService forYouOrderListService) {
    // Nothing is cached here, so two calls give two separate use cases.
    return new AcceptOndemandOrderUsecase(ondemandOrderRepo, driverLocalRepo, context, forYouOrderListService);
  }
}
