/*
 * Forwards connect, disconnect and event subscriptions to one socket.io Socket, and manager-level
 * events to the Manager behind it through io().
 */
package app.delivery.driver.core.Socket

import io.socket.client.Socket
import io.socket.emitter.Emitter

/**
 * The realtime connection: one socket.io socket, with the calls the app makes on it.
 */
class CustomSocket(private val socket: Socket) {

    /**
     * True from connect() until disconnect(): connected, or still connecting or reconnecting. So a
     * socket that is on its way is neither connected twice nor left to connect after disconnect.
     */
    val isConnected: Boolean
        get() = socket.isActive

    fun connect() {
        socket.connect()
    }

    fun disconnect() {
        socket.disconnect()
    }

    /**
     * Listeners add up: calling on twice for the same event registers both.
     */
    fun on(event: String, listener: Emitter.Listener) {
        socket.on(event, listener)
    }

    /**
     * Removes every listener of that event, not just one.
     */
    fun off(event: String) {
        socket.off(event)
    }

    /** Events of the connection itself (reconnect), which its manager emits. */
    fun onManager(event: String, listener: Emitter.Listener) {
        // Registers on the Manager rather than the socket. offManager removes every listener it
        // holds for that event.
        socket.io().on(event, listener)
    }

    fun offManager(event: String) {
        socket.io().off(event)
    }
}
