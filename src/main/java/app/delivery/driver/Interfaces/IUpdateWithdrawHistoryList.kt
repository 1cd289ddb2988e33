/*
 * Signal with no arguments, telling the implementer to update its withdraw history list.
 */
package app.delivery.driver.Interfaces

interface IUpdateWithdrawHistoryList {
    fun updateWithdrawHistoryList()
}
