/*
 * Builds OrderScanProofDeliveryViewModel objects from two stored providers: one gives the
 * on-demand dropoff barcode use case and the other gives the delivery-order barcode use case. The
 * constructor only keeps the two factories, and nothing is created until get() runs. Each get()
 * asks both providers again and passes their results to a new view model.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofDelivery.OrderScanProofDelivery.ViewModel;

import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.OrderScanProofDelivery.Usecase.DeliveryOrderProofBarcodeUsecase;
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.OrderScanProofDelivery.Usecase.DeliveryOrderProofBarcodeUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.OrderScanProofDelivery.Usecase.OndemandOrderDropoffProofBarcodeUsecase;
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.OrderScanProofDelivery.Usecase.OndemandOrderDropoffProofBarcodeUsecase_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderScanProofDeliveryViewModel_Factory implements Factory<OrderScanProofDeliveryViewModel> {
  public final Provider<OndemandOrderDropoffProofBarcodeUsecase> ondemandUsecaseProvider;

  public final Provider<DeliveryOrderProofBarcodeUsecase> deliveryUsecaseProvider;

  /**
   * The parameters are the concrete use-case factory classes, stored under the Provider type. No
   * null check is made, so a null argument only shows up as a NullPointerException the first time
   * get() runs.
   */
  public OrderScanProofDeliveryViewModel_Factory(
      OndemandOrderDropoffProofBarcodeUsecase_Factory ondemandUsecaseProvider,
      DeliveryOrderProofBarcodeUsecase_Factory deliveryUsecaseProvider) {
    this.ondemandUsecaseProvider = ondemandUsecaseProvider;
    this.deliveryUsecaseProvider = deliveryUsecaseProvider;
  }

  @Override
  public OrderScanProofDeliveryViewModel get() {
    // Both providers are resolved on every call and passed in the order the view-model constructor
    // declares them: the on-demand use case first, then the delivery use case.
    return new OrderScanProofDeliveryViewModel(ondemandUsecaseProvider.get(), deliveryUsecaseProvider.get());
  }
}
