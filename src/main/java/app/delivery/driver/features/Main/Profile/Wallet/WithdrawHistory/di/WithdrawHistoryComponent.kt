/*
 * Dagger subcomponent, in the withdraw history scope, that injects dependencies into
 * WithdrawHistoryFragment.
 */
package app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.di

import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.View.WithdrawHistoryFragment
import dagger.Subcomponent

@WithdrawHistoryScope
@Subcomponent
interface WithdrawHistoryComponent {
    fun inject(fragment: WithdrawHistoryFragment)
}
