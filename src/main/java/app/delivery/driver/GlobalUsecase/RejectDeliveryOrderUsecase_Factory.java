/*
 * Supplies RejectDeliveryOrderUsecase objects to Dagger. Three dependencies, the
 * DeliveryOrderRepo, ForYouOrderListService and DriverLocalRepo providers, come in through the
 * constructor, while the NotificationService provider is fixed to the shared
 * NotificationService_Factory. Each get() pulls one value from every provider and passes all four
 * to newInstance, which calls the use case constructor with them in the same order.
 */
package app.delivery.driver.GlobalUsecase;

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
public final class RejectDeliveryOrderUsecase_Factory implements Factory<RejectDeliveryOrderUsecase> {
  public final Provider<DeliveryOrderRepo> deliveryOrderRepoProvider;

  public final Provider<ForYouOrderListService> forYouOrderListServiceProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<NotificationService> notificationServiceProvider;

  public RejectDeliveryOrderUsecase_Factory(
      dagger.internal.Provider<DeliveryOrderRepo> deliveryOrderRepoProvider,
      dagger.internal.Provider<ForYouOrderListService> forYouOrderListServiceProvider,
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider) {
    this.deliveryOrderRepoProvider = deliveryOrderRepoProvider;
    this.forYouOrderListServiceProvider = forYouOrderListServiceProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    // Not a constructor argument: the stateless shared factory is used, and because its get()
    // always constructs a new NotificationService, every use case built here gets its own service
    // instance.
    this.notificationServiceProvider = NotificationService_Factory.InstanceHolder.INSTANCE;
  }

  @Override
  public RejectDeliveryOrderUsecase get() {
    return newInstance(deliveryOrderRepoProvider.get(), forYouOrderListServiceProvider.get(), driverLocalRepoProvider.get(), notificationServiceProvider.get());
  }

  // Parameter order must match the RejectDeliveryOrderUsecase constructor; get() relies on the
  // same order.
  public static RejectDeliveryOrderUsecase newInstance(DeliveryOrderRepo deliveryOrderRepo,
      ForYouOrderListService forYouOrderListService, DriverLocalRepo driverLocalRepo,
      NotificationService notificationService) {
    return new RejectDeliveryOrderUsecase(deliveryOrderRepo, forYouOrderListService, driverLocalRepo, notificationService);
  }
}
