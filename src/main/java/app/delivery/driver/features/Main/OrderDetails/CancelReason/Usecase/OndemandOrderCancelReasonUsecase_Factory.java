/*
 * Produces OndemandOrderCancelReasonUsecase objects from an OndemandOrderRepo provider and an
 * Android Context provider. The constructor only stores the two providers, and every get() call
 * resolves both again.
 */
package app.delivery.driver.features.Main.OrderDetails.CancelReason.Usecase;

import android.content.Context;

import app.delivery.driver.Repository.Order.OndemandOrderRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OndemandOrderCancelReasonUsecase_Factory implements Factory<OndemandOrderCancelReasonUsecase> {
  public final Provider<OndemandOrderRepo> ondemandOrderRepoProvider;

  public final Provider<Context> contextProvider;

  public OndemandOrderCancelReasonUsecase_Factory(
      dagger.internal.Provider<OndemandOrderRepo> ondemandOrderRepoProvider,
      dagger.internal.Provider<Context> contextProvider
  ) {
    this.ondemandOrderRepoProvider = ondemandOrderRepoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OndemandOrderCancelReasonUsecase get() {
    // The constructor accepts a null provider without complaint. The failure only shows up here,
    // as a NullPointerException, when that provider's get() is called. Otherwise each call yields
    // a distinct use case.
    return new OndemandOrderCancelReasonUsecase(ondemandOrderRepoProvider.get(), contextProvider.get());
  }
}
