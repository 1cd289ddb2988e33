/*
 * Dagger module that declares no bindings, so installing it adds nothing to a component's graph.
 */
package app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Withdraw.di

import dagger.Module

@Module
abstract class WithdrawViewModelModule {
}
