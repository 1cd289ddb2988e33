/*
 * Dagger module that declares no bindings or providers.
 */
package app.delivery.driver.features.Main.Profile.Wallet.Transaction.di

import dagger.Module

@Module
abstract class TransactionViewModelModule {


}
