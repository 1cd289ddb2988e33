/*
 * Dagger scope annotation: each binding marked with it has one instance per SendProblemComponent.
 */
package app.delivery.driver.features.Main.Profile.Support.SendProblem.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SendProblemScope
