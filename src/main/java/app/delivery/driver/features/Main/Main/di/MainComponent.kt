/*
 * Declares the Dagger subcomponent, in MainScope, that injects MainFragment.
 */
package app.delivery.driver.features.Main.Main.di

import app.delivery.driver.features.Main.Main.View.MainFragment
import dagger.Subcomponent

@MainScope
@Subcomponent
interface MainComponent {
    fun inject(mainFragment: MainFragment)
}
