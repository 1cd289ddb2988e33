/*
 * Keeps the default OkHttp factories and hands each new value straight to IO. Sockets built later
 * without factories of their own use them.
 */
package app.delivery.driver.core.Socket

import io.socket.client.IO
import okhttp3.Call
import okhttp3.WebSocket

/**
 * The OkHttp factories every socket manager falls back to when its options name none
 * (socket.io-client keeps them package-private; IO's setters reach them).
 */
object CustomManager {

    /**
     * Reading it returns the last value set here, not a value read back from IO.
     */
    var defaultWebSocketFactory: WebSocket.Factory? = null
        set(value) {
            field = value
            IO.setDefaultOkHttpWebSocketFactory(value)
        }

    var defaultCallFactory: Call.Factory? = null
        set(value) {
            field = value
            IO.setDefaultOkHttpCallFactory(value)
        }
}
