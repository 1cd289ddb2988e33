/*
 * Runtime-retained Dagger scope annotation that ties bindings to the bank account subcomponent.
 */
package app.delivery.driver.features.Main.Profile.Setting.BankAccount.di

import kotlin.annotation.AnnotationRetention

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BankAccountScope
