/*
 * Wraps socket.io's IO.socket so that callers get a CustomSocket; Options is IO.Options under this
 * name.
 */
package app.delivery.driver.core.Socket

import io.socket.client.IO
import java.util.logging.Logger

/**
 * The app's entry to socket.io (io.socket:socket.io-client): builds a CustomSocket for the
 * realtime server's URL with the given options.
 */
object CustomIo {

    /**
     * EventRouter shares this logger and logs its dropped events here.
     */
    @JvmField
    val logger: Logger = Logger.getLogger(CustomIo::class.java.name)

    /** query, callFactory, webSocketFactory, forceNew and transports, as IO.Options has them. */
    class Options : IO.Options()

    /**
     * IO.socket reuses a manager for the same URL unless the options ask for a new one, for
     * example with forceNew.
     */
    fun socket(url: String, options: Options): CustomSocket {
        logger.fine("socket for $url")
        return CustomSocket(IO.socket(url, options))
    }
}
