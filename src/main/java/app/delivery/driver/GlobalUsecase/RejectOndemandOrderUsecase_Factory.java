/*
 * Supplies RejectOndemandOrderUsecase objects to Dagger. The constructor receives providers for
 * OndemandOrderRepo, ForYouOrderListService and DriverLocalRepo; the fourth dependency,
 * NotificationService, always comes from the shared NotificationService_Factory instance. On each
 * get() the four providers are queried left to right and the results go through newInstance to the
 * use case constructor.
 */
package app.delivery.driver.GlobalUsecase;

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
public final class RejectOndemandOrderUsecase_Factory implements Factory<RejectOndemandOrderUsecase> {
    public final Provider<OndemandOrderRepo> ondemandOrderRepoProvider;

    public final Provider<ForYouOrderListService> forYouOrderListServiceProvider;

    public final Provider<DriverLocalRepo> driverLocalRepoProvider;

    // Set inside the constructor rather than passed in, so whoever constructs this factory cannot
    // replace how the NotificationService is built.
    public final Provider<NotificationService> notificationServiceProvider;

    public RejectOndemandOrderUsecase_Factory(
            dagger.internal.Provider<OndemandOrderRepo> ondemandOrderRepoProvider,
            dagger.internal.Provider<ForYouOrderListService> forYouOrderListServiceProvider,
            dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider) {
        this.ondemandOrderRepoProvider = ondemandOrderRepoProvider;
        this.forYouOrderListServiceProvider = forYouOrderListServiceProvider;
        this.driverLocalRepoProvider = driverLocalRepoProvider;
        // NotificationService_Factory.get() constructs a fresh NotificationService each time, so
        // two get() calls on this factory yield two use cases that do not share a notification
        // service.
        this.notificationServiceProvider = NotificationService_Factory.InstanceHolder.INSTANCE;
    }

    @Override
    public RejectOndemandOrderUsecase get() {
        return newInstance(ondemandOrderRepoProvider.get(), forYouOrderListServiceProvider.get(), driverLocalRepoProvider.get(), notificationServiceProvider.get());
    }

    public static RejectOndemandOrderUsecase newInstance(OndemandOrderRepo ondemandOrderRepo,
                                                         ForYouOrderListService forYouOrderListService, DriverLocalRepo driverLocalRepo,
                                                         NotificationService notificationService) {
        return new RejectOndemandOrderUsecase(ondemandOrderRepo, forYouOrderListService, driverLocalRepo, notificationService);
    }
}
