/*
 * Declares the timestamp formatting operations that GregorianCalendar implements and the schedule
 * label helpers call.
 */
package app.delivery.driver.core.Date

interface QCalendar {

    fun formatDateTime(timestamp: Long): String

    fun formatWithPattern(pattern: String,timestamp: Long): String

    fun formatRange(start_timestamp: Long, stop_timestamp: Long): String
}
