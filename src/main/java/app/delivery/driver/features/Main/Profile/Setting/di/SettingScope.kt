/*
 * Dagger scope annotation marking objects kept for SettingComponent's lifetime.
 */
package app.delivery.driver.features.Main.Profile.Setting.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SettingScope
