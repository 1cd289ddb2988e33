/*
 * Empty Dagger module; it provides no wallet bindings.
 */
package app.delivery.driver.features.Main.Profile.Wallet.di

import dagger.Module

@Module
abstract class WalletViewModelModule
