/*
 * Dagger subcomponent in ChangePassScope that injects fields of ChangePassDialog.
 */
package app.delivery.driver.features.Main.Profile.Setting.EditPass.di

import app.delivery.driver.features.Main.Profile.Setting.EditPass.View.ChangePassDialog

import dagger.Subcomponent

@ChangePassScope
@Subcomponent
interface ChangePassComponent {
    fun inject(dialog: ChangePassDialog)
}
