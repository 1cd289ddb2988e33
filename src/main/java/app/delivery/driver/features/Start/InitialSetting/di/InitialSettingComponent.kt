/*
 * Declares a Dagger subcomponent in InitialSettingScope that injects dependencies into
 * InitialSettingFragment.
 */
package app.delivery.driver.features.Start.InitialSetting.di

import app.delivery.driver.features.Start.InitialSetting.View.InitialSettingFragment
import dagger.Subcomponent

@InitialSettingScope
@Subcomponent()
interface InitialSettingComponent {
    fun inject(fragment: InitialSettingFragment)
}
