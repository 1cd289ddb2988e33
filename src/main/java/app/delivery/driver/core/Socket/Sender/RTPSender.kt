/*
 * Implements AppRTPRepo on a CustomSocket: start connects and stop disconnects only when the
 * connection state calls for it, while reconnect always just disconnects.
 */
package app.delivery.driver.core.Socket.Sender

import app.delivery.driver.Repository.App.AppRTPRepo
import app.delivery.driver.core.Socket.CustomSocket

class RTPSender(private val socket: CustomSocket) : AppRTPRepo {

    override fun startRealtime() {
        if (!socket.isConnected) {
            socket.connect()
        }
    }

    override fun stopRealtime() {
        if (socket.isConnected) {
            socket.disconnect()
        }
    }

    override fun reconnectRealtime() {
        socket.disconnect()
    }
}
