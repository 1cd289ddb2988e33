/*
 * Dagger subcomponent under the wallet scope that injects WalletFragment's dependencies.
 */
package app.delivery.driver.features.Main.Profile.Wallet.di

import app.delivery.driver.features.Main.Profile.Wallet.View.WalletFragment
import dagger.Subcomponent

@WalletScope
@Subcomponent
interface WalletComponent{
    fun inject(walletFragment: WalletFragment)
}
