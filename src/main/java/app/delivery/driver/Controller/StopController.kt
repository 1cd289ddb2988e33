/*
 * Sends stop events to listeners kept in one map of mixed types, choosing each listener by the
 * interface it implements.
 */
package app.delivery.driver.Controller

import app.delivery.driver.Interfaces.IStopInfoUpdatedListener
import app.delivery.driver.Interfaces.IStopRemovedListener
import app.delivery.driver.Model.RemoveStopModel
import java.util.HashMap

/** The listeners of stop events, keyed by screen plus "_stopInfoUpdated" or "_stopRemoved". */
class StopController {

    val stopListeners = HashMap<String, Any>()

    fun onStopUpdated(stopId: String) =
        stopListeners.values.filterIsInstance<IStopInfoUpdatedListener>().forEach { it.onStopInfoUpdated(stopId) }

    fun onStopRemoved(model: RemoveStopModel) =
        stopListeners.values.filterIsInstance<IStopRemovedListener>().forEach { it.onStopRemoved(model) }
}
