/*
 * Formats epoch-millisecond timestamps as short day-month dates and 24-hour times, implementing
 * QCalendar. formatWithPattern and formatRange ask DateUtils for a relative span at day
 * granularity against the current clock. When that span is Today, Tomorrow or Yesterday, they show
 * the word in place of the date. Every method builds its formatters per call, so calls share no
 * state.
 */
package app.delivery.driver.core.Date

import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Date

class GregorianCalendar:QCalendar {
    override fun formatDateTime(timestamp: Long): String {
        val date = Date(timestamp)
        val sdfDate = SimpleDateFormat("dd MMM")
        val strDate:String  = sdfDate.format(date)

        val sdfTime = SimpleDateFormat("HH:mm")
        // DateFormat.format accepts a Long as milliseconds, so this matches formatting the Date; a
        // timestamp at 14:30 on 5 March gives "05 Mar 14:30".
        val strTime:String = sdfTime.format(timestamp)

        return "$strDate $strTime"
    }

    override fun formatWithPattern(pattern: String, timestamp: Long): String {

        // Only this exact pattern gets the relative-day treatment, e.g. today at 09:15 returns
        // "Today 09:15" and a day next week returns "12 Mar 09:15"; any other pattern is applied
        // as given.
        if(pattern=="dd MMM HH:mm") {
            val text = DateUtils.getRelativeTimeSpanString(
                timestamp,
                System.currentTimeMillis(),
                DateUtils.DAY_IN_MILLIS,
                DateUtils.FORMAT_ABBREV_RELATIVE
            ).toString()

            when (text) {
                "Today", "Tomorrow", "Yesterday" -> return text + " " +
                    SimpleDateFormat("HH:mm").format(Date(timestamp))
                else -> return SimpleDateFormat(pattern).format(Date(timestamp))
            }
        }else{
           return SimpleDateFormat(pattern).format(Date(timestamp))
        }
    }

    override fun formatRange(start_timestamp: Long, stop_timestamp: Long):String {
        val formatStart = SimpleDateFormat("EE dd MMM")
        val formatStop = SimpleDateFormat("EE dd MMM")
        val formatTime = SimpleDateFormat("HH:mm")

        val startDate: String = formatStart.format(Date(start_timestamp))
        val stopDate: String = formatStop.format(Date(stop_timestamp))
        val startTime:String = formatTime.format(start_timestamp)
        val stopTime: String = formatTime.format(stop_timestamp)

        // Same-day is decided by comparing the weekday-day-month strings, and only the start
        // timestamp picks the relative word; today 09:00 to 11:30 gives "Today 09:00-11:30", while
        // an overnight span gives "Mon 03 Mar, 22:00 - Tue 04 Mar, 02:00".
        if(startDate==stopDate){
            val text = DateUtils.getRelativeTimeSpanString(
                start_timestamp,
                System.currentTimeMillis(),
                DateUtils.DAY_IN_MILLIS,
                DateUtils.FORMAT_ABBREV_RELATIVE
            ).toString()

            return when (text) {
                "Today", "Tomorrow", "Yesterday" -> "$text $startTime-$stopTime"
                else -> {
                    val date = SimpleDateFormat("dd MMM").format(Date(start_timestamp))
                    "$date $startTime-$stopTime"
                }
            }
        }else{
            return "$startDate, $startTime - $stopDate, $stopTime"
        }
    }
}
