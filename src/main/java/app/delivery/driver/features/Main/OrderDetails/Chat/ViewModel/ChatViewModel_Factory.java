/*
 * Creates a new ChatViewModel on every get() call. It takes one instance from each of eight
 * providers and passes them to the ChatViewModel constructor in a fixed positional order. The
 * providers are handed in once, at construction, and kept for the factory's lifetime. Nothing is
 * cached, so two get() calls give two view models, each built from whatever the providers return
 * at that moment. The empty scope metadata marks the binding as unscoped. Because Dagger's Factory
 * extends Provider, the concrete _Factory arguments can fill the Provider fields directly.
 */
package app.delivery.driver.features.Main.OrderDetails.Chat.ViewModel;

import app.delivery.driver.GlobalUsecase.ReceiveChatMessageUsecase;
import app.delivery.driver.GlobalUsecase.ReceiveChatMessageUsecase_Factory;
import app.delivery.driver.GlobalUsecase.RemoveListenersEventUsecase;
import app.delivery.driver.GlobalUsecase.RemoveListenersEventUsecase_Factory;
import app.delivery.driver.core.Socket.EventRouter.DefaultEventService;
import app.delivery.driver.core.Socket.EventRouter.DefaultEventService_Factory;
import app.delivery.driver.features.Main.OrderDetails.Chat.Usecase.NotifySeenChatMessageUsecase;
import app.delivery.driver.features.Main.OrderDetails.Chat.Usecase.NotifySeenChatMessageUsecase_Factory;
import app.delivery.driver.features.Main.OrderDetails.Chat.Usecase.SeenMessageUsecase;
import app.delivery.driver.features.Main.OrderDetails.Chat.Usecase.SeenMessageUsecase_Factory;
import global.pickup.driver.features.Main.OrderDetails.Chat.Usecase.GetChatMessagesUsecase;
import global.pickup.driver.features.Main.OrderDetails.Chat.Usecase.GetChatMessagesUsecase_Factory;
import global.pickup.driver.features.Main.OrderDetails.Chat.Usecase.GetQuickChatMessagesUsecase;
import global.pickup.driver.features.Main.OrderDetails.Chat.Usecase.GetQuickChatMessagesUsecase_Factory;
import global.pickup.driver.features.Main.OrderDetails.Chat.Usecase.SendChatMessageUsecase;
import global.pickup.driver.features.Main.OrderDetails.Chat.Usecase.SendChatMessageUsecase_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds ChatViewModel from its eight use cases, each asked of its provider on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  /**
   * There is one provider per ChatViewModel constructor parameter, declared in the order get()
   * passes them. DefaultEventService sits fourth, among the use cases.
   */
  public final Provider<GetChatMessagesUsecase> getChatMessagesUsecaseProvider;

  public final Provider<GetQuickChatMessagesUsecase> getQuickChatMessagesUsecaseProvider;

  public final Provider<SendChatMessageUsecase> sendChatMessageUsecaseProvider;

  public final Provider<DefaultEventService> defaultEventServiceProvider;

  public final Provider<ReceiveChatMessageUsecase> receiveChatMessageUsecaseProvider;

  public final Provider<NotifySeenChatMessageUsecase> notifySeenChatMessageUsecaseProvider;

  public final Provider<SeenMessageUsecase> seenMessageUsecaseProvider;

  public final Provider<RemoveListenersEventUsecase> removeListenersEventUsecaseProvider;

  /**
   * Takes the generated _Factory class of each dependency rather than a plain Provider, so this
   * graph is wired to those factories. Each one is stored unchanged in the matching field.
   */
  public ChatViewModel_Factory(GetChatMessagesUsecase_Factory getChatMessagesUsecaseProvider,
      GetQuickChatMessagesUsecase_Factory getQuickChatMessagesUsecaseProvider,
      SendChatMessageUsecase_Factory sendChatMessageUsecaseProvider,
      DefaultEventService_Factory defaultEventServiceProvider,
      ReceiveChatMessageUsecase_Factory receiveChatMessageUsecaseProvider,
      NotifySeenChatMessageUsecase_Factory notifySeenChatMessageUsecaseProvider,
      SeenMessageUsecase_Factory seenMessageUsecaseProvider,
      RemoveListenersEventUsecase_Factory removeListenersEventUsecaseProvider) {
    // These are plain assignments with no null checks, so a null factory only shows up later, as a
    // NullPointerException inside get().
    this.getChatMessagesUsecaseProvider = getChatMessagesUsecaseProvider;
    this.getQuickChatMessagesUsecaseProvider = getQuickChatMessagesUsecaseProvider;
    this.sendChatMessageUsecaseProvider = sendChatMessageUsecaseProvider;
    this.defaultEventServiceProvider = defaultEventServiceProvider;
    this.receiveChatMessageUsecaseProvider = receiveChatMessageUsecaseProvider;
    this.notifySeenChatMessageUsecaseProvider = notifySeenChatMessageUsecaseProvider;
    this.seenMessageUsecaseProvider = seenMessageUsecaseProvider;
    this.removeListenersEventUsecaseProvider = removeListenersEventUsecaseProvider;
  }

  @Override
  public ChatViewModel get() {
    // The arguments are positional and must track ChatViewModel's constructor. Each provider's
    // get() runs once per call, left to right, so a provider that builds new objects gives every
    // view model its own set.
    return new ChatViewModel(getChatMessagesUsecaseProvider.get(), getQuickChatMessagesUsecaseProvider.get(), sendChatMessageUsecaseProvider.get(), defaultEventServiceProvider.get(), receiveChatMessageUsecaseProvider.get(), notifySeenChatMessageUsecaseProvider.get(), seenMessageUsecaseProvider.get(), removeListenersEventUsecaseProvider.get());
  }
}
