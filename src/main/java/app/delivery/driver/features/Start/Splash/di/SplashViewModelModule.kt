/*
 * Empty Dagger module for the splash screen that declares no bindings.
 */
package app.delivery.driver.features.Start.Splash.di

import dagger.Module

@Module
abstract class SplashViewModelModule
