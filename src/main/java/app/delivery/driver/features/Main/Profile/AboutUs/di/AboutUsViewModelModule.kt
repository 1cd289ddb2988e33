/*
 * Empty Dagger module listed by AboutUsComponent; it contributes no bindings.
 */
package app.delivery.driver.features.Main.Profile.AboutUs.di

import dagger.Module

@Module
abstract class AboutUsViewModelModule
