/*
 * Abstract Dagger module that declares no bindings of its own.
 */
package app.delivery.driver.features.Main.AddBalance.di

import dagger.Module

@Module
abstract class AddBalanceViewModelModule
