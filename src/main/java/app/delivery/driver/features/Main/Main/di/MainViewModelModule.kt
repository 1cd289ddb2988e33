/*
 * Declares a Dagger module for the main screen that contributes no bindings.
 */
package app.delivery.driver.features.Main.Main.di

import dagger.Module

@Module
abstract class MainViewModelModule
