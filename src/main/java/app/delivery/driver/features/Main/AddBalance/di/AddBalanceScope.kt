/*
 * Custom Dagger scope annotation, kept at runtime, for AddBalance bindings.
 */
package app.delivery.driver.features.Main.AddBalance.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AddBalanceScope
