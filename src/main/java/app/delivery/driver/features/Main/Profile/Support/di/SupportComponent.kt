/*
 * Declares a Dagger subcomponent, bound to SupportScope, that injects SupportFragment.
 */
package app.delivery.driver.features.Main.Profile.Support.di

import app.delivery.driver.features.Main.Profile.Support.View.SupportFragment
import dagger.Subcomponent

@SupportScope
@Subcomponent()
interface SupportComponent {
    fun inject(fragment: SupportFragment)
}
