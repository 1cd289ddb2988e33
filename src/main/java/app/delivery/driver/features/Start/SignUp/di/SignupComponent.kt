/*
 * Dagger subcomponent, scoped by SignupScope, that injects dependencies into a SignupFragment.
 */
package app.delivery.driver.features.Start.SignUp.di

import app.delivery.driver.features.Start.SignUp.View.SignupFragment
import dagger.Subcomponent

@SignupScope
@Subcomponent
interface SignupComponent {
    fun inject(target: SignupFragment)
}
