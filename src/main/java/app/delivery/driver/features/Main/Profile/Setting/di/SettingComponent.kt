/*
 * Declares the Dagger subcomponent, under its own scope, that injects dependencies into
 * SettingFragment.
 */
package app.delivery.driver.features.Main.Profile.Setting.di

import app.delivery.driver.features.Main.Profile.Setting.View.SettingFragment

import dagger.Subcomponent

@SettingScope
@Subcomponent
interface SettingComponent {
    fun inject(settingFragment: SettingFragment)
}
