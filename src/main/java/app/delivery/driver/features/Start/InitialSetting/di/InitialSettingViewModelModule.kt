/*
 * Declares an empty abstract Dagger module that contributes no bindings.
 */
package app.delivery.driver.features.Start.InitialSetting.di

import dagger.Module

@Suppress("unused")
@Module
abstract class InitialSettingViewModelModule {

}
