/*
 * Dagger subcomponent that injects dependencies into SplashFragment under SplashScope.
 */
package app.delivery.driver.features.Start.Splash.di

import app.delivery.driver.features.Start.Splash.View.SplashFragment

import dagger.Subcomponent

@Subcomponent
@SplashScope
interface SplashComponent {
    fun inject(fragment: SplashFragment)
}
