/*
 * Reacts to a restored realtime connection. onReconnect starts a background reload of the offered
 * orders, then tells each registered reconnect listener.
 */
package app.delivery.driver.Controller

import app.delivery.driver.Interfaces.IEventRouterListener
import app.delivery.driver.features.Main.ForYou.UseCase.ForYouOrderListUsecase
import java.util.HashMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The listeners told when the realtime connection comes back, keyed by id plus "_reconnect".
 * Events sent while the connection was down are lost, so the offered orders are fetched again.
 */
class DefaultEventController(private val forYouOrderListUsecase: ForYouOrderListUsecase) {

    val reconnectListeners = HashMap<String, IEventRouterListener?>()

    fun onReconnect() {
        // launch returns at once, so the listeners are told before the reload finishes.
        GlobalScope.launch { forYouOrderListUsecase.getOrders() }
        // Null entries are skipped.
        reconnectListeners.values.toList().forEach { it?.onEvent() }
    }
}
