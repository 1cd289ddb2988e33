/*
 * Dagger subcomponent, scoped by AddBalanceScope, that field-injects dependencies into
 * AddBalanceDialog.
 */
package app.delivery.driver.features.Main.AddBalance.di

import app.delivery.driver.features.Main.AddBalance.View.AddBalanceDialog

import dagger.Subcomponent

@Subcomponent
@AddBalanceScope
interface AddBalanceComponent {
    fun inject(dialog: AddBalanceDialog)
}
