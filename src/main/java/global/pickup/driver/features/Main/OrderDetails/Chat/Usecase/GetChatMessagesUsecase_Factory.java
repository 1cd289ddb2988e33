/*
 * Supplies GetChatMessagesUsecase with the order repository and a QCalendar. get() resolves both
 * providers at every call, order repository first, matching the use case's constructor. Whether
 * two use cases share a QCalendar or a repository is decided by those providers' scopes.
 */
package global.pickup.driver.features.Main.OrderDetails.Chat.Usecase;

import app.delivery.driver.Repository.Order.OrderRepo;
import app.delivery.driver.core.Date.QCalendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds GetChatMessagesUsecase. Each get() returns a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetChatMessagesUsecase_Factory implements Factory<GetChatMessagesUsecase> {
  public final Provider<OrderRepo> orderRepoProvider;

  public final Provider<QCalendar> dateProvider;

  public GetChatMessagesUsecase_Factory(dagger.internal.Provider<OrderRepo> orderRepoProvider,
      dagger.internal.Provider<QCalendar> dateProvider) {
    this.orderRepoProvider = orderRepoProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public GetChatMessagesUsecase get() {
    return new GetChatMessagesUsecase(orderRepoProvider.get(), dateProvider.get());
  }
}
