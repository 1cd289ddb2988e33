/*
 * Binds the application as Context and exposes one UserConfig, built from SharedPreferences, under
 * three repository interfaces.
 */
package app.delivery.driver.core.di

import android.content.Context
import android.content.SharedPreferences

import app.delivery.driver.AndroidApplication
import app.delivery.driver.Repository.App.AppLocalRepo
import app.delivery.driver.Repository.Auth.AuthLocalRepo
import app.delivery.driver.Repository.Driver.DriverLocalRepo
import app.delivery.driver.core.Utils.UserConfig

import dagger.Module
import dagger.Provides

/**
 * The application and its stored settings. The three local repositories are one UserConfig over
 * the app's preferences.
 */
@Module
class ApplicationModule(@JvmField val application: AndroidApplication) {

    /**
     * Anything that asks for a plain Context gets the application-wide one, never an activity.
     */
    @Provides
    fun provideApplicationContext(): Context = application

    /**
     * SharedPreferences is not provided by this module, so another module in the graph must bind
     * it.
     */
    @Provides
    fun provideUserConfig(prefs: SharedPreferences): UserConfig = UserConfig(prefs)

    /**
     * The three repository providers return the UserConfig they receive. None of the providers is
     * scoped, so each request calls provideUserConfig again and wraps the preferences in a new
     * UserConfig.
     */
    @Provides
    fun provideAuthLocalRepo(userConfig: UserConfig): AuthLocalRepo = userConfig

    @Provides
    fun provideAppLocalRepo(userConfig: UserConfig): AppLocalRepo = userConfig

    @Provides
    fun provideDriverLocalRepo(userConfig: UserConfig): DriverLocalRepo = userConfig
}
