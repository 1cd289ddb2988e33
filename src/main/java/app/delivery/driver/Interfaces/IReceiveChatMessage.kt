/*
 * Delivers each incoming message whole as a ChatMessageModel, one call per message.
 */
package app.delivery.driver.Interfaces

import app.delivery.driver.Model.ChatMessageModel

/** Told of each chat message a customer sends ("driver:chat:new-message"). */
interface IReceiveChatMessage {
    fun receive(model: ChatMessageModel)
}
