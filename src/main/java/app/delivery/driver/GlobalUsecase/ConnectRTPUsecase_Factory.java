/*
 * Dagger factory for ConnectRTPUsecase. get wraps the repository and router providers in
 * DoubleCheck.lazy, so those two are fetched only when first used and then kept in their Lazy. The
 * list service is fetched at once. There is no newInstance, and every get builds a new use case.
 */
package app.delivery.driver.GlobalUsecase;

import app.delivery.driver.Repository.App.AppRTPRepo;
import app.delivery.driver.core.Socket.EventRouter.EventRouter;
import app.delivery.driver.core.di.DatabaseModule.ForYouOrderListService;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConnectRTPUsecase_Factory implements Factory<ConnectRTPUsecase> {
  public final dagger.internal.Provider<AppRTPRepo> appSocketRepoProvider;

  public final dagger.internal.Provider<EventRouter> eventRouterProvider;

  public final dagger.internal.Provider<ForYouOrderListService> forYouOrderListServiceProvider;

  public ConnectRTPUsecase_Factory(dagger.internal.Provider<AppRTPRepo> appSocketRepoProvider,
      dagger.internal.Provider<EventRouter> eventRouterProvider,
      dagger.internal.Provider<ForYouOrderListService> forYouOrderListServiceProvider) {
    this.appSocketRepoProvider = appSocketRepoProvider;
    this.eventRouterProvider = eventRouterProvider;
    this.forYouOrderListServiceProvider = forYouOrderListServiceProvider;
  }

  @Override
  public ConnectRTPUsecase get() {
    // The providers are wrapped anew on each get, so every use case has its own Lazy values, and
    // each one calls its provider at most once.
    return new ConnectRTPUsecase(DoubleCheck.lazy(appSocketRepoProvider), DoubleCheck.lazy(eventRouterProvider), forYouOrderListServiceProvider.get());
  }
}
