/*
 * Supplies SendProblemViewModel instances, each wrapping a use case obtained from
 * SendProblemUsecase_Factory. That factory builds a new use case and fetches its repositories on
 * every get, so each view model gets its own use case.
 */
package app.delivery.driver.features.Main.Profile.Support.SendProblem.ViewModel;

import app.delivery.driver.features.Main.Profile.Support.SendProblem.Usecase.SendProblemUsecase;
import app.delivery.driver.features.Main.Profile.Support.SendProblem.Usecase.SendProblemUsecase_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendProblemViewModel_Factory implements Factory<SendProblemViewModel> {
  public final Provider<SendProblemUsecase> sendProblemUsecaseProvider;

  public SendProblemViewModel_Factory(
      final SendProblemUsecase_Factory sendProblemUsecaseProvider) {
    this.sendProblemUsecaseProvider = sendProblemUsecaseProvider;
  }

  @Override
  public final SendProblemViewModel get() {
    // No instance is cached, so two calls yield two view models with separate use cases.
    return new SendProblemViewModel(sendProblemUsecaseProvider.get());
  }
}
