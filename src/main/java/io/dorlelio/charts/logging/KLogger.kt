/*
 * Prints info and debug messages the same way: fixed name, formatted current time, then the
 * message.
 */
package io.dorlelio.charts.logging

import kotlinx.datetime.Clock

class KLogger {

    val name = "io.dorlelio.charts.chart"

    fun logInfo(message: String) {
        println("$name ${formatTime(Clock.System.now())}:: $message")
    }

    fun logDebug(message: String) {
        println("$name ${formatTime(Clock.System.now())}:: $message")
    }
}
