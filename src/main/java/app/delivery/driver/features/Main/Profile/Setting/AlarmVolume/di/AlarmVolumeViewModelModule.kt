/*
 * An abstract Dagger module that declares no bindings.
 */
package app.delivery.driver.features.Main.Profile.Setting.AlarmVolume.di

import dagger.Module

@Module
abstract class AlarmVolumeViewModelModule {

}
