/*
 * Builds OrderDetailsViewModel instances for the Dagger graph through the Factory interface. The
 * constructor only stores twenty-three providers, one per view-model dependency, and resolves none
 * of them. All resolution happens in get(), which asks every provider for a value and passes the
 * results straight into the view-model constructor. Whether two view models share a dependency
 * instance is decided by each provider's own binding, not here. Twenty-two providers arrive as
 * dagger.internal.Provider, while the driver-status one is passed in directly as a
 * DriverStatusUsecase_Factory.
 */
package app.delivery.driver.features.Main.OrderDetails.ViewModel;

import app.delivery.driver.GlobalUsecase.DialogsConfigUsecase;
import app.delivery.driver.GlobalUsecase.DriverStatusUsecase;
import app.delivery.driver.GlobalUsecase.DriverStatusUsecase_Factory;
import app.delivery.driver.GlobalUsecase.RemoveListenersEventUsecase;
import app.delivery.driver.core.Socket.EventRouter.DefaultEventService;
import app.delivery.driver.features.Main.Assigned.UseCase.NewOrderUsecase;
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.Usecase.DoneDropoffs;
import app.delivery.driver.features.Main.OrderDetails.Usecase.BarcodeUsecase;
import app.delivery.driver.features.Main.OrderDetails.Usecase.CancelDeliveryOrderUsecase;
import app.delivery.driver.features.Main.OrderDetails.Usecase.CancelOndemandOrderUsecase;
import app.delivery.driver.features.Main.OrderDetails.Usecase.CancelPickupOrderUsecase;
import app.delivery.driver.features.Main.OrderDetails.Usecase.DoneDeliveryOrderUsecase;
import app.delivery.driver.features.Main.OrderDetails.Usecase.DoneOndemandOrderUsecase;
import app.delivery.driver.features.Main.OrderDetails.Usecase.DonePickupOrderUsecase;
import app.delivery.driver.features.Main.OrderDetails.Usecase.DriverArriveUsecase;
import app.delivery.driver.features.Main.OrderDetails.Usecase.OrderInfoUsecase;
import app.delivery.driver.features.Main.OrderDetails.Usecase.PickupOndemandOrderUsecase;
import app.delivery.driver.features.Main.OrderDetails.Usecase.PickupPickupOrderUsecase;
import app.delivery.driver.features.Main.OrderDetails.Usecase.RemoveOrderUsecase;
import app.delivery.driver.features.Main.OrderDetails.Usecase.StartDeliveryOrderUsecase;
import app.delivery.driver.features.Main.OrderDetails.Usecase.StartOndemadOrderUsecase;
import app.delivery.driver.features.Main.OrderDetails.Usecase.StartPickupOrderUsecase;
import app.delivery.driver.features.Main.OrderDetails.Usecase.UpdatedOrderUsecase;
import app.delivery.driver.features.MainActivity.Usecase.DriverInfoUsecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ScopeMetadata annotation names no scope and QualifierMetadata lists no qualifiers, so get()
 * is free to build a new view model on every call; the suppressions silence raw-type, unchecked
 * and Kotlin-internal warnings for the whole class.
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
public final class OrderDetailsViewModel_Factory implements Factory<OrderDetailsViewModel> {
  // Fields are public and final, set once in the constructor and read on every get(). Each is
  // typed as javax.inject.Provider, so the dagger.internal.Provider constructor arguments are
  // stored under that wider type.
  public final Provider<OrderInfoUsecase> orderInfoUsecaseProvider;

  public final Provider<StartOndemadOrderUsecase> startOndemandOrderUsecaseProvider;

  public final Provider<StartPickupOrderUsecase> startPickupOrderUsecaseProvider;

  public final Provider<StartDeliveryOrderUsecase> startDeliveryOrderUsecaseProvider;

  public final Provider<PickupOndemandOrderUsecase> pickupOndemandOrderUsecaseProvider;

  public final Provider<DoneOndemandOrderUsecase> doneOndemandOrderUsecaseProvider;

  public final Provider<PickupPickupOrderUsecase> pickupPickupOrderUsecaseProvider;

