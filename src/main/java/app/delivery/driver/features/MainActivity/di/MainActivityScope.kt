/*
 * Dagger scope for bindings that live as long as one MainActivityComponent.
 */
package app.delivery.driver.features.MainActivity.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MainActivityScope {
}
