/*
 * Supplies DefaultEventService instances by pulling a controller and a local driver repository
 * from two injected providers. The factory holds no other state.
 */
package app.delivery.driver.core.Socket.EventRouter;

import app.delivery.driver.Controller.DefaultEventController;
import app.delivery.driver.Repository.Driver.DriverLocalRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultEventService_Factory implements Factory<DefaultEventService> {
  public final Provider<DefaultEventController> controllerProvider;

  public final Provider<DriverLocalRepo> repoProvider;

  public DefaultEventService_Factory(dagger.internal.Provider<DefaultEventController> controllerProvider,
      dagger.internal.Provider<DriverLocalRepo> repoProvider) {
    this.controllerProvider = controllerProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public DefaultEventService get() {
    return new DefaultEventService(controllerProvider.get(), repoProvider.get());
  }
}
