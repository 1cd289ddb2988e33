/*
 * The seen event arrives as an untyped HashMap, so the listener reads its keys itself.
 */
package app.delivery.driver.Interfaces

import java.util.HashMap

/** Told when the customer has seen the driver's messages ("driver:chat:message-seen"). */
interface ISeenChatMessage {
    fun onChatMessageSeen(args: HashMap<*, *>)
}
