/*
 * Hands the listener the whole RemoveStopModel rather than a bare stop id.
 */
package app.delivery.driver.Interfaces

import app.delivery.driver.Model.RemoveStopModel

/** Told of a stop taken off its route ("driver:stop:removed"). */
interface IStopRemovedListener {
    fun onStopRemoved(model: RemoveStopModel)
}
