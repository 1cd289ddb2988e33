/*
 * Formats route data for display with one shared calendar and the device's current locale. The
 * calendar is the object's only state.
 */
package app.delivery.driver.Entities

import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import app.delivery.driver.core.Date.GregorianCalendar
import java.util.Locale

/** Words a route's status, day, start time and distance for the route screens. */
object RouteEntity {

    /**
     * One calendar serves every format call for the life of the process.
     */
    private val calendar = GregorianCalendar()

    private val statusLabels = mapOf(
        "Active" to "Active",
        "Started" to "In progress",
        "Done" to "Done"
    )

    /** A status it does not know is shown as the server sent it. */
    fun getStatus(status: String): String = statusLabels[status] ?: status

    /** e.g. "Tue 05 Mar". */
    fun formatDate(date: Long): String = calendar.formatWithPattern("EE dd MMM", date)

    /** e.g. "14:07". */
    fun formatTime(time: Long): String = calendar.formatWithPattern("HH:mm", time)

    /** Kilometres in the locale's short form, e.g. "3.5 km". */
    fun formatDistance(distance: Double): String =
        MeasureFormat.getInstance(Locale.getDefault(), MeasureFormat.FormatWidth.SHORT)
            .format(Measure(distance, MeasureUnit.KILOMETER))
}
