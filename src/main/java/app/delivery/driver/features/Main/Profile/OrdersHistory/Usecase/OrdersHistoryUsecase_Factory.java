/*
 * Builds OrdersHistoryUsecase objects for Dagger from three providers: one for the order
 * repository, one for the local driver repository and one for a QCalendar. The constructor only
 * stores the providers. The work happens in get(), which draws one value from each provider and
 * passes them to a new use case.
 */
package app.delivery.driver.features.Main.Profile.OrdersHistory.Usecase;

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
public final class OrdersHistoryUsecase_Factory implements Factory<OrdersHistoryUsecase> {
  public final Provider<OrderRepo> orderRepoProvider;

  public final Provider<DriverLocalRepo> driverLocalRepoProvider;

  public final Provider<QCalendar> calendarProvider;

  public OrdersHistoryUsecase_Factory(
      dagger.internal.Provider<OrderRepo> orderRepoProvider,
      dagger.internal.Provider<DriverLocalRepo> driverLocalRepoProvider,
      dagger.internal.Provider<QCalendar> calendarProvider) {
    this.orderRepoProvider = orderRepoProvider;
    this.driverLocalRepoProvider = driverLocalRepoProvider;
    this.calendarProvider = calendarProvider;
  }

  @Override
  public OrdersHistoryUsecase get() {
    // Values are drawn in field order, with the order repo first, but the use case's constructor
    // takes the local driver repo first. The three types differ, so mixing up the arguments fails
    // to compile.
    OrderRepo orderRepo = orderRepoProvider.get();
    DriverLocalRepo driverLocalRepo = driverLocalRepoProvider.get();
    QCalendar calendar = calendarProvider.get();
    return new OrdersHistoryUsecase(driverLocalRepo, orderRepo, calendar);
  }
}
