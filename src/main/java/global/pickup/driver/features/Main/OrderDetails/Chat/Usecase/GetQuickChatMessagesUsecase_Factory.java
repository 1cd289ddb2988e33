/*
 * Supplies GetQuickChatMessagesUsecase, which needs only the order repository. The constructor
 * stores the provider, and get() resolves it at each call, so a use case gets whatever repository
 * instance that provider hands out at that time.
 */
package global.pickup.driver.features.Main.OrderDetails.Chat.Usecase;

import app.delivery.driver.Repository.Order.OrderRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds GetQuickChatMessagesUsecase. Each get() returns a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetQuickChatMessagesUsecase_Factory implements Factory<GetQuickChatMessagesUsecase> {
  public final Provider<OrderRepo> orderRepoProvider;

  public GetQuickChatMessagesUsecase_Factory(dagger.internal.Provider<OrderRepo> orderRepoProvider) {
    this.orderRepoProvider = orderRepoProvider;
  }

  @Override
  public GetQuickChatMessagesUsecase get() {
    return new GetQuickChatMessagesUsecase(orderRepoProvider.get());
  }
}
