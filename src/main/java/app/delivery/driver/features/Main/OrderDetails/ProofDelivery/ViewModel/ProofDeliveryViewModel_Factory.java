/*
 * Assembles ProofDeliveryViewModel from four use cases: DoneDropoffs, DoneDeliveryOrderUsecase,
 * the on-demand dropoff photo use case and the delivery-order photo use case. Three of the four
 * factories it holds are defined in this document, and each of them builds a new object on every
 * get(). So each view model produced here gets its own DoneDropoffs and its own photo use cases
 * rather than sharing them with earlier view models. All construction happens in get(), not in the
 * constructor.
 */
package app.delivery.driver.features.Main.OrderDetails.ProofDelivery.ViewModel;

import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.Usecase.DeliveryOrderProofPhotoUsecase;
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.Usecase.DeliveryOrderProofPhotoUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.Usecase.DoneDropoffs;
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.Usecase.DoneDropoffs_Factory;
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.Usecase.OndemandOrderDropoffProofPhotoUsecase;
import app.delivery.driver.features.Main.OrderDetails.ProofDelivery.Usecase.OndemandOrderDropoffProofPhotoUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.Usecase.DoneDeliveryOrderUsecase;
import app.delivery.driver.features.Main.OrderDetails.Usecase.DoneDeliveryOrderUsecase_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProofDeliveryViewModel_Factory implements Factory<ProofDeliveryViewModel> {
  public final Provider<DoneDropoffs> doneDropoffsProvider;

  public final Provider<DoneDeliveryOrderUsecase> doneDeliveryOrderUsecaseProvider;

  public final Provider<OndemandOrderDropoffProofPhotoUsecase> ondemandDropoffPhotoUsecaseProvider;

  public final Provider<DeliveryOrderProofPhotoUsecase> deliveryPhotoUsecaseProvider;

  /**
   * Concrete factory classes are accepted and stored in Provider-typed fields because each one
   * implements Dagger's Factory. They are kept without null checks.
   */
  public ProofDeliveryViewModel_Factory(DoneDropoffs_Factory doneDropoffsProvider,
      DoneDeliveryOrderUsecase_Factory doneDeliveryOrderUsecaseProvider,
      OndemandOrderDropoffProofPhotoUsecase_Factory ondemandDropoffPhotoUsecaseProvider,
      DeliveryOrderProofPhotoUsecase_Factory deliveryPhotoUsecaseProvider) {
    this.doneDropoffsProvider = doneDropoffsProvider;
    this.doneDeliveryOrderUsecaseProvider = doneDeliveryOrderUsecaseProvider;
    this.ondemandDropoffPhotoUsecaseProvider = ondemandDropoffPhotoUsecaseProvider;
    this.deliveryPhotoUsecaseProvider = deliveryPhotoUsecaseProvider;
  }

  @Override
  public ProofDeliveryViewModel get() {
    // One call here fans out into four factory get() calls. For example, one view model triggers
    // three new use-case constructions among the shown factories, plus whatever
    // DoneDeliveryOrderUsecase_Factory returns. Each of those in turn pulls its own repositories
    // and calendar from its providers.
    return new ProofDeliveryViewModel(doneDropoffsProvider.get(), doneDeliveryOrderUsecaseProvider.get(), ondemandDropoffPhotoUsecaseProvider.get(), deliveryPhotoUsecaseProvider.get());
  }
}
