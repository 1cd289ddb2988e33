/*
 * Dagger scope whose bindings exist once per AboutUsComponent instance.
 */
package app.delivery.driver.features.Main.Profile.AboutUs.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AboutUsScope
