/*
 * Assembles a RouteViewModel from four dependencies: a routes-fetching use case, a
 * route-info-updated use case, an event service and a listener-removal use case. The constructor
 * receives the generated factory of each and stores it as a Provider, and get() resolves all four
 * together to build the view model.
 */
package app.delivery.driver.features.Main.Route.ViewModel;

import app.delivery.driver.GlobalUsecase.RemoveListenersEventUsecase;
import app.delivery.driver.GlobalUsecase.RemoveListenersEventUsecase_Factory;
import app.delivery.driver.core.Socket.EventRouter.DefaultEventService;
import app.delivery.driver.core.Socket.EventRouter.DefaultEventService_Factory;
import app.delivery.driver.features.Main.Route.Usecase.GetRoutesUsecase;
import app.delivery.driver.features.Main.Route.Usecase.GetRoutesUsecase_Factory;
import app.delivery.driver.features.Main.Route.Usecase.RouteInfoUpdatedUsecase;
import app.delivery.driver.features.Main.Route.Usecase.RouteInfoUpdatedUsecase_Factory;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RouteViewModel_Factory implements Factory<RouteViewModel> {
  public final Provider<GetRoutesUsecase> getRoutesUsecaseProvider;

  public final Provider<RouteInfoUpdatedUsecase> routeInfoUpdatedUsecaseProvider;

  public final Provider<DefaultEventService> eventServiceProvider;

  public final Provider<RemoveListenersEventUsecase> removeListenersUsecaseProvider;

  // Parameters are concrete factory types rather than general providers, so this factory can only
  // be wired to those four generated classes; each is stored through its Provider type.
  public RouteViewModel_Factory(GetRoutesUsecase_Factory getRoutesUsecaseProvider,
      RouteInfoUpdatedUsecase_Factory routeInfoUpdatedUsecaseProvider,
      DefaultEventService_Factory eventServiceProvider,
      RemoveListenersEventUsecase_Factory removeListenersUsecaseProvider) {
    this.getRoutesUsecaseProvider = getRoutesUsecaseProvider;
    this.routeInfoUpdatedUsecaseProvider = routeInfoUpdatedUsecaseProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.removeListenersUsecaseProvider = removeListenersUsecaseProvider;
  }

  @Override
  public RouteViewModel get() {
    // Providers are resolved left to right in constructor order; a new RouteViewModel is returned
    // on every call, and a failure in any provider propagates out of get().
    return new RouteViewModel(getRoutesUsecaseProvider.get(), routeInfoUpdatedUsecaseProvider.get(), eventServiceProvider.get(), removeListenersUsecaseProvider.get());
  }
}