  public final Provider<DoneDeliveryOrderUsecase> doneDeliveryOrderUsecaseProvider;

  public final Provider<CancelOndemandOrderUsecase> cancelOndemandOrderUsecaseProvider;

  public final Provider<CancelPickupOrderUsecase> cancelPickupOrderUsecaseProvider;

  public final Provider<CancelDeliveryOrderUsecase> cancelDeliveryOrderUsecaseProvider;

  public final Provider<UpdatedOrderUsecase> updatedOrderUsecaseProvider;

  // Unlike its neighbours, this supplies the socket event service rather than a use case, and it
  // fills the thirteenth argument of the view-model constructor.
  public final Provider<DefaultEventService> defaultEventServiceProvider;

  public final Provider<DriverArriveUsecase> driverArriveUsecaseProvider;

  public final Provider<DoneDropoffs> doneDropoffsProvider;

  public final Provider<DialogsConfigUsecase> dialogsConfigUsecaseProvider;

  public final Provider<DriverInfoUsecase> driverInfoUsecaseProvider;

  public final Provider<RemoveOrderUsecase> removeOrderUsecaseProvider;

  public final Provider<NewOrderUsecase> newOrderUsecaseProvider;

  public final Provider<BarcodeUsecase> barcodeUsecaseProvider;

  public final Provider<RemoveListenersEventUsecase> removeListenersEventUsecaseProvider;

  public final Provider<DonePickupOrderUsecase> donePickupOrderUsecaseProvider;

  // Typed as the general Provider, but the constructor fills it with a
  // DriverStatusUsecase_Factory, which the assignment shows is itself a Provider of
  // DriverStatusUsecase.
  public final Provider<DriverStatusUsecase> driverStatusUsecaseProvider;

