/*
 * Dagger subcomponent, scoped by CompleteSignupScope, whose inject method fills dependencies into
 * a CompleteSignupFragment.
 */
package app.delivery.driver.features.Start.SignUp.OptionalSignUpInfo.di

import app.delivery.driver.features.Start.SignUp.OptionalSignUpInfo.View.CompleteSignupFragment
import dagger.Subcomponent

@CompleteSignupScope
@Subcomponent
interface CompleteSignupComponent {
    fun inject(fragment: CompleteSignupFragment)
}
