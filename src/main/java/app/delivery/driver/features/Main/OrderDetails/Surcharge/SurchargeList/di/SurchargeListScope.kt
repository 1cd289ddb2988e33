/*
 * Custom Dagger scope, kept at runtime, that SurchargeListComponent is annotated with.
 */
package app.delivery.driver.features.Main.OrderDetails.Surcharge.SurchargeList.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SurchargeListScope
