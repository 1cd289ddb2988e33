/*
 * Dagger factory that keeps the RTPModule it was built with and answers each get call by
 * constructing an OrderController directly.
 */
package app.delivery.driver.core.di.SocketModule;

import app.delivery.driver.Controller.OrderController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger 2 Factory for RTPModule that provides OrderController.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RTPModule_ProvideOrderControllerFactory implements Factory<OrderController> {
    public final RTPModule module;

    public RTPModule_ProvideOrderControllerFactory(RTPModule module) {
        this.module = module;
    }

    @Override
    public final OrderController get() {
        // A new OrderController is made on each call, so two calls never return the same object.
        return new OrderController();
    }
}
