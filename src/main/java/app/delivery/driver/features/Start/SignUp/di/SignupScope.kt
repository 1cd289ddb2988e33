/*
 * Scope annotation, kept at runtime, that ties bindings to one SignupComponent's lifetime.
 */
package app.delivery.driver.features.Start.SignUp.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SignupScope
