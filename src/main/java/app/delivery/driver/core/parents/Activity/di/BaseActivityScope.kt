package app.delivery.driver.core.parents.Activity.di

import javax.inject.Scope

/**
 * Bindings with this scope live once per BaseActivityComponent instance.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseActivityScope
