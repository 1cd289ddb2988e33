/*
 * Keeps six providers and calls them only when get() runs, so creating this factory builds no use
 * case. The stored order of the fields, the constructor parameters and the get() arguments must
 * all agree, because the view model receives its dependencies purely by position. All six are held
 * as Provider but given as concrete use-case factories, which works because Dagger's Factory
 * extends Provider. Nothing is held between calls, so one instance of this factory can serve many
 * requests.
 */
package app.delivery.driver.features.Main.OrderDetails.CancelReason.ViewModel;

import app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase.DeliveryOrderCancelReasonUsecase;
import app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase.DeliveryOrderCancelReasonUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase.OndemandOrderCancelReasonUsecase;
import app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase.OndemandOrderCancelReasonUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase.PickupOrderCancelReasonUsecase;
import app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase.PickupOrderCancelReasonUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase.SetDeliveryOrderCancelReasonUsecase;
import app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase.SetDeliveryOrderCancelReasonUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase.SetOndemandOrderCancelReasonUsecase;
import app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase.SetOndemandOrderCancelReasonUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase.SetPickupOrderCancelReasonUsecase;
import app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase.SetPickupOrderCancelReasonUsecase_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds CancelReasonViewModel from the three reason-list usecases and the three send usecases, in
 * the view model's constructor order (on-demand, pickup, delivery; lists first). Unscoped: each
 * get() returns a new view model with new usecases.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CancelReasonViewModel_Factory implements Factory<CancelReasonViewModel> {
  /**
   * Public and final, set once by the constructor. Every get() reads these same six providers.
   */
  public final Provider<OndemandOrderCancelReasonUsecase> ondemandUsecaseProvider;

  public final Provider<PickupOrderCancelReasonUsecase> pickupUsecaseProvider;

  public final Provider<DeliveryOrderCancelReasonUsecase> deliveryUsecaseProvider;

  public final Provider<SetOndemandOrderCancelReasonUsecase> setOndemandUsecaseProvider;

  public final Provider<SetPickupOrderCancelReasonUsecase> setPickupUsecaseProvider;

  public final Provider<SetDeliveryOrderCancelReasonUsecase> setDeliveryUsecaseProvider;

  /**
   * The six parameter types all differ, as do the view model's constructor types. Passing two
   * providers in the wrong order, here or in get(), is a compile error rather than a silent
   * miswiring.
   */
  public CancelReasonViewModel_Factory(
      OndemandOrderCancelReasonUsecase_Factory ondemandUsecaseProvider,
      PickupOrderCancelReasonUsecase_Factory pickupUsecaseProvider,
      DeliveryOrderCancelReasonUsecase_Factory deliveryUsecaseProvider,
      SetOndemandOrderCancelReasonUsecase_Factory setOndemandUsecaseProvider,
      SetPickupOrderCancelReasonUsecase_Factory setPickupUsecaseProvider,
      SetDeliveryOrderCancelReasonUsecase_Factory setDeliveryUsecaseProvider) {
    // Assignments only: no use case is requested until get().
    this.ondemandUsecaseProvider = ondemandUsecaseProvider;
    this.pickupUsecaseProvider = pickupUsecaseProvider;
    this.deliveryUsecaseProvider = deliveryUsecaseProvider;
    this.setOndemandUsecaseProvider = setOndemandUsecaseProvider;
    this.setPickupUsecaseProvider = setPickupUsecaseProvider;
    this.setDeliveryUsecaseProvider = setDeliveryUsecaseProvider;
  }

  /**
   * Called each time a CancelReasonViewModel is needed, so the cost of building six use cases
   * recurs on every call.
   */
  @Override
  public CancelReasonViewModel get() {
    // Arguments are evaluated left to right: the three list use cases are built before the three
    // send use cases. If any provider throws, the rest are skipped and no view model is returned.
    return new CancelReasonViewModel(ondemandUsecaseProvider.get(), pickupUsecaseProvider.get(),
        deliveryUsecaseProvider.get(), setOndemandUsecaseProvider.get(), setPickupUsecaseProvider.get(),
        setDeliveryUsecaseProvider.get());
  }
}
