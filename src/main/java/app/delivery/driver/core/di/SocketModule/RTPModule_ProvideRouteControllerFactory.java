/*
 * Dagger factory that keeps the RTPModule it was built with and answers each get call by
 * constructing a RouteController directly.
 */
package app.delivery.driver.core.di.SocketModule;

import app.delivery.driver.Controller.RouteController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger 2 Factory for RTPModule that provides RouteController.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RTPModule_ProvideRouteControllerFactory implements Factory<RouteController> {
    public final RTPModule module;

    public RTPModule_ProvideRouteControllerFactory(RTPModule module) {
        this.module = module;
    }

    @Override
    public final RouteController get() {
        // A new RouteController is made on each call, so two calls never return the same object.
        return new RouteController();
    }
}
