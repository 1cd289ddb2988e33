/*
 * Stores reconnect callbacks in the controller's shared reconnectListeners map, keyed by the event
 * name plus "_reconnect", for the controller to fire later.
 */
package app.delivery.driver.core.Socket.EventRouter

import app.delivery.driver.Controller.DefaultEventController
import app.delivery.driver.Interfaces.IEventRouterListener
import app.delivery.driver.Repository.Driver.DriverLocalRepo

class DefaultEventService(
    private val defaultEventController: DefaultEventController,
    private val driverLocalRepo: DriverLocalRepo
) {
    fun listenToReconnect(event: String, listenAlways: Boolean, runnable: (data: String) -> Unit) {
        if (defaultEventController.reconnectListeners[event + "_reconnect"] != null) {
            defaultEventController.reconnectListeners[event + "_reconnect"] = null
        }
        // A later call for the same event replaces this listener, so one stays per key; it passes
        // an empty string, and without listenAlways it runs only while the stored status is
        // "driverOn".
        defaultEventController.reconnectListeners[event + "_reconnect"] = object : IEventRouterListener {
            override fun onEvent() {
                if (listenAlways) {
                    runnable("")
                } else if (driverLocalRepo.status == "driverOn") {
                    runnable("")
                }
            }
        }
    }
}
