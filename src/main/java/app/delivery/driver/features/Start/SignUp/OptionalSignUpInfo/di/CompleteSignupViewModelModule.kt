/*
 * Dagger module for the complete-signup flow; it declares no bindings.
 */
package app.delivery.driver.features.Start.SignUp.OptionalSignUpInfo.di

import dagger.Module

@Module
abstract class CompleteSignupViewModelModule {
}
