/*
 * Dagger subcomponent tied to BankAccountScope whose only job is injecting dependencies into
 * BankAccountFragment.
 */
package app.delivery.driver.features.Main.Profile.Setting.BankAccount.di

import app.delivery.driver.features.Main.Profile.Setting.BankAccount.View.BankAccountFragment

import dagger.Subcomponent

@BankAccountScope
@Subcomponent
interface BankAccountComponent {

    fun inject(bankAccountFragment: BankAccountFragment)
}
