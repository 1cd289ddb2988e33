/*
 * Dagger scope: bindings marked with it get one instance per ChangePassComponent.
 */
package app.delivery.driver.features.Main.Profile.Setting.EditPass.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ChangePassScope
