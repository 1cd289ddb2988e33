/*
 * Creates NotifySeenChatMessageUsecase instances from one stored OrderController provider, which
 * is queried only when get() runs.
 */
package app.delivery.driver.features.Main.OrderDetails.Chat.Usecase;

import app.delivery.driver.Controller.OrderController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotifySeenChatMessageUsecase_Factory implements Factory<NotifySeenChatMessageUsecase> {
  public final Provider<OrderController> orderControllerProvider;

  public NotifySeenChatMessageUsecase_Factory(dagger.internal.Provider<OrderController> orderControllerProvider) {
    this.orderControllerProvider = orderControllerProvider;
  }

  @Override
  public NotifySeenChatMessageUsecase get() {
    // Every call asks the provider again and wraps the result in a new use case. A null provider
    // fails here rather than in the constructor.
    return new NotifySeenChatMessageUsecase(orderControllerProvider.get());
  }
}
