/*
 * Builds ProofPickupViewModel objects from four usecase factories. Each get() call here calls
 * get() on every stored factory, and the two proof photo usecase factories above then pull
 * repositories and a QCalendar from their own providers. One view model request therefore builds
 * its whole usecase chain anew. The constructor only keeps the factories, and nothing is created
 * until get() runs.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofPickup.ViewModel;

import app.delivery.driver.features.Main.OrderDetails.ProofPickup.Usecase.OndemandOrderPickupProofPhotoUsecase;
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.Usecase.OndemandOrderPickupProofPhotoUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.Usecase.PickupOrderProofPhotoUsecase;
import app.delivery.driver.features.Main.OrderDetails.ProofPickup.Usecase.PickupOrderProofPhotoUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.Usecase.PickupOndemandOrderUsecase;
import app.delivery.driver.features.Main.OrderDetails.Usecase.PickupOndemandOrderUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.Usecase.PickupPickupOrderUsecase;
import app.delivery.driver.features.Main.OrderDetails.Usecase.PickupPickupOrderUsecase_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProofPickupViewModel_Factory implements Factory<ProofPickupViewModel> {
  public final Provider<PickupOndemandOrderUsecase> pickupOndemandOrderUsecaseProvider;

  public final Provider<PickupPickupOrderUsecase> pickupPickupOrderUsecaseProvider;

  public final Provider<OndemandOrderPickupProofPhotoUsecase> ondemandOrderPickupProofPhotoUsecaseProvider;

  public final Provider<PickupOrderProofPhotoUsecase> pickupOrderProofPhotoUsecaseProvider;

  // Takes the concrete usecase factory classes rather than plain providers and stores them in
  // Provider fields, which works because each factory implements Factory and so is a Provider.
  public ProofPickupViewModel_Factory(
      PickupOndemandOrderUsecase_Factory pickupOndemandOrderUsecaseProvider,
      PickupPickupOrderUsecase_Factory pickupPickupOrderUsecaseProvider,
      OndemandOrderPickupProofPhotoUsecase_Factory ondemandOrderPickupProofPhotoUsecaseProvider,
      PickupOrderProofPhotoUsecase_Factory pickupOrderProofPhotoUsecaseProvider) {
    this.pickupOndemandOrderUsecaseProvider = pickupOndemandOrderUsecaseProvider;
    this.pickupPickupOrderUsecaseProvider = pickupPickupOrderUsecaseProvider;
    this.ondemandOrderPickupProofPhotoUsecaseProvider = ondemandOrderPickupProofPhotoUsecaseProvider;
    this.pickupOrderProofPhotoUsecaseProvider = pickupOrderProofPhotoUsecaseProvider;
  }

  @Override
  public ProofPickupViewModel get() {
    // Arguments are evaluated left to right, so the four usecases are built in field order, and no
    // instance is reused between calls.
    return new ProofPickupViewModel(pickupOndemandOrderUsecaseProvider.get(), pickupPickupOrderUsecaseProvider.get(), ondemandOrderPickupProofPhotoUsecaseProvider.get(), pickupOrderProofPhotoUsecaseProvider.get());
  }
}
