/*
 * Dagger scope annotation, kept at runtime, that marks SignInComponent and its scoped bindings.
 */
package app.delivery.driver.features.Start.SignIn.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SignInScope
