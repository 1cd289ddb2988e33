/*
 * A Dagger subcomponent whose inject fills SupportBeforeLoginFragment's injected members, with
 * bindings kept per component under SupportBeforeLoginScope.
 */
package app.delivery.driver.features.Start.SupportBeforeLogin.di

import app.delivery.driver.features.Start.SupportBeforeLogin.View.SupportBeforeLoginFragment

import dagger.Subcomponent

@SupportBeforeLoginScope
@Subcomponent
interface SupportBeforeLoginComponent {
    fun inject(fragment: SupportBeforeLoginFragment)
}
