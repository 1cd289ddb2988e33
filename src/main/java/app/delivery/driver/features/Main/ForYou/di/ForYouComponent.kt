/*
 * Declares a Dagger subcomponent, bound to ForYouScope, that injects dependencies into
 * ForYouFragment.
 */
package app.delivery.driver.features.Main.ForYou.di

import app.delivery.driver.features.Main.ForYou.View.ForYouFragment

import dagger.Subcomponent

@Subcomponent
@ForYouScope
interface ForYouComponent {

    /**
     * Fragment injector
     */
    fun inject(forYouFragment: ForYouFragment)
}
