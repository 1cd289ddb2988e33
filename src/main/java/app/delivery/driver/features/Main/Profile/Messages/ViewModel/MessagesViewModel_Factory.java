/*
 * Supplies MessagesViewModel instances for Dagger: the constructor stores a
 * MessagesUsecase_Factory as the use-case provider, and each get() asks that provider for a
 * MessagesUsecase and wraps it in a new view model.
 */
package app.delivery.driver.features.Main.Profile.Messages.ViewModel;

import app.delivery.driver.features.Main.Profile.Messages.Usecase.MessagesUsecase;
import app.delivery.driver.features.Main.Profile.Messages.Usecase.MessagesUsecase_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagesViewModel_Factory implements Factory<MessagesViewModel> {
  public final Provider<MessagesUsecase> usecaseProvider;

  public MessagesViewModel_Factory(MessagesUsecase_Factory usecaseProvider) {
    this.usecaseProvider = usecaseProvider;
  }

  @Override
  public MessagesViewModel get() {
    // Nothing is cached here, so two calls return two separate view models.
    return new MessagesViewModel(usecaseProvider.get());
  }
}
