/*
 * Dagger subcomponent scoped by EditEmailScope that injects dependencies into an EditEmailDialog.
 */
package app.delivery.driver.features.Main.Profile.Setting.EditEmail.di

import app.delivery.driver.features.Main.Profile.Setting.EditEmail.View.EditEmailDialog

import dagger.Subcomponent

@Subcomponent
@EditEmailScope
interface EditEmailComponent {

    fun inject(dialog: EditEmailDialog)
}
