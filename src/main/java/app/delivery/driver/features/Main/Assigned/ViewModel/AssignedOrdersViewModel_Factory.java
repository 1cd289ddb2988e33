/*
 * Supplies AssignedOrdersViewModel instances to dependency injection through Dagger's Factory
 * interface. It keeps one provider per constructor parameter of the view model. On each get, it
 * asks every provider for its value and passes the eleven results positionally. How often a use
 * case is shared between view models depends on the providers passed in, not on this class.
 */
package app.delivery.driver.features.Main.Assigned.ViewModel;

import app.delivery.driver.GlobalUsecase.DriverRegistrationStatusUsecase;
import app.delivery.driver.GlobalUsecase.DriverRegistrationStatusUsecase_Factory;
import app.delivery.driver.GlobalUsecase.DriverStatusUsecase;
import app.delivery.driver.GlobalUsecase.DriverStatusUsecase_Factory;
import app.delivery.driver.GlobalUsecase.RemoveListenersEventUsecase;
import app.delivery.driver.GlobalUsecase.RemoveListenersEventUsecase_Factory;
import app.delivery.driver.core.Socket.EventRouter.DefaultEventService;
import app.delivery.driver.core.Socket.EventRouter.DefaultEventService_Factory;
import app.delivery.driver.features.Main.Assigned.UseCase.AssignedOrdersListUsecase;
import app.delivery.driver.features.Main.Assigned.UseCase.AssignedOrdersListUsecase_Factory;
import app.delivery.driver.features.Main.Assigned.UseCase.NewOrderUsecase;
import app.delivery.driver.features.Main.Assigned.UseCase.NewOrderUsecase_Factory;
import app.delivery.driver.features.Main.Assigned.UseCase.RouteOptimizationStatusUsecase;
import app.delivery.driver.features.Main.Assigned.UseCase.RouteOptimizationStatusUsecase_Factory;
import app.delivery.driver.features.Main.Assigned.UseCase.SetRouteOptimizationStatusUsecase;
import app.delivery.driver.features.Main.Assigned.UseCase.SetRouteOptimizationStatusUsecase_Factory;
import app.delivery.driver.features.Main.ForYou.UseCase.ForYouOrderListUsecase;
import app.delivery.driver.features.Main.ForYou.UseCase.ForYouOrderListUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.Usecase.RemoveOrderUsecase;
import app.delivery.driver.features.Main.OrderDetails.Usecase.RemoveOrderUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.Usecase.UpdatedOrderUsecase;
import app.delivery.driver.features.Main.OrderDetails.Usecase.UpdatedOrderUsecase_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new AssignedOrdersViewModel on every get(); the use-case factories are the ones AssignededOrdersComponentImpl passes, in the constructor's order.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class AssignedOrdersViewModel_Factory implements Factory<AssignedOrdersViewModel> {
  // Each field feeds the AssignedOrdersViewModel parameter at the same position; this one feeds
  // the first, assignedOrdersListUsecase.
  public final Provider<AssignedOrdersListUsecase> assignedOrdersListUsecaseProvider;

  // Second argument, the event service whose listenToReconnect feeds reconnectEvent.
  public final Provider<DefaultEventService> defaultEventServiceProvider;

  // Third argument; the view model uses it to listen for new orders.
  public final Provider<NewOrderUsecase> newOrderUsecaseProvider;

  // Fourth argument, behind updateOrderEvent.
  public final Provider<UpdatedOrderUsecase> updatedOrderUsecaseProvider;

  // Fifth argument, behind removeOrderEvent.
  public final Provider<RemoveOrderUsecase> removeOrderUsecaseProvider;

  // Sixth argument, forYouOrderListUsecase.
  public final Provider<ForYouOrderListUsecase> forYouOrderListUsecaseProvider;

  // Seventh argument, removeListenersEventUsecase.
  public final Provider<RemoveListenersEventUsecase> removeListenersEventUsecaseProvider;

  // Eighth argument, driverStatusUsecase.
  public final Provider<DriverStatusUsecase> driverStatusUsecaseProvider;

  // Ninth argument. The view model receives it as authUsecase, so the provider name and the
  // parameter name differ.
  public final Provider<DriverRegistrationStatusUsecase> driverRegistrationStatusUsecaseProvider;

  // Tenth argument, setRouteOptimizationStatusUsecase.
  public final Provider<SetRouteOptimizationStatusUsecase> setRouteOptimizationStatusUsecaseProvider;

  // Eleventh argument, received as routeOptimizationUsecase.
  public final Provider<RouteOptimizationStatusUsecase> routeOptimizationStatusUsecaseProvider;

  // Declared with the concrete factory types but stored in Provider fields, which compiles only
  // because each of those types is a Provider of its use case. Every parameter type is distinct,
  // so passing two providers in swapped order fails to compile instead of wiring the wrong use
  // case.
  public AssignedOrdersViewModel_Factory(AssignedOrdersListUsecase_Factory assignedOrdersListUsecaseProvider,
      DefaultEventService_Factory defaultEventServiceProvider,
      NewOrderUsecase_Factory newOrderUsecaseProvider,
      UpdatedOrderUsecase_Factory updatedOrderUsecaseProvider,
      RemoveOrderUsecase_Factory removeOrderUsecaseProvider,
      ForYouOrderListUsecase_Factory forYouOrderListUsecaseProvider,
      RemoveListenersEventUsecase_Factory removeListenersEventUsecaseProvider,
      DriverStatusUsecase_Factory driverStatusUsecaseProvider,
      DriverRegistrationStatusUsecase_Factory driverRegistrationStatusUsecaseProvider,
      SetRouteOptimizationStatusUsecase_Factory setRouteOptimizationStatusUsecaseProvider,
      RouteOptimizationStatusUsecase_Factory routeOptimizationStatusUsecaseProvider) {
    this.assignedOrdersListUsecaseProvider = assignedOrdersListUsecaseProvider;
    this.defaultEventServiceProvider = defaultEventServiceProvider;
    this.newOrderUsecaseProvider = newOrderUsecaseProvider;
    this.updatedOrderUsecaseProvider = updatedOrderUsecaseProvider;
    this.removeOrderUsecaseProvider = removeOrderUsecaseProvider;
    this.forYouOrderListUsecaseProvider = forYouOrderListUsecaseProvider;
    this.removeListenersEventUsecaseProvider = removeListenersEventUsecaseProvider;
    this.driverStatusUsecaseProvider = driverStatusUsecaseProvider;
    this.driverRegistrationStatusUsecaseProvider = driverRegistrationStatusUsecaseProvider;
    this.setRouteOptimizationStatusUsecaseProvider = setRouteOptimizationStatusUsecaseProvider;
    this.routeOptimizationStatusUsecaseProvider = routeOptimizationStatusUsecaseProvider;
  }

  // Java evaluates the arguments left to right, so each provider's get runs once per view model in
  // the constructor's parameter order. An exception from any provider propagates, and no view
  // model is returned.
  @Override
  public AssignedOrdersViewModel get() {
    return new AssignedOrdersViewModel(assignedOrdersListUsecaseProvider.get(), defaultEventServiceProvider.get(), newOrderUsecaseProvider.get(), updatedOrderUsecaseProvider.get(), removeOrderUsecaseProvider.get(), forYouOrderListUsecaseProvider.get(), removeListenersEventUsecaseProvider.get(), driverStatusUsecaseProvider.get(), driverRegistrationStatusUsecaseProvider.get(), setRouteOptimizationStatusUsecaseProvider.get(), routeOptimizationStatusUsecaseProvider.get());
  }
}
