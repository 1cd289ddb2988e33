/*
 * Runtime-retained Dagger scope annotation, applied to SplashComponent to scope its bindings.
 */
package app.delivery.driver.features.Start.Splash.di

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SplashScope
