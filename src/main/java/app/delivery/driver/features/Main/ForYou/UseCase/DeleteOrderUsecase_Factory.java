/*
 * Creates DeleteOrderUsecase instances for injection from a single ForYouOrderListService
 * provider. The constructor keeps that provider, and get() reads from it later.
 */
package app.delivery.driver.features.Main.ForYou.UseCase;

import app.delivery.driver.core.di.DatabaseModule.ForYouOrderListService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteOrderUsecase_Factory implements Factory<DeleteOrderUsecase> {
  public final Provider<ForYouOrderListService> serviceProvider;

  public DeleteOrderUsecase_Factory(dagger.internal.Provider<ForYouOrderListService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DeleteOrderUsecase get() {
    // The provider is asked again on every call, and each call returns a new use case wrapping
    // whatever service it hands back.
    return new DeleteOrderUsecase(serviceProvider.get());
  }
}
