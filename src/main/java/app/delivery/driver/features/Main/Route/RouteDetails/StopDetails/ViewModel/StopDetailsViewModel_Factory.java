/*
 * Builds StopDetailsViewModel for dependency injection. It keeps one provider for each constructor
 * parameter. On each get(), it asks every provider for an instance and passes them to the
 * constructor in the order the ViewModel declares them: stop details, dialogs config, update,
 * removal, event service, listener removal, and load. Each provider decides whether its instance
 * is shared or fresh; this class holds no other state.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.ViewModel;

import app.delivery.driver.GlobalUsecase.DialogsConfigUsecase;
import app.delivery.driver.GlobalUsecase.DialogsConfigUsecase_Factory;
import app.delivery.driver.GlobalUsecase.RemoveListenersEventUsecase;
import app.delivery.driver.GlobalUsecase.RemoveListenersEventUsecase_Factory;
import app.delivery.driver.core.Socket.EventRouter.DefaultEventService;
import app.delivery.driver.core.Socket.EventRouter.DefaultEventService_Factory;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase.GetStopDetailsUsecase;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase.GetStopDetailsUsecase_Factory;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase.LoadStopUsecase;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase.LoadStopUsecase_Factory;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase.StopRemovedUsecase;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase.StopRemovedUsecase_Factory;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase.UpdateStopUsecase;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.Usecase.UpdateStopUsecase_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Every get() builds a new StopDetailsViewModel from new use cases, in the constructor's order.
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
public final class StopDetailsViewModel_Factory implements Factory<StopDetailsViewModel> {
  // The provider fields are public and final. They are set only in the constructor and read only
  // in get().
  public final Provider<GetStopDetailsUsecase> getStopDetailsUsecaseProvider;

  public final Provider<DialogsConfigUsecase> dialogsConfigUsecaseProvider;

  public final Provider<UpdateStopUsecase> updateStopUsecaseProvider;

  public final Provider<StopRemovedUsecase> stopRemovedUsecaseProvider;

  public final Provider<DefaultEventService> eventServiceProvider;

  public final Provider<RemoveListenersEventUsecase> removeListenersUsecaseProvider;

  public final Provider<LoadStopUsecase> loadStopUsecaseProvider;

  // The parameters are typed as the concrete use case factory classes but stored in Provider
  // fields. This relies on each of those classes being a Provider of the matching use case type.
  public StopDetailsViewModel_Factory(GetStopDetailsUsecase_Factory getStopDetailsUsecaseProvider,
      DialogsConfigUsecase_Factory dialogsConfigUsecaseProvider,
      UpdateStopUsecase_Factory updateStopUsecaseProvider,
      StopRemovedUsecase_Factory stopRemovedUsecaseProvider,
      DefaultEventService_Factory eventServiceProvider,
      RemoveListenersEventUsecase_Factory removeListenersUsecaseProvider,
      LoadStopUsecase_Factory loadStopUsecaseProvider) {
    // Nothing is requested from the providers here; each one is asked for its instance only when
    // get() runs.
    this.getStopDetailsUsecaseProvider = getStopDetailsUsecaseProvider;
    this.dialogsConfigUsecaseProvider = dialogsConfigUsecaseProvider;
    this.updateStopUsecaseProvider = updateStopUsecaseProvider;
    this.stopRemovedUsecaseProvider = stopRemovedUsecaseProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.removeListenersUsecaseProvider = removeListenersUsecaseProvider;
    this.loadStopUsecaseProvider = loadStopUsecaseProvider;
  }

  @Override
  public StopDetailsViewModel get() {
    // The argument order must match StopDetailsViewModel's constructor. All seven types are
    // distinct, so any mismatch after a change there fails at compile time rather than at run
    // time.
    return new StopDetailsViewModel(getStopDetailsUsecaseProvider.get(), dialogsConfigUsecaseProvider.get(), updateStopUsecaseProvider.get(), stopRemovedUsecaseProvider.get(), eventServiceProvider.get(), removeListenersUsecaseProvider.get(), loadStopUsecaseProvider.get());
  }
}
