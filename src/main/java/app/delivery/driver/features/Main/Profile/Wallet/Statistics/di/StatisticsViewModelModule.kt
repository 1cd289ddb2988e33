/*
 * Dagger module for the statistics feature; it declares no bindings or providers.
 */
package app.delivery.driver.features.Main.Profile.Wallet.Statistics.di

import dagger.Module

@Module
abstract class StatisticsViewModelModule
