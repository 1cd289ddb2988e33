/*
 * Dagger subcomponent, tied to AboutUsScope, that injects AboutUsFragment from
 * AboutUsViewModelModule plus any bindings inherited from its parent component.
 */
package app.delivery.driver.features.Main.Profile.AboutUs.di

import app.delivery.driver.features.Main.Profile.AboutUs.View.AboutUsFragment

import dagger.Subcomponent

@AboutUsScope
@Subcomponent(modules = [AboutUsViewModelModule::class])
interface AboutUsComponent {

    /**
     * The fragment's fields are filled from AboutUsViewModelModule.
     */
    fun inject(fragment: AboutUsFragment)
}
