/*
 * Empty Dagger module; it provides no profile bindings.
 */
package app.delivery.driver.features.Main.Profile.di

import dagger.Module

@Module
abstract class ProfileViewModelModule
