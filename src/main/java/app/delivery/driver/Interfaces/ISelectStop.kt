/*
 * Callback that passes the selected stop as a plain string.
 */
package app.delivery.driver.Interfaces

interface ISelectStop {
    fun onStopSelected(item: String)
}
