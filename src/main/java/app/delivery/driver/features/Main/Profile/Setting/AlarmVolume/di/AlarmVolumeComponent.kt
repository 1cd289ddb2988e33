/*
 * A Dagger subcomponent in AlarmVolumeScope; its inject method fills the dependencies of an
 * AlarmFragment.
 */
package app.delivery.driver.features.Main.Profile.Setting.AlarmVolume.di

import app.delivery.driver.features.Main.Profile.Setting.AlarmVolume.View.AlarmFragment

import dagger.Subcomponent

@AlarmVolumeScope
@Subcomponent()
interface AlarmVolumeComponent {
    fun inject(fragment: AlarmFragment)

}
