package app.delivery.driver.features.Start.SupportBeforeLogin.di

import javax.inject.Scope

/**
 * Bindings with this scope live once per SupportBeforeLoginComponent instance.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SupportBeforeLoginScope
