/*
 * Dagger subcomponent under the sign-in scope that injects dependencies into a SignInFragment.
 */
package app.delivery.driver.features.Start.SignIn.di

import app.delivery.driver.features.Start.SignIn.View.SignInFragment

import dagger.Subcomponent

@SignInScope
@Subcomponent
interface SignInComponent {
    fun inject(signInFragment: SignInFragment)
}
