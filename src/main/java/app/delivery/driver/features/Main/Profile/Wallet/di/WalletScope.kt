/*
 * Runtime-retained Dagger scope annotation that marks wallet-level bindings.
 */
package app.delivery.driver.features.Main.Profile.Wallet.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class WalletScope
