/*
 * Builds GetFailureReasonUsecase objects for Dagger's object graph. The graph hands in a
 * FailureReasonRepo provider once, and each get() call pulls a repository from it and wraps it in
 * a new use case.
 */
package app.delivery.driver.features.Main.Route.RouteDetails.StopDetails.FailureReason.Usecase;

import app.delivery.driver.Repository.FailureReason.FailureReasonRepo;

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
public final class GetFailureReasonUsecase_Factory implements Factory<GetFailureReasonUsecase> {
  public final Provider<FailureReasonRepo> failureReasonRepoProvider;

  public GetFailureReasonUsecase_Factory(
      dagger.internal.Provider<FailureReasonRepo> failureReasonRepoProvider) {
    this.failureReasonRepoProvider = failureReasonRepoProvider;
  }

  @Override
  public final GetFailureReasonUsecase get() {
    // Nothing is cached here, so two calls give two distinct use cases; whether they share a
    // repository depends only on the supplied provider.
    return new GetFailureReasonUsecase(failureReasonRepoProvider.get());
  }
}
