/*
 * Empty Dagger module whose instance is passed to
 * SharedPreferencesModule_ProvideSharedPreferencesFactory.
 */
package app.delivery.driver.core.di.SharedPreferencesModule

import dagger.Module

@Module
class SharedPreferencesModule
