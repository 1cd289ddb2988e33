/*
 * Passes seen-message events to the callback only when their orderId, read as text, matches this
 * listener's order.
 */
package app.delivery.driver.features.Main.OrderDetails.Chat.Usecase

import app.delivery.driver.Interfaces.ISeenChatMessage

import java.util.HashMap

class OrderSeenChatMessageListener(
    private val orderId: String,
    private val callback: (HashMap<*, *>) -> Unit
) : ISeenChatMessage {


    override fun onChatMessageSeen(args: HashMap<*, *>) {
        val id = args["orderId"].toString()
        if (id == orderId)
            callback.invoke(args)
    }
}