  // Parameter order mirrors the argument order in get(), so adding or moving a dependency means
  // changing the parameter, field, assignment and argument position together. Every dependency
  // type here is distinct, so a misplaced argument fails to compile instead of silently swapping
  // values.
  public OrderDetailsViewModel_Factory(dagger.internal.Provider<OrderInfoUsecase> orderInfoUsecaseProvider,
      dagger.internal.Provider<StartOndemadOrderUsecase> startOndemandOrderUsecaseProvider,
      dagger.internal.Provider<StartPickupOrderUsecase> startPickupOrderUsecaseProvider,
      dagger.internal.Provider<StartDeliveryOrderUsecase> startDeliveryOrderUsecaseProvider,
      dagger.internal.Provider<PickupOndemandOrderUsecase> pickupOndemandOrderUsecaseProvider,
      dagger.internal.Provider<DoneOndemandOrderUsecase> doneOndemandOrderUsecaseProvider,
      dagger.internal.Provider<PickupPickupOrderUsecase> pickupPickupOrderUsecaseProvider,
      dagger.internal.Provider<DoneDeliveryOrderUsecase> doneDeliveryOrderUsecaseProvider,
      dagger.internal.Provider<CancelOndemandOrderUsecase> cancelOndemandOrderUsecaseProvider,
      dagger.internal.Provider<CancelPickupOrderUsecase> cancelPickupOrderUsecaseProvider,
      dagger.internal.Provider<CancelDeliveryOrderUsecase> cancelDeliveryOrderUsecaseProvider,
      dagger.internal.Provider<UpdatedOrderUsecase> updatedOrderUsecaseProvider,
      dagger.internal.Provider<DefaultEventService> defaultEventServiceProvider,
      dagger.internal.Provider<DriverArriveUsecase> driverArriveUsecaseProvider,
      dagger.internal.Provider<DoneDropoffs> doneDropoffsProvider,
      dagger.internal.Provider<DialogsConfigUsecase> dialogsConfigUsecaseProvider,
      dagger.internal.Provider<DriverInfoUsecase> driverInfoUsecaseProvider,
      dagger.internal.Provider<RemoveOrderUsecase> removeOrderUsecaseProvider,
      dagger.internal.Provider<NewOrderUsecase> newOrderUsecaseProvider,
      dagger.internal.Provider<BarcodeUsecase> barcodeUsecaseProvider,
      dagger.internal.Provider<RemoveListenersEventUsecase> removeListenersEventUsecaseProvider,
      dagger.internal.Provider<DonePickupOrderUsecase> donePickupOrderUsecaseProvider,
      DriverStatusUsecase_Factory driverStatusUsecaseProvider) {
    // Only references are stored and no provider is called here, so building this factory resolves
    // no use case; a null provider would not fail until get() dereferences it with a
    // NullPointerException.
    this.orderInfoUsecaseProvider = orderInfoUsecaseProvider;
    this.startOndemandOrderUsecaseProvider = startOndemandOrderUsecaseProvider;
    this.startPickupOrderUsecaseProvider = startPickupOrderUsecaseProvider;
    this.startDeliveryOrderUsecaseProvider = startDeliveryOrderUsecaseProvider;
    this.pickupOndemandOrderUsecaseProvider = pickupOndemandOrderUsecaseProvider;
    this.doneOndemandOrderUsecaseProvider = doneOndemandOrderUsecaseProvider;
    this.pickupPickupOrderUsecaseProvider = pickupPickupOrderUsecaseProvider;
    this.doneDeliveryOrderUsecaseProvider = doneDeliveryOrderUsecaseProvider;
    this.cancelOndemandOrderUsecaseProvider = cancelOndemandOrderUsecaseProvider;
    this.cancelPickupOrderUsecaseProvider = cancelPickupOrderUsecaseProvider;
    this.cancelDeliveryOrderUsecaseProvider = cancelDeliveryOrderUsecaseProvider;
    this.updatedOrderUsecaseProvider = updatedOrderUsecaseProvider;
    this.defaultEventServiceProvider = defaultEventServiceProvider;
    this.driverArriveUsecaseProvider = driverArriveUsecaseProvider;
    this.doneDropoffsProvider = doneDropoffsProvider;
    this.dialogsConfigUsecaseProvider = dialogsConfigUsecaseProvider;
    this.driverInfoUsecaseProvider = driverInfoUsecaseProvider;
    this.removeOrderUsecaseProvider = removeOrderUsecaseProvider;
    this.newOrderUsecaseProvider = newOrderUsecaseProvider;
    this.barcodeUsecaseProvider = barcodeUsecaseProvider;
    this.removeListenersEventUsecaseProvider = removeListenersEventUsecaseProvider;
    this.donePickupOrderUsecaseProvider = donePickupOrderUsecaseProvider;
    this.driverStatusUsecaseProvider = driverStatusUsecaseProvider;
  }

  @Override
  public final OrderDetailsViewModel get() {
    // Each call builds a new OrderDetailsViewModel. Java evaluates arguments left to right, so the
    // providers are asked in field order, from orderInfoUsecaseProvider through
    // driverStatusUsecaseProvider. If one of them throws, the later providers are never called and
    // no view model is returned.
    return new OrderDetailsViewModel(orderInfoUsecaseProvider.get(), startOndemandOrderUsecaseProvider.get(), startPickupOrderUsecaseProvider.get(), startDeliveryOrderUsecaseProvider.get(), pickupOndemandOrderUsecaseProvider.get(), doneOndemandOrderUsecaseProvider.get(), pickupPickupOrderUsecaseProvider.get(), doneDeliveryOrderUsecaseProvider.get(), cancelOndemandOrderUsecaseProvider.get(), cancelPickupOrderUsecaseProvider.get(), cancelDeliveryOrderUsecaseProvider.get(), updatedOrderUsecaseProvider.get(), defaultEventServiceProvider.get(), driverArriveUsecaseProvider.get(), doneDropoffsProvider.get(), dialogsConfigUsecaseProvider.get(), driverInfoUsecaseProvider.get(), removeOrderUsecaseProvider.get(), newOrderUsecaseProvider.get(), barcodeUsecaseProvider.get(), removeListenersEventUsecaseProvider.get(), donePickupOrderUsecaseProvider.get(), driverStatusUsecaseProvider.get());
  }
}
