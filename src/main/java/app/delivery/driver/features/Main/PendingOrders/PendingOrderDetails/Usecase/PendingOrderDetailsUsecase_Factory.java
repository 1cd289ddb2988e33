/*
 * Supplies PendingOrderDetailsUsecase instances by pulling an OrderRepo, a DriverLocalRepo, a
 * QCalendar and an Android Context from four providers on each get(). The constructor only keeps
 * the providers, so nothing is resolved until a use case is requested, and every request yields a
 * new use case.
 */
package app.delivery.driver.features.Main.PendingOrders.PendingOrderDetails.Usecase;

import android.content.Context;

import app.delivery.driver.Repository.Driver.DriverLocalRepo;
import app.delivery.driver.Repository.Order.OrderRepo;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PendingOrderDetailsUsecase_Factory implements Factory<PendingOrderDetailsUsecase> {
  public final Provider<OrderRepo> orderRepoProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<QCalendar> calendarProvider;

  // The Context is resolved from the graph like any other dependency, so which Context the use
  // case receives depends entirely on how Context is bound.
  public final Provider<Context> contextProvider;

  public PendingOrderDetailsUsecase_Factory(dagger.internal.Provider<OrderRepo> orderRepoProvider,
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider, dagger.internal.Provider<QCalendar> calendarProvider,
      dagger.internal.Provider<Context> contextProvider) {
    this.orderRepoProvider = orderRepoProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.calendarProvider = calendarProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final PendingOrderDetailsUsecase get() {
    // Arguments are passed in constructor parameter order and evaluated left to right. If an
    // earlier provider throws, the later ones are never asked and no use case is created.
    return new PendingOrderDetailsUsecase(orderRepoProvider.get(), driverLocalRepoProvider.get(), calendarProvider.get(), contextProvider.get());
  }
}
