package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.FailureReason.ViewModel;

import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.FailureReason.Usecase.GetFailureReasonUsecase;
import app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.FailureReason.Usecase.GetFailureReasonUsecase_Factory;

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
public final class FailureReasonsViewModel_Factory implements Factory<FailureReasonsViewModel> {
  // Declared as the plain Provider interface, so the field accepts any source of use cases, while
  // the constructor only lets the concrete factory in.
  public final Provider<GetFailureReasonUsecase> getFailureReasonUsecaseProvider;

  public FailureReasonsViewModel_Factory(
      GetFailureReasonUsecase_Factory getFailureReasonUsecaseProvider) {
    this.getFailureReasonUsecaseProvider = getFailureReasonUsecaseProvider;
  }

  @Override
  public final FailureReasonsViewModel get() {
    // No two view models made here share a use case, because the chained factory builds a fresh
    // one on every call.
    return new FailureReasonsViewModel(getFailureReasonUsecaseProvider.get());
  }
}
