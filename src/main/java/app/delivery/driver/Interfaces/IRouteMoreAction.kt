/*
 * Callback with no arguments, fired when the complete-route control is clicked.
 */
package app.delivery.driver.Interfaces

interface IRouteMoreAction {
    fun onCompleteRouteClick()
}
