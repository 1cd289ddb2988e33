/*
 * Dagger factory for AcceptPickupOrderUsecase. It holds one provider per constructor argument and
 * asks each for a value on every get, so every call yields a new use case. Its dependencies follow
 * their providers' own scoping. The static newInstance builds the same object from values already
 * in hand.
 */
package app.delivery.driver.GlobalUsecase;

import android.content.Context;
import app.delivery.driver.Repository.Driver.DriverLocalRepo;
import app.delivery.driver.Repository.Order.PickupOrderRepo;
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
public final class AcceptPickupOrderUsecase_Factory implements Factory<AcceptPickupOrderUsecase> {
  public final Provider<PickupOrderRepo> pickupOrderRepoProvider;

  public final Provider<ForYouOrderListService> forYouOrderListServiceProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<Context> contextProvider;

  // The parameters are dagger.internal.Provider, which extends javax.inject.Provider, so they fit
  // the fields' wider type.
  public AcceptPickupOrderUsecase_Factory(dagger.internal.Provider<PickupOrderRepo> pickupOrderRepoProvider, dagger.internal.Provider<ForYouOrderListService> forYouOrderListServiceProvider, dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider, dagger.internal.Provider<Context> contextProvider) {
    this.pickupOrderRepoProvider = pickupOrderRepoProvider;
    this.forYouOrderListServiceProvider = forYouOrderListServiceProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AcceptPickupOrderUsecase get() {
    // Arguments must follow the Kotlin constructor's order: repository, list service, local
    // repository, context.
    return newInstance(pickupOrderRepoProvider.get(), forYouOrderListServiceProvider.get(), driverLocalRepoProvider.get(), contextProvider.get());
  }

  public static AcceptPickupOrderUsecase newInstance(PickupOrderRepo pickupOrderRepo, ForYouOrderListService forYouOrderListService, DriverLocalRepo driverLocalRepo, Context context) {
    // Nothing is cached here, so two calls give two separate use cases.
    return new AcceptPickupOrderUsecase(pickupOrderRepo, forYouOrderListService, driverLocalRepo, context);
  }
}
