/*
 * Produces PickupOrderCancelReasonUsecase objects from a PickupOrderRepo provider and an Android
 * Context provider. The constructor stores the providers, and get() combines their current
 * results.
 */
package app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase;

import android.content.Context;

import app.delivery.driver.Repository.Order.PickupOrderRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PickupOrderCancelReasonUsecase_Factory implements Factory<PickupOrderCancelReasonUsecase> {
  public final Provider<PickupOrderRepo> pickupOrderRepoProvider;

  public final Provider<Context> contextProvider;

  public PickupOrderCancelReasonUsecase_Factory(
      dagger.internal.Provider<PickupOrderRepo> pickupOrderRepoProvider,
      dagger.internal.Provider<Context> contextProvider
  ) {
    this.pickupOrderRepoProvider = pickupOrderRepoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PickupOrderCancelReasonUsecase get() {
    // The repository is resolved before the Context. No instance is cached here, so two calls give
    // two separate use cases, even if the providers return shared dependencies.
    return new PickupOrderCancelReasonUsecase(pickupOrderRepoProvider.get(), contextProvider.get());
  }
}
