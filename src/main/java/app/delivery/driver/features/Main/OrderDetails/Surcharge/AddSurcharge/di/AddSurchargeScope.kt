/*
 * Dagger scope annotation, kept at runtime, for bindings shared within AddSurchargeComponent.
 */
package app.delivery.driver.features.Main.OrderDetails.Surcharge.AddSurcharge.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AddSurchargeScope
