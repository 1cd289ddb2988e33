/*
 * Produces DeliveryOrderCancelReasonUsecase objects from a DeliveryOrderRepo provider and an
 * Android Context provider. The constructor stores both providers. get() resolves them and passes
 * them into a new use case, repository first.
 */
package app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase;

import android.content.Context;

import app.delivery.driver.Repository.Order.DeliveryOrderRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliveryOrderCancelReasonUsecase_Factory implements Factory<DeliveryOrderCancelReasonUsecase> {
  public final Provider<DeliveryOrderRepo> deliveryOrderRepoProvider;

  /**
   * Whatever Context this provider returns is handed straight to the use case, so which Context
   * the use case holds depends entirely on how this provider was bound.
   */
  public final Provider<Context> contextProvider;

  public DeliveryOrderCancelReasonUsecase_Factory(
      dagger.internal.Provider<DeliveryOrderRepo> deliveryOrderRepoProvider,
      dagger.internal.Provider<Context> contextProvider
  ) {
    this.deliveryOrderRepoProvider = deliveryOrderRepoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeliveryOrderCancelReasonUsecase get() {
    return new DeliveryOrderCancelReasonUsecase(deliveryOrderRepoProvider.get(), contextProvider.get());
  }
}
