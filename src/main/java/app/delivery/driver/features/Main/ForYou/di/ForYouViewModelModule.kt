package app.delivery.driver.features.Main.ForYou.di

import dagger.Module

/**
 * View model module
 */
@Module
abstract class ForYouViewModelModule
