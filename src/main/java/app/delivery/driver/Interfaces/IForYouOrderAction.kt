/*
 * Callbacks for "for you" orders keyed by string id: open, accept, reject with a string position,
 * and update with a name, plus a check for whether the feature is enabled.
 */
package app.delivery.driver.Interfaces

interface IForYouOrderAction {
    fun onForYouOrderOpened(id: String)
    fun onForYouOrderAccepted(id: String)
    fun onForYouOrderRejected(id: String, position: String)
    fun isForYouOrderEnabled(): Boolean
    fun onForYouOrderUpdated(name: String, id: String)
}
