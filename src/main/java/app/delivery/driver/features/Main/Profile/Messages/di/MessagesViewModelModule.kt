/*
 * A Dagger module that currently declares no bindings.
 */
package app.delivery.driver.features.Main.Profile.Messages.di

import dagger.Module

@Module
abstract class MessagesViewModelModule {

}
