/*
 * Dagger module for this feature; its abstract class body declares no bindings.
 */
package app.delivery.driver.features.Main.Profile.Setting.EditPass.di

import dagger.Module

@Module
abstract class ChangePassViewModelModule {
}
