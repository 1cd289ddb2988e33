/*
 * Supplies OrdersHistoryViewModel instances for Dagger by chaining to
 * OrdersHistoryUsecase_Factory. Each get() builds a new use case through that factory, which in
 * turn pulls its repositories and calendar, and hands the use case to a new view model.
 */
package app.delivery.driver.features.Main.Profile.OrdersHistory.ViewModel;

import app.delivery.driver.features.Main.Profile.OrdersHistory.Usecase.OrdersHistoryUsecase;
import app.delivery.driver.features.Main.Profile.OrdersHistory.Usecase.OrdersHistoryUsecase_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrdersHistoryViewModel_Factory implements Factory<OrdersHistoryViewModel> {
  public final Provider<OrdersHistoryUsecase> usecaseProvider;

  public OrdersHistoryViewModel_Factory(OrdersHistoryUsecase_Factory usecaseProvider) {
    this.usecaseProvider = usecaseProvider;
  }

  @Override
  public OrdersHistoryViewModel get() {
    return new OrdersHistoryViewModel(usecaseProvider.get());
  }
}
