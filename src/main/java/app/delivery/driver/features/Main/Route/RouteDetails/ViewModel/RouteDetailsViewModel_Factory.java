/*
 * Dagger Factory that builds RouteDetailsViewModel from six providers, one for each constructor
 * parameter. The constructor takes each use case's own factory and stores it as a Provider. get()
 * then asks every provider once and passes the results by position. The argument order in get()
 * must follow RouteDetailsViewModel's constructor. Because the six types all differ, a mismatch
 * fails to compile rather than swapping arguments.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.ViewModel;

import app.delivery.driver.GlobalUsecase.RemoveListenersEventUsecase;
import app.delivery.driver.GlobalUsecase.RemoveListenersEventUsecase_Factory;
import app.delivery.driver.core.Socket.EventRouter.DefaultEventService;
import app.delivery.driver.core.Socket.EventRouter.DefaultEventService_Factory;
import app.delivery.driver.features.Main.Route.RouteDetails.Usecase.DoneRouteUsecase;
import app.delivery.driver.features.Main.Route.RouteDetails.Usecase.DoneRouteUsecase_Factory;
import app.delivery.driver.features.Main.Route.RouteDetails.Usecase.GetRouteDetailsUsecase;
import app.delivery.driver.features.Main.Route.RouteDetails.Usecase.GetRouteDetailsUsecase_Factory;
import app.delivery.driver.features.Main.Route.RouteDetails.Usecase.StartRouteUsecase;
import app.delivery.driver.features.Main.Route.RouteDetails.Usecase.StartRouteUsecase_Factory;
import app.delivery.driver.features.Main.Route.Usecase.RouteInfoUpdatedUsecase;
import app.delivery.driver.features.Main.Route.Usecase.RouteInfoUpdatedUsecase_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Every get() builds a new RouteDetailsViewModel from new use cases, in the constructor's order.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RouteDetailsViewModel_Factory implements Factory<RouteDetailsViewModel> {
  // Public and final: each provider field is set once in the constructor and read on every get().
  public final Provider<GetRouteDetailsUsecase> getRouteDetailsUsecaseProvider;

  public final Provider<RouteInfoUpdatedUsecase> routeInfoUpdatedUsecaseProvider;

  public final Provider<StartRouteUsecase> startRouteUsecaseProvider;

  public final Provider<DoneRouteUsecase> doneRouteUsecaseProvider;

  // Supplies the DefaultEventService passed fifth, which the view model uses for its reconnect
  // listener.
  public final Provider<DefaultEventService> eventServiceProvider;

  // Supplies the last constructor argument, used by onCleared to remove the screen's listeners.
  public final Provider<RemoveListenersEventUsecase> removeListenersUsecaseProvider;

  // Each parameter is a concrete use-case factory that also serves as the Provider kept in the
  // matching field. None is checked for null here, so a null argument only throws when get() calls
  // it.
  public RouteDetailsViewModel_Factory(GetRouteDetailsUsecase_Factory getRouteDetailsUsecaseProvider,
      RouteInfoUpdatedUsecase_Factory routeInfoUpdatedUsecaseProvider,
      StartRouteUsecase_Factory startRouteUsecaseProvider,
      DoneRouteUsecase_Factory doneRouteUsecaseProvider,
      DefaultEventService_Factory eventServiceProvider,
      RemoveListenersEventUsecase_Factory removeListenersUsecaseProvider) {
    // The fields are assigned one to one by name; get() reads them in the same order.
    this.getRouteDetailsUsecaseProvider = getRouteDetailsUsecaseProvider;
    this.routeInfoUpdatedUsecaseProvider = routeInfoUpdatedUsecaseProvider;
    this.startRouteUsecaseProvider = startRouteUsecaseProvider;
    this.doneRouteUsecaseProvider = doneRouteUsecaseProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.removeListenersUsecaseProvider = removeListenersUsecaseProvider;
  }

  @Override
  public RouteDetailsViewModel get() {
    // Calls each provider's get() once for every view model built. Whether that yields fresh or
    // shared instances is up to each provider.
    return new RouteDetailsViewModel(getRouteDetailsUsecaseProvider.get(), routeInfoUpdatedUsecaseProvider.get(), startRouteUsecaseProvider.get(), doneRouteUsecaseProvider.get(), eventServiceProvider.get(), removeListenersUsecaseProvider.get());
  }
}
