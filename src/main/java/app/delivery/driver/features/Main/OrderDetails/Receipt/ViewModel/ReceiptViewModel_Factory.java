/*
 * Builds ReceiptViewModel objects by asking the stored OrderReceiptUsecase_Factory for a new
 * usecase on each call, and that factory in turn pulls both repositories.
 */
package app.delivery.driver.features.Main.OrderDetails.Receipt.ViewModel;

import app.delivery.driver.features.Main.OrderDetails.Receipt.Usecase.OrderReceiptUsecase;
import app.delivery.driver.features.Main.OrderDetails.Receipt.Usecase.OrderReceiptUsecase_Factory;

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
public final class ReceiptViewModel_Factory implements Factory<ReceiptViewModel> {
  public final Provider<OrderReceiptUsecase> orderReceiptUsecaseProvider;

  // Accepts the concrete usecase factory and keeps it as a Provider, so the view model's usecase
  // is made lazily at get() time.
  public ReceiptViewModel_Factory(OrderReceiptUsecase_Factory orderReceiptUsecaseProvider) {
    this.orderReceiptUsecaseProvider = orderReceiptUsecaseProvider;
  }

  @Override
  public ReceiptViewModel get() {
    return new ReceiptViewModel(orderReceiptUsecaseProvider.get());
  }
}
