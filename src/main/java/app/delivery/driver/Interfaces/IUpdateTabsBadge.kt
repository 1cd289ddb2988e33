/*
 * Sets an integer badge count on each of three tabs, A, B and C.
 */
package app.delivery.driver.Interfaces

interface IUpdateTabsBadge {
    fun updateTabsBadgeA(count:Int)
    fun updateTabsBadgeB(count:Int)
    fun updateTabsBadgeC(count:Int)
}
