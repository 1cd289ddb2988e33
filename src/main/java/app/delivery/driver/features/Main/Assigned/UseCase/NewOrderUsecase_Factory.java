/*
 * Builds NewOrderUsecase for Dagger from an order controller, a QCalendar and an app local
 * repository. The providers are stored on construction and queried once each, in that order, on
 * every get call, so each call yields a new use case built from their current values.
 */
package app.delivery.driver.features.Main.Assigned.UseCase;

import app.delivery.driver.Controller.OrderController;
import app.delivery.driver.Repository.App.AppLocalRepo;
import app.delivery.driver.core.Date.QCalendar;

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
    "deprecation"
})
public final class NewOrderUsecase_Factory implements Factory<NewOrderUsecase> {
  public final Provider<OrderController> orderControllerProvider;

  public final Provider<QCalendar> qCalendarProvider;

  public final Provider<AppLocalRepo> appLocalRepoProvider;

  public NewOrderUsecase_Factory(dagger.internal.Provider<OrderController> orderControllerProvider,
      dagger.internal.Provider<QCalendar> qCalendarProvider,
      dagger.internal.Provider<AppLocalRepo> appLocalRepoProvider) {
    this.orderControllerProvider = orderControllerProvider;
    this.qCalendarProvider = qCalendarProvider;
    this.appLocalRepoProvider = appLocalRepoProvider;
  }

  @Override
  public NewOrderUsecase get() {
    // No value is cached here, so two get calls create two use cases, even if the providers hand
    // back shared objects.
    return new NewOrderUsecase(orderControllerProvider.get(), qCalendarProvider.get(), appLocalRepoProvider.get());
  }
}
