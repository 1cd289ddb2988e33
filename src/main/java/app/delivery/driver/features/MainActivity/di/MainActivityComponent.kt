/*
 * Dagger subcomponent for MainActivity: its builder takes a MainActivityModule, build() yields a
 * component that injects the activity, and getMap returns the Map binding, kept per component by
 * its scope.
 */
package app.delivery.driver.features.MainActivity.di

import app.delivery.driver.core.Map.Map
import app.delivery.driver.features.MainActivity.View.MainActivity
import dagger.Subcomponent

@MainActivityScope
@Subcomponent(modules = [MainActivityModule::class, MainActivityViewModelModule::class])
interface MainActivityComponent {
    @Subcomponent.Builder
    interface Builder {
        fun mainActivityModule(mainActivityModule: MainActivityModule): Builder

        fun build(): MainActivityComponent
    }

    fun inject(mainActivity: MainActivity)

    fun getMap(): Map
}
