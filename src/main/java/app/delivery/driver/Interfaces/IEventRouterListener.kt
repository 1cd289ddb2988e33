/*
 * One callback with no arguments: the listener learns only that the link is back, not what
 * changed.
 */
package app.delivery.driver.Interfaces

/** Told when the realtime connection comes back after a drop. */
interface IEventRouterListener {
    fun onEvent()
}
