/*
 * Dagger factory that keeps the RTPModule it was built with and answers each get call by
 * constructing a StopController directly.
 */
package app.delivery.driver.core.di.SocketModule;

import app.delivery.driver.Controller.StopController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger 2 Factory for RTPModule that provides StopController.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RTPModule_ProvideStopControllerFactory implements Factory<StopController> {
    public final RTPModule module;

    public RTPModule_ProvideStopControllerFactory(RTPModule module) {
        this.module = module;
    }

    @Override
    public final StopController get() {
        // A new StopController is made on each call, so two calls never share one object.
        return new StopController();
    }
}
