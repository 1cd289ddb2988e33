/*
 * Callback that reports a clicked date unit by its string value.
 */
package app.delivery.driver.Interfaces

interface IDateUnitClicked {
    fun onDateUnitClicked(value: String)
}
