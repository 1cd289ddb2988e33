/*
 * Supplies ReceiveChatMessageUsecase objects to Dagger from two stored providers, one for
 * OrderController and one for QCalendar. Each get() asks both providers for a value and passes the
 * pair to newInstance, which forwards them to the use case constructor in the same order.
 */
package app.delivery.driver.GlobalUsecase;

import app.delivery.driver.Controller.OrderController;
import app.delivery.driver.core.Date.QCalendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReceiveChatMessageUsecase_Factory implements Factory<ReceiveChatMessageUsecase> {
  public final Provider<OrderController> orderControllerProvider;

  public final Provider<QCalendar> qCalendarProvider;

  public ReceiveChatMessageUsecase_Factory(dagger.internal.Provider<OrderController> orderControllerProvider,
      dagger.internal.Provider<QCalendar> qCalendarProvider) {
    this.orderControllerProvider = orderControllerProvider;
    this.qCalendarProvider = qCalendarProvider;
  }

  @Override
  public ReceiveChatMessageUsecase get() {
    // Java evaluates arguments left to right, so the OrderController is fetched before the
    // QCalendar on every call.
    return newInstance(orderControllerProvider.get(), qCalendarProvider.get());
  }

  public static ReceiveChatMessageUsecase newInstance(OrderController orderController,
      QCalendar qCalendar) {
    return new ReceiveChatMessageUsecase(orderController, qCalendar);
  }
}
