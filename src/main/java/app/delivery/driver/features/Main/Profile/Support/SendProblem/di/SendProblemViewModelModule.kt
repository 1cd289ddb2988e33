/*
 * Abstract Dagger module class that declares no bindings.
 */
package app.delivery.driver.features.Main.Profile.Support.SendProblem.di

import dagger.Module

@Module
abstract class SendProblemViewModelModule {


}
