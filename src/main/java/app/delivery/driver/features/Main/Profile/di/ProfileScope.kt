/*
 * Runtime-retained Dagger scope annotation that marks profile-level bindings.
 */
package app.delivery.driver.features.Main.Profile.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ProfileScope
