/*
 * Dagger subcomponent that injects a WithdrawDialog's members, keeping one instance of each
 * WithdrawScope-annotated binding per component.
 */
package app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Withdraw.di

import app.delivery.driver.features.Main.Profile.Wallet.WithdrawHistory.Withdraw.view.WithdrawDialog
import dagger.Subcomponent

@WithdrawScope
@Subcomponent
interface WithdrawComponent {

    fun inject(dialog: WithdrawDialog)
}
