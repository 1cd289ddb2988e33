/*
 * Dagger module for bank account view models; it declares no bindings.
 */
package app.delivery.driver.features.Main.Profile.Setting.BankAccount.di

import dagger.Module

@Module
abstract class BankAccountViewModelModule {

}
