/*
 * Supplies PendingOrdersViewModel instances to the dependency graph. The constructor stores ten
 * providers, one for each view-model dependency. get() asks each provider for one value and passes
 * the ten results straight into the PendingOrdersViewModel constructor. Nothing is cached here, so
 * how long a view model lives depends on whoever holds this factory and calls get(). Every
 * parameter type is distinct, so an argument list out of step with the view model's constructor
 * fails to compile rather than wiring the wrong use case.
 */
package app.delivery.driver.features.Main.PendingOrders.ViewModel;

import app.delivery.driver.GlobalUsecase.AcceptDeliveryOrderUsecase;
import app.delivery.driver.GlobalUsecase.AcceptDeliveryOrderUsecase_Factory;
import app.delivery.driver.GlobalUsecase.AcceptOndemandOrderUsecase;
import app.delivery.driver.GlobalUsecase.AcceptOndemandOrderUsecase_Factory;
import app.delivery.driver.GlobalUsecase.AcceptPickupOrderUsecase;
import app.delivery.driver.GlobalUsecase.AcceptPickupOrderUsecase_Factory;
import app.delivery.driver.GlobalUsecase.DriverRegistrationStatusUsecase;
import app.delivery.driver.GlobalUsecase.DriverRegistrationStatusUsecase_Factory;
import app.delivery.driver.GlobalUsecase.DriverStatusUsecase;
import app.delivery.driver.GlobalUsecase.DriverStatusUsecase_Factory;
import app.delivery.driver.GlobalUsecase.RemoveListenersEventUsecase;
import app.delivery.driver.GlobalUsecase.RemoveListenersEventUsecase_Factory;
import app.delivery.driver.core.Socket.EventRouter.DefaultEventService;
import app.delivery.driver.core.Socket.EventRouter.DefaultEventService_Factory;
import app.delivery.driver.features.Main.OrderDetails.Usecase.RemoveOrderUsecase;
import app.delivery.driver.features.Main.OrderDetails.Usecase.RemoveOrderUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.Usecase.UpdatedOrderUsecase;
import app.delivery.driver.features.Main.OrderDetails.Usecase.UpdatedOrderUsecase_Factory;
import app.delivery.driver.features.Main.PendingOrders.UseCase.PendingOrdersUseCase;
import app.delivery.driver.features.Main.PendingOrders.UseCase.PendingOrdersUseCase_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new PendingOrdersViewModel on every get(); the use-case factories are the ones PendingOrdersComponentImpl passes, in the constructor's order.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class PendingOrdersViewModel_Factory implements Factory<PendingOrdersViewModel> {
  // The field has the Provider interface type, although the constructor takes concrete use-case
  // factories. Dagger's Factory extends Provider, so each factory fits the field, and get() relies
  // only on its get() method.
  public final Provider<PendingOrdersUseCase> pendingOrdersUseCaseProvider;

  public final Provider<DefaultEventService> defaultEventServiceProvider;

  public final Provider<AcceptOndemandOrderUsecase> acceptOndemandOrderUsecaseProvider;

  public final Provider<UpdatedOrderUsecase> updatedOrderUsecaseProvider;

  public final Provider<RemoveOrderUsecase> removeOrderUsecaseProvider;

  public final Provider<AcceptPickupOrderUsecase> acceptPickupOrderUsecaseProvider;

  public final Provider<AcceptDeliveryOrderUsecase> acceptDeliveryOrderUsecaseProvider;

  public final Provider<RemoveListenersEventUsecase> removeListenersEventUsecaseProvider;

  public final Provider<DriverStatusUsecase> driverStatusUsecaseProvider;

  public final Provider<DriverRegistrationStatusUsecase> driverRegistrationStatusUsecaseProvider;

  // The parameters are the concrete factory classes, not Provider. Only those exact factories can
  // be passed, so another Provider of the same use case, such as a scoped one, does not fit this
  // constructor.
  public PendingOrdersViewModel_Factory(PendingOrdersUseCase_Factory pendingOrdersUseCaseProvider,
      DefaultEventService_Factory defaultEventServiceProvider,
      AcceptOndemandOrderUsecase_Factory acceptOndemandOrderUsecaseProvider,
      UpdatedOrderUsecase_Factory updatedOrderUsecaseProvider,
      RemoveOrderUsecase_Factory removeOrderUsecaseProvider,
      AcceptPickupOrderUsecase_Factory acceptPickupOrderUsecaseProvider,
      AcceptDeliveryOrderUsecase_Factory acceptDeliveryOrderUsecaseProvider,
      RemoveListenersEventUsecase_Factory removeListenersEventUsecaseProvider,
      DriverStatusUsecase_Factory driverStatusUsecaseProvider,
      DriverRegistrationStatusUsecase_Factory driverRegistrationStatusUsecaseProvider) {
    // These assignments only keep references; no dependency is created until get() runs.
    this.pendingOrdersUseCaseProvider = pendingOrdersUseCaseProvider;
    this.defaultEventServiceProvider = defaultEventServiceProvider;
    this.acceptOndemandOrderUsecaseProvider = acceptOndemandOrderUsecaseProvider;
    this.updatedOrderUsecaseProvider = updatedOrderUsecaseProvider;
    this.removeOrderUsecaseProvider = removeOrderUsecaseProvider;
    this.acceptPickupOrderUsecaseProvider = acceptPickupOrderUsecaseProvider;
    this.acceptDeliveryOrderUsecaseProvider = acceptDeliveryOrderUsecaseProvider;
    this.removeListenersEventUsecaseProvider = removeListenersEventUsecaseProvider;
    this.driverStatusUsecaseProvider = driverStatusUsecaseProvider;
    this.driverRegistrationStatusUsecaseProvider = driverRegistrationStatusUsecaseProvider;
  }

  @Override
  public PendingOrdersViewModel get() {
    // Each provider's get() is called once per view model, left to right in field order. An
    // exception from any one of them propagates out of get(), and no view model is built.
    return new PendingOrdersViewModel(pendingOrdersUseCaseProvider.get(), defaultEventServiceProvider.get(), acceptOndemandOrderUsecaseProvider.get(), updatedOrderUsecaseProvider.get(), removeOrderUsecaseProvider.get(), acceptPickupOrderUsecaseProvider.get(), acceptDeliveryOrderUsecaseProvider.get(), removeListenersEventUsecaseProvider.get(), driverStatusUsecaseProvider.get(), driverRegistrationStatusUsecaseProvider.get());
  }
}
