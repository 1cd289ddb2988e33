/*
 * Dagger scope annotation, kept at runtime, marking CompleteSignupComponent.
 */
package app.delivery.driver.features.Start.SignUp.OptionalSignUpInfo.di

import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class CompleteSignupScope
