/*
 * Query that the implementer answers with whether new statistics have loaded.
 */
package app.delivery.driver.Interfaces

interface IIsLoadedNewStatistics {
    fun isNewStatisticsLoaded():Boolean
}
