/*
 * Runtime-retained Dagger scope annotation for bindings held once per OrderDetailsComponent.
 */
package app.delivery.driver.features.Main.OrderDetails.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class OrderDetailsScope
