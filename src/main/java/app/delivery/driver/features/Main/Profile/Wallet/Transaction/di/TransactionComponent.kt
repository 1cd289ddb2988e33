/*
 * Dagger subcomponent bound to TransactionScope that injects dependencies into a
 * TransactionFragment through its inject method.
 */
package app.delivery.driver.features.Main.Profile.Wallet.Transaction.di

import app.delivery.driver.features.Main.Profile.Wallet.Transaction.View.TransactionFragment
import dagger.Subcomponent

@TransactionScope
@Subcomponent()
interface TransactionComponent {
    fun inject(fragment: TransactionFragment)
}
