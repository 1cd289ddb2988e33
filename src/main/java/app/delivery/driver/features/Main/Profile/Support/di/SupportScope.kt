/*
 * Runtime-retained scope annotation that ties scoped bindings to one SupportComponent instance.
 */
package app.delivery.driver.features.Main.Profile.Support.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SupportScope
