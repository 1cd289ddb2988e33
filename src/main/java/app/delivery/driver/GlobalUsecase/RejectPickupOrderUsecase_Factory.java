/*
 * Supplies RejectPickupOrderUsecase objects to Dagger. Providers for PickupOrderRepo,
 * ForYouOrderListService and DriverLocalRepo are stored from the constructor, and the
 * NotificationService provider is set to the single shared NotificationService_Factory. Each get()
 * draws one value from each provider and builds the use case through newInstance.
 */
package app.delivery.driver.GlobalUsecase;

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
public final class RejectPickupOrderUsecase_Factory implements Factory<RejectPickupOrderUsecase> {
    public final Provider<PickupOrderRepo> pickupOrderRepoProvider;

    public final Provider<ForYouOrderListService> forYouOrderListServiceProvider;

    public final Provider<DriverLocalRepo> driverLocalRepoProvider;

    public final Provider<NotificationService> notificationServiceProvider;

    public RejectPickupOrderUsecase_Factory(
            dagger.internal.Provider<PickupOrderRepo> pickupOrderRepoProvider,
            dagger.internal.Provider<ForYouOrderListService> forYouOrderListServiceProvider,
            dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider) {
        this.pickupOrderRepoProvider = pickupOrderRepoProvider;
        this.forYouOrderListServiceProvider = forYouOrderListServiceProvider;
        this.driverLocalRepoProvider = driverLocalRepoProvider;
        // Reuses the holder's single factory instead of taking a provider; since that factory's
        // get() always calls new NotificationService(), each use case built here receives its own
        // new service.
        this.notificationServiceProvider = NotificationService_Factory.InstanceHolder.INSTANCE;
    }

    @Override
    public RejectPickupOrderUsecase get() {
        return newInstance(pickupOrderRepoProvider.get(), forYouOrderListServiceProvider.get(), driverLocalRepoProvider.get(), notificationServiceProvider.get());
    }

    // Takes already resolved dependencies, so it can build the use case without any providers; the
    // arguments go to the constructor in the order listed.
    public static RejectPickupOrderUsecase newInstance(PickupOrderRepo pickupOrderRepo,
                                                       ForYouOrderListService forYouOrderListService, DriverLocalRepo driverLocalRepo,
                                                       NotificationService notificationService) {
        return new RejectPickupOrderUsecase(pickupOrderRepo, forYouOrderListService, driverLocalRepo, notificationService);
    }
}
