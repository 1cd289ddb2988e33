package app.delivery.driver.features.Main.ForYou.ViewModel;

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
import app.delivery.driver.features.Main.Assigned.UseCase.NewOrderUsecase;
import app.delivery.driver.features.Main.Assigned.UseCase.NewOrderUsecase_Factory;
import app.delivery.driver.features.Main.ForYou.UseCase.DeleteOrderUsecase;
import app.delivery.driver.features.Main.ForYou.UseCase.DeleteOrderUsecase_Factory;
import app.delivery.driver.features.Main.ForYou.UseCase.ForYouOrderListUsecase;
import app.delivery.driver.features.Main.ForYou.UseCase.ForYouOrderListUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.Usecase.RemoveOrderUsecase;
import app.delivery.driver.features.Main.OrderDetails.Usecase.RemoveOrderUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.Usecase.UpdatedOrderUsecase;
import app.delivery.driver.features.Main.OrderDetails.Usecase.UpdatedOrderUsecase_Factory;
import global.pickup.driver.core.parents.Activity.Usecase.AppLocaleUsecase;
import global.pickup.driver.core.parents.Activity.Usecase.AppLocaleUsecase_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new ForYouViewModel on every get(); the use-case factories are the ones ForYouComponentImpl passes, in the constructor's order.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class ForYouViewModel_Factory implements Factory<ForYouViewModel> {
  public final Provider<ForYouOrderListUsecase> forYouOrderListUsecaseProvider;

  public final Provider<AcceptOndemandOrderUsecase> acceptOndemandOrderUsecaseProvider;

  public final Provider<AcceptPickupOrderUsecase> acceptPickupOrderUsecaseProvider;

  public final Provider<AcceptDeliveryOrderUsecase> acceptDeliveryOrderUsecaseProvider;

  public final Provider<DefaultEventService> defaultEventServiceProvider;

  public final Provider<AppLocaleUsecase> appLocaleUsecaseProvider;

  public final Provider<RejectOndemandOrderUsecase> rejectOndemandOrderUsecaseProvider;

  public final Provider<RejectPickupOrderUsecase> rejectPickupOrderUsecaseProvider;

  public final Provider<RejectDeliveryOrderUsecase> rejectDeliveryOrderUsecaseProvider;

  public final Provider<RemoveListenersEventUsecase> removeListenersEventUsecaseProvider;

  public final Provider<DeleteOrderUsecase> deleteOrderUsecaseProvider;

  public final Provider<DriverStatusUsecase> driverStatusUsecaseProvider;

  public final Provider<DriverRegistrationStatusUsecase> driverRegistrationStatusUsecaseProvider;

  public final Provider<RemoveOrderUsecase> removeOrderUsecaseProvider;

  public final Provider<NewOrderUsecase> newOrderUsecaseProvider;

  public final Provider<UpdatedOrderUsecase> updatedOrderUsecaseProvider;

  public ForYouViewModel_Factory(ForYouOrderListUsecase_Factory forYouOrderListUsecaseProvider,
      AcceptOndemandOrderUsecase_Factory acceptOndemandOrderUsecaseProvider,
      AcceptPickupOrderUsecase_Factory acceptPickupOrderUsecaseProvider,
      AcceptDeliveryOrderUsecase_Factory acceptDeliveryOrderUsecaseProvider,
      DefaultEventService_Factory defaultEventServiceProvider,
      AppLocaleUsecase_Factory appLocaleUsecaseProvider,
      RejectOndemandOrderUsecase_Factory rejectOndemandOrderUsecaseProvider,
      RejectPickupOrderUsecase_Factory rejectPickupOrderUsecaseProvider,
      RejectDeliveryOrderUsecase_Factory rejectDeliveryOrderUsecaseProvider,
      RemoveListenersEventUsecase_Factory removeListenersEventUsecaseProvider,
      DeleteOrderUsecase_Factory deleteOrderUsecaseProvider,
      DriverStatusUsecase_Factory driverStatusUsecaseProvider,
      DriverRegistrationStatusUsecase_Factory driverRegistrationStatusUsecaseProvider,
      RemoveOrderUsecase_Factory removeOrderUsecaseProvider,
      NewOrderUsecase_Factory newOrderUsecaseProvider,
      UpdatedOrderUsecase_Factory updatedOrderUsecaseProvider) {
    this.forYouOrderListUsecaseProvider = forYouOrderListUsecaseProvider;
    this.acceptOndemandOrderUsecaseProvider = acceptOndemandOrderUsecaseProvider;
    this.acceptPickupOrderUsecaseProvider = acceptPickupOrderUsecaseProvider;
    this.acceptDeliveryOrderUsecaseProvider = acceptDeliveryOrderUsecaseProvider;
    this.defaultEventServiceProvider = defaultEventServiceProvider;
    this.appLocaleUsecaseProvider = appLocaleUsecaseProvider;
    this.rejectOndemandOrderUsecaseProvider = rejectOndemandOrderUsecaseProvider;
    this.rejectPickupOrderUsecaseProvider = rejectPickupOrderUsecaseProvider;
    this.rejectDeliveryOrderUsecaseProvider = rejectDeliveryOrderUsecaseProvider;
    this.removeListenersEventUsecaseProvider = removeListenersEventUsecaseProvider;
    this.deleteOrderUsecaseProvider = deleteOrderUsecaseProvider;
    this.driverStatusUsecaseProvider = driverStatusUsecaseProvider;
    this.driverRegistrationStatusUsecaseProvider = driverRegistrationStatusUsecaseProvider;
    this.removeOrderUsecaseProvider = removeOrderUsecaseProvider;
    this.newOrderUsecaseProvider = newOrderUsecaseProvider;
    this.updatedOrderUsecaseProvider = updatedOrderUsecaseProvider;
  }

  @Override
  public ForYouViewModel get() {
    return new ForYouViewModel(forYouOrderListUsecaseProvider.get(), acceptOndemandOrderUsecaseProvider.get(), acceptPickupOrderUsecaseProvider.get(), acceptDeliveryOrderUsecaseProvider.get(), defaultEventServiceProvider.get(), appLocaleUsecaseProvider.get(), rejectOndemandOrderUsecaseProvider.get(), rejectPickupOrderUsecaseProvider.get(), rejectDeliveryOrderUsecaseProvider.get(), removeListenersEventUsecaseProvider.get(), deleteOrderUsecaseProvider.get(), driverStatusUsecaseProvider.get(), driverRegistrationStatusUsecaseProvider.get(), removeOrderUsecaseProvider.get(), newOrderUsecaseProvider.get(), updatedOrderUsecaseProvider.get());
  }
}
