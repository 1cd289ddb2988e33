/*
 * Query that the implementer answers with whether the drop-off is done.
 */
package app.delivery.driver.Interfaces

interface IGetDoneDropoffProgress {
    fun isDropoffDone():Boolean
}
