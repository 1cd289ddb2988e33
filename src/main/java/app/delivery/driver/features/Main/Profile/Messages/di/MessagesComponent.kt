/*
 * A Dagger subcomponent, bound to MessagesScope, that injects dependencies into a
 * MessagesFragment.
 */
package app.delivery.driver.features.Main.Profile.Messages.di

import app.delivery.driver.features.Main.Profile.Messages.View.MessagesFragment

import dagger.Subcomponent

    @MessagesScope
    @Subcomponent()
    interface MessagesComponent{
        fun inject(messagesFragment : MessagesFragment)
    }
