/*
 * Hands Dagger a MainViewModel on request. The constructor only stores one provider per
 * dependency; get() asks each provider for an instance at that moment and passes the instances
 * positionally to the MainViewModel constructor. Nothing is cached here, so whether two view
 * models share a use case depends only on what each provider returns. The parameters are typed as
 * the concrete use-case factories but kept as Provider fields, which works because Dagger's
 * Factory extends Provider.
 */
package app.delivery.driver.features.Main.Main.ViewModel;

import app.delivery.driver.GlobalUsecase.DriverRegistrationStatusUsecase;
import app.delivery.driver.GlobalUsecase.DriverRegistrationStatusUsecase_Factory;
import app.delivery.driver.GlobalUsecase.DriverStatusUsecase;
import app.delivery.driver.GlobalUsecase.DriverStatusUsecase_Factory;
import app.delivery.driver.GlobalUsecase.RemoveListenersEventUsecase;
import app.delivery.driver.GlobalUsecase.RemoveListenersEventUsecase_Factory;
import app.delivery.driver.GlobalUsecase.SendOneSignalTagUsecase;
import app.delivery.driver.GlobalUsecase.SendOneSignalTagUsecase_Factory;
import app.delivery.driver.core.Socket.EventRouter.DefaultEventService;
import app.delivery.driver.core.Socket.EventRouter.DefaultEventService_Factory;
import app.delivery.driver.features.Main.Assigned.UseCase.AssignedOrdersListUsecase;
import app.delivery.driver.features.Main.Assigned.UseCase.AssignedOrdersListUsecase_Factory;
import app.delivery.driver.features.Main.Assigned.UseCase.DriverOnlineStatusUsecase;
import app.delivery.driver.features.Main.Assigned.UseCase.DriverOnlineStatusUsecase_Factory;
import app.delivery.driver.features.Main.Assigned.UseCase.NewOrderUsecase;
import app.delivery.driver.features.Main.Assigned.UseCase.NewOrderUsecase_Factory;
import app.delivery.driver.features.Main.ForYou.UseCase.ForYouOrderListUsecase;
import app.delivery.driver.features.Main.ForYou.UseCase.ForYouOrderListUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.Usecase.RemoveOrderUsecase;
import app.delivery.driver.features.Main.OrderDetails.Usecase.RemoveOrderUsecase_Factory;
import app.delivery.driver.features.Main.Profile.Usecase.ProfileInfoUsecase;
import app.delivery.driver.features.Main.Profile.Usecase.ProfileInfoUsecase_Factory;
import app.delivery.driver.features.Main.Route.Usecase.GetRoutesUsecase;
import app.delivery.driver.features.Main.Route.Usecase.GetRoutesUsecase_Factory;
import global.pickup.driver.core.parents.Activity.Usecase.AppLocaleUsecase;
import global.pickup.driver.core.parents.Activity.Usecase.AppLocaleUsecase_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new MainViewModel on every get(); the use-case factories are the ones MainComponentImpl passes, in the constructor's order.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  // Public and final: every field is fixed at construction, and every get() reads the same
  // provider objects.
  public final Provider<DriverOnlineStatusUsecase> driverOnlineStatusUsecaseProvider;

  public final Provider<NewOrderUsecase> newOrderUsecaseProvider;

  public final Provider<RemoveOrderUsecase> removeOrderUsecaseProvider;

  public final Provider<DefaultEventService> defaultEventServiceProvider;

  public final Provider<ForYouOrderListUsecase> forYouOrderListUsecaseProvider;

  public final Provider<AssignedOrdersListUsecase> assignedOrdersListUsecaseProvider;

  public final Provider<RemoveListenersEventUsecase> removeListenersEventUsecaseProvider;

  public final Provider<DriverStatusUsecase> driverStatusUsecaseProvider;

  public final Provider<DriverRegistrationStatusUsecase> driverRegistrationStatusUsecaseProvider;

  // Whatever instance this provider returns backs MainViewModel.orderType. That instance decides
  // which repository the For You order type is read from and written to.
  public final Provider<AppLocaleUsecase> appLocaleUsecaseProvider;

  public final Provider<ProfileInfoUsecase> profileInfoUsecaseProvider;

  public final Provider<GetRoutesUsecase> getRoutesUsecaseProvider;

  // The last dependency. Its position must stay last to match both the MainViewModel constructor
  // and the argument list in get().
  public final Provider<SendOneSignalTagUsecase> sendOneSignalTagUsecaseProvider;

  // Every parameter type is distinct, and so is every MainViewModel constructor parameter type.
  // Swapping two arguments here or in get() therefore fails to compile rather than wiring the
  // wrong use case.
  public MainViewModel_Factory(DriverOnlineStatusUsecase_Factory driverOnlineStatusUsecaseProvider,
      NewOrderUsecase_Factory newOrderUsecaseProvider,
      RemoveOrderUsecase_Factory removeOrderUsecaseProvider,
      DefaultEventService_Factory defaultEventServiceProvider,
      ForYouOrderListUsecase_Factory forYouOrderListUsecaseProvider,
      AssignedOrdersListUsecase_Factory assignedOrdersListUsecaseProvider,
      RemoveListenersEventUsecase_Factory removeListenersEventUsecaseProvider,
      DriverStatusUsecase_Factory driverStatusUsecaseProvider,
      DriverRegistrationStatusUsecase_Factory driverRegistrationStatusUsecaseProvider,
      AppLocaleUsecase_Factory appLocaleUsecaseProvider,
      ProfileInfoUsecase_Factory profileInfoUsecaseProvider,
      GetRoutesUsecase_Factory getRoutesUsecaseProvider,
      SendOneSignalTagUsecase_Factory sendOneSignalTagUsecaseProvider) {
    // Only references are stored and no provider is called here. Building this factory creates no
    // use case; the use cases come into being on the first get().
    this.driverOnlineStatusUsecaseProvider = driverOnlineStatusUsecaseProvider;
    this.newOrderUsecaseProvider = newOrderUsecaseProvider;
    this.removeOrderUsecaseProvider = removeOrderUsecaseProvider;
    this.defaultEventServiceProvider = defaultEventServiceProvider;
    this.forYouOrderListUsecaseProvider = forYouOrderListUsecaseProvider;
    this.assignedOrdersListUsecaseProvider = assignedOrdersListUsecaseProvider;
    this.removeListenersEventUsecaseProvider = removeListenersEventUsecaseProvider;
    this.driverStatusUsecaseProvider = driverStatusUsecaseProvider;
    this.driverRegistrationStatusUsecaseProvider = driverRegistrationStatusUsecaseProvider;
    this.appLocaleUsecaseProvider = appLocaleUsecaseProvider;
    this.profileInfoUsecaseProvider = profileInfoUsecaseProvider;
    this.getRoutesUsecaseProvider = getRoutesUsecaseProvider;
    this.sendOneSignalTagUsecaseProvider = sendOneSignalTagUsecaseProvider;
  }

  // Unlike the constructor, this runs every time a MainViewModel is requested, so any cost of
  // building the thirteen dependencies is paid on each call.
  @Override
  public MainViewModel get() {
    // Java evaluates the arguments left to right, so the use cases are created in constructor
    // order. If one provider throws, the providers after it are not called and no view model is
    // returned.
    return new MainViewModel(driverOnlineStatusUsecaseProvider.get(), newOrderUsecaseProvider.get(), removeOrderUsecaseProvider.get(), defaultEventServiceProvider.get(), forYouOrderListUsecaseProvider.get(), assignedOrdersListUsecaseProvider.get(), removeListenersEventUsecaseProvider.get(), driverStatusUsecaseProvider.get(), driverRegistrationStatusUsecaseProvider.get(), appLocaleUsecaseProvider.get(), profileInfoUsecaseProvider.get(), getRoutesUsecaseProvider.get(), sendOneSignalTagUsecaseProvider.get());
  }
}
