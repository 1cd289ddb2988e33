/*
 * Builds OrderScanProofPickupViewModel from an on-demand pickup barcode use case and a
 * pickup-order barcode use case. Both stored providers are factories defined in this document, so
 * each get() here causes two further get() calls, each constructing a new use case. Every view
 * model therefore owns its own pair of use cases.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofPickup.OrderScanProofPickup.ViewModel;

import app.delivery.driver.features.Main.OrderDetails.ProofPickup.OrderScanProofPickup.Usecase.OndemandOrderPickupProofBarcodeUsecase;
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.OrderScanProofPickup.Usecase.OndemandOrderPickupProofBarcodeUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.OrderScanProofPickup.Usecase.PickupOrderProofBarcodeUsecase;
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.OrderScanProofPickup.Usecase.PickupOrderProofBarcodeUsecase_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderScanProofPickupViewModel_Factory implements Factory<OrderScanProofPickupViewModel> {
  public final Provider<OndemandOrderPickupProofBarcodeUsecase> ondemandUsecaseProvider;

  public final Provider<PickupOrderProofBarcodeUsecase> pickupUsecaseProvider;

  /**
   * The concrete factory classes are stored as providers without null checks. Resolution is
   * deferred until get().
   */
  public OrderScanProofPickupViewModel_Factory(
      OndemandOrderPickupProofBarcodeUsecase_Factory ondemandUsecaseProvider,
      PickupOrderProofBarcodeUsecase_Factory pickupUsecaseProvider) {
    this.ondemandUsecaseProvider = ondemandUsecaseProvider;
    this.pickupUsecaseProvider = pickupUsecaseProvider;
  }

  @Override
  public OrderScanProofPickupViewModel get() {
    // The on-demand use case is passed first and the pickup-order use case second, matching the
    // view model's constructor. Two use cases are built per view model.
    return new OrderScanProofPickupViewModel(ondemandUsecaseProvider.get(), pickupUsecaseProvider.get());
  }
}
