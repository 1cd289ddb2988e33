/*
 * Creates the pending-order-details view model from thirteen providers, one for each constructor
 * parameter. The constructor only stores the providers. Each get() asks every provider for a value
 * and passes them all to a new view model. Whether two view models share a use case therefore
 * depends only on what each provider returns, not on this class.
 */
package app.delivery.driver.features.Main.PendingOrders.PendingOrderDetails.ViewModel;

import app.delivery.driver.GlobalUsecase.AcceptDeliveryOrderUsecase;
import app.delivery.driver.GlobalUsecase.AcceptDeliveryOrderUsecase_Factory;
import app.delivery.driver.GlobalUsecase.AcceptOndemandOrderUsecase;
import app.delivery.driver.GlobalUsecase.AcceptOndemandOrderUsecase_Factory;
import app.delivery.driver.GlobalUsecase.AcceptPickupOrderUsecase;
import app.delivery.driver.GlobalUsecase.AcceptPickupOrderUsecase_Factory;
import app.delivery.driver.GlobalUsecase.DriverStatusUsecase;
import app.delivery.driver.GlobalUsecase.DriverStatusUsecase_Factory;
import app.delivery.driver.GlobalUsecase.RejectDeliveryOrderUsecase;
import app.delivery.driver.GlobalUsecase.RejectDeliveryOrderUsecase_Factory;
import app.delivery.driver.GlobalUsecase.RejectOndemandOrderUsecase;
import app.delivery.driver.GlobalUsecase.RejectOndemandOrderUsecase_Factory;
import app.delivery.driver.GlobalUsecase.RejectPickupOrderUsecase;
import app.delivery.driver.GlobalUsecase.RejectPickupOrderUsecase_Factory;
import app.delivery.driver.GlobalUsecase.RemoveListenersEventUsecase;
import app.delivery.driver.GlobalUsecase.RemoveListenersEventUsecase_Factory;
import app.delivery.driver.core.Socket.EventRouter.DefaultEventService;
import app.delivery.driver.core.Socket.EventRouter.DefaultEventService_Factory;
import app.delivery.driver.features.Main.ForYou.UseCase.DeleteOrderUsecase;
import app.delivery.driver.features.Main.ForYou.UseCase.DeleteOrderUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.Usecase.RemoveOrderUsecase;
import app.delivery.driver.features.Main.OrderDetails.Usecase.RemoveOrderUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.Usecase.UpdatedOrderUsecase;
import app.delivery.driver.features.Main.OrderDetails.Usecase.UpdatedOrderUsecase_Factory;
import app.delivery.driver.features.Main.PendingOrders.PendingOrderDetails.Usecase.PendingOrderDetailsUsecase;
import app.delivery.driver.features.Main.PendingOrders.PendingOrderDetails.Usecase.PendingOrderDetailsUsecase_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new PendingOrderDetailsViewModel on every get(); the use-case factories are the ones PendingOrderDetailsComponentImpl passes, in the constructor's order.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class PendingOrderDetailsViewModel_Factory implements Factory<PendingOrderDetailsViewModel> {
  // The fields are typed as Provider, but the constructor fills them only from the concrete
  // factory classes, so the two must be changed together.
  public final Provider<PendingOrderDetailsUsecase> pendingOrderDetailsUsecaseProvider;

  public final Provider<AcceptOndemandOrderUsecase> acceptOndemandOrderUsecaseProvider;

  public final Provider<AcceptPickupOrderUsecase> acceptPickupOrderUsecaseProvider;

  public final Provider<AcceptDeliveryOrderUsecase> acceptDeliveryOrderUsecaseProvider;

  public final Provider<DefaultEventService> defaultEventServiceProvider;

  public final Provider<UpdatedOrderUsecase> updatedOrderUsecaseProvider;

  // Supplies the use case whose For You list loses an order when that order's removal event
  // arrives.
  public final Provider<DeleteOrderUsecase> deleteOrderUsecaseProvider;

  public final Provider<RejectOndemandOrderUsecase> rejectOndemandOrderUsecaseProvider;

  public final Provider<RejectPickupOrderUsecase> rejectPickupOrderUsecaseProvider;

  public final Provider<RejectDeliveryOrderUsecase> rejectDeliveryOrderUsecaseProvider;

  public final Provider<RemoveOrderUsecase> removeOrderUsecaseProvider;

  // Supplies the use case that the fragment later reads through the view model to remove its order
  // listeners.
  public final Provider<RemoveListenersEventUsecase> removeListenersEventUsecaseProvider;

  public final Provider<DriverStatusUsecase> driverStatusUsecaseProvider;

  // Parameters follow the view model's constructor order: the details use case first, then the
  // three accept use cases, the event service, the update and delete use cases, the three reject
  // use cases, the remove-order and remove-listeners use cases, and the driver status use case
  // last.
  public PendingOrderDetailsViewModel_Factory(PendingOrderDetailsUsecase_Factory pendingOrderDetailsUsecaseProvider,
      AcceptOndemandOrderUsecase_Factory acceptOndemandOrderUsecaseProvider,
      AcceptPickupOrderUsecase_Factory acceptPickupOrderUsecaseProvider,
      AcceptDeliveryOrderUsecase_Factory acceptDeliveryOrderUsecaseProvider,
      DefaultEventService_Factory defaultEventServiceProvider,
      UpdatedOrderUsecase_Factory updatedOrderUsecaseProvider,
      DeleteOrderUsecase_Factory deleteOrderUsecaseProvider,
      RejectOndemandOrderUsecase_Factory rejectOndemandOrderUsecaseProvider,
      RejectPickupOrderUsecase_Factory rejectPickupOrderUsecaseProvider,
      RejectDeliveryOrderUsecase_Factory rejectDeliveryOrderUsecaseProvider,
      RemoveOrderUsecase_Factory removeOrderUsecaseProvider,
      RemoveListenersEventUsecase_Factory removeListenersEventUsecaseProvider,
      DriverStatusUsecase_Factory driverStatusUsecaseProvider) {
    // Only references are kept. No provider is called until get(), so building this factory
    // creates no use case.
    this.pendingOrderDetailsUsecaseProvider = pendingOrderDetailsUsecaseProvider;
    this.acceptOndemandOrderUsecaseProvider = acceptOndemandOrderUsecaseProvider;
    this.acceptPickupOrderUsecaseProvider = acceptPickupOrderUsecaseProvider;
    this.acceptDeliveryOrderUsecaseProvider = acceptDeliveryOrderUsecaseProvider;
    this.defaultEventServiceProvider = defaultEventServiceProvider;
    this.updatedOrderUsecaseProvider = updatedOrderUsecaseProvider;
    this.deleteOrderUsecaseProvider = deleteOrderUsecaseProvider;
    this.rejectOndemandOrderUsecaseProvider = rejectOndemandOrderUsecaseProvider;
    this.rejectPickupOrderUsecaseProvider = rejectPickupOrderUsecaseProvider;
    this.rejectDeliveryOrderUsecaseProvider = rejectDeliveryOrderUsecaseProvider;
    this.removeOrderUsecaseProvider = removeOrderUsecaseProvider;
    this.removeListenersEventUsecaseProvider = removeListenersEventUsecaseProvider;
    this.driverStatusUsecaseProvider = driverStatusUsecaseProvider;
  }

  @Override
  public PendingOrderDetailsViewModel get() {
    // Every call runs all thirteen providers in argument order. Because every parameter type is
    // distinct, passing the values in the wrong order fails to compile rather than giving a use
    // case to the wrong parameter.
    return new PendingOrderDetailsViewModel(pendingOrderDetailsUsecaseProvider.get(), acceptOndemandOrderUsecaseProvider.get(), acceptPickupOrderUsecaseProvider.get(), acceptDeliveryOrderUsecaseProvider.get(), defaultEventServiceProvider.get(), updatedOrderUsecaseProvider.get(), deleteOrderUsecaseProvider.get(), rejectOndemandOrderUsecaseProvider.get(), rejectPickupOrderUsecaseProvider.get(), rejectDeliveryOrderUsecaseProvider.get(), removeOrderUsecaseProvider.get(), removeListenersEventUsecaseProvider.get(), driverStatusUsecaseProvider.get());
  }
}
