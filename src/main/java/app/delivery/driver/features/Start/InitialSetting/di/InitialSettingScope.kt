/*
 * Defines the Dagger scope that ties scoped bindings to one InitialSettingComponent.
 */
package app.delivery.driver.features.Start.InitialSetting.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class InitialSettingScope
