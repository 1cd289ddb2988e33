/*
 * Builds a BarcodeUsecase on request from four injected providers: an order repository, a local
 * driver repository, a calendar and an Android Context. The constructor only stores the providers,
 * so nothing is resolved until get() runs. Each get() call then resolves all four and constructs a
 * new use case.
 */
package app.delivery.driver.features.Main.OrderDetails.Usecase;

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
public final class BarcodeUsecase_Factory implements Factory<BarcodeUsecase> {
  public final Provider<OrderRepo> orderRepoProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<QCalendar> calendarProvider;

  public final Provider<Context> contextProvider;

  public BarcodeUsecase_Factory(dagger.internal.Provider<OrderRepo> orderRepoProvider,
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider,
      dagger.internal.Provider<QCalendar> calendarProvider,
      dagger.internal.Provider<Context> contextProvider) {
    this.orderRepoProvider = orderRepoProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.calendarProvider = calendarProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BarcodeUsecase get() {
    // Provider results go to the constructor in field order. Because new runs on every call, two
    // get() calls never return the same use case; whether the dependencies inside are shared
    // depends on the providers supplied.
    return new BarcodeUsecase(orderRepoProvider.get(), driverLocalRepoProvider.get(), calendarProvider.get(), contextProvider.get());
  }
}
