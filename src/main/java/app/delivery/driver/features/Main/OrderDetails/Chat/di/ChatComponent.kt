/*
 * Dagger subcomponent in the chat scope that injects fields of a ChatFragment.
 */
package app.delivery.driver.features.Main.OrderDetails.Chat.di

import app.delivery.driver.features.Main.OrderDetails.Chat.View.ChatFragment
import dagger.Subcomponent

@ChatScope
@Subcomponent
interface ChatComponent {
    fun inject(fragment: ChatFragment)
}
