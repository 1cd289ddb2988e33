/*
 * Dagger subcomponent under the profile scope that injects ProfileFragment's dependencies.
 */
package app.delivery.driver.features.Main.Profile.di

import app.delivery.driver.features.Main.Profile.View.ProfileFragment
import dagger.Subcomponent

@ProfileScope
@Subcomponent
interface ProfileComponent{
    fun inject(profileFragment: ProfileFragment)
}
