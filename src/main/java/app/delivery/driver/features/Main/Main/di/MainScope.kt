/*
 * Dagger scope annotation, kept at runtime, used to scope MainComponent.
 */
package app.delivery.driver.features.Main.Main.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MainScope
