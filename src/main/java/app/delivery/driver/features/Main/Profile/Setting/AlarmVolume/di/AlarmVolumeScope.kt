/*
 * A custom Dagger scope, kept at runtime, used by AlarmVolumeComponent.
 */
package app.delivery.driver.features.Main.Profile.Setting.AlarmVolume.di

import javax.inject.Scope

@Scope()
@Retention(AnnotationRetention.RUNTIME)
annotation class AlarmVolumeScope
