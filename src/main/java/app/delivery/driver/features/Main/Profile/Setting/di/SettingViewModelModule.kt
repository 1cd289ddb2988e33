/*
 * Dagger module for the settings feature; it declares no bindings.
 */
package app.delivery.driver.features.Main.Profile.Setting.di

import dagger.Module

@Module
abstract class SettingViewModelModule
