/*
 * Dagger factory for AcceptDeliveryOrderUsecase. It holds one provider per constructor argument
 * and asks each for a value on every get, so every call yields a new use case. Its dependencies
 * follow their providers' own scoping. The static newInstance builds the same object from values
 * already in hand.
 */
package app.delivery.driver.GlobalUsecase;

import android.content.Context;
import app.delivery.driver.Repository.Driver.DriverLocalRepo;
import app.delivery.driver.Repository.Order.DeliveryOrderRepo;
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
public final class AcceptDeliveryOrderUsecase_Factory implements Factory<AcceptDeliveryOrderUsecase> {
  public final Provider<DeliveryOrderRepo> deliveryOrderRepoProvider;

  public final Provider<ForYouOrderListService> forYouOrderListServiceProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<Context> contextProvider;

  // The parameters are dagger.internal.Provider, which extends javax.inject.Provider, so they fit
  // the fields' wider type.
  public AcceptDeliveryOrderUsecase_Factory(dagger.internal.Provider<DeliveryOrderRepo> deliveryOrderRepoProvider, dagger.internal.Provider<ForYouOrderListService> forYouOrderListServiceProvider, dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider, dagger.internal.Provider<Context> contextProvider) {
    this.deliveryOrderRepoProvider = deliveryOrderRepoProvider;
    this.forYouOrderListServiceProvider = forYouOrderListServiceProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AcceptDeliveryOrderUsecase get() {
    // Arguments must follow the Kotlin constructor's order: repository, list service, local
    // repository, context.
    return newInstance(deliveryOrderRepoProvider.get(), forYouOrderListServiceProvider.get(), driverLocalRepoProvider.get(), contextProvider.get());
  }

  public static AcceptDeliveryOrderUsecase newInstance(DeliveryOrderRepo deliveryOrderRepo, ForYouOrderListService forYouOrderListService, DriverLocalRepo driverLocalRepo, Context context) {
    // Nothing is cached here, so two calls give two separate use cases.
    return new AcceptDeliveryOrderUsecase(deliveryOrderRepo, forYouOrderListService, driverLocalRepo, context);
  }
}
