/*
 * Implements TickConfig with two interface getters that throw NullPointerException on every call.
 * The tick color and width live in the two mutable fields instead. Those fields start as null and
 * are the only inputs to equals, hashCode and toString.
 */
package io.dorlelio.charts.config.internal

import io.dorlelio.charts.config.TickConfig
import io.dorlelio.color.Color

internal class TickImpl : TickConfig {

    override fun getTickWidth(): Double? {
        throw NullPointerException()
    }
    override fun getTickColor(): Color {
        throw NullPointerException()
    }

    /**
     * Both fields start null. They are set only from outside this class and are never read by the
     * getters above.
     */
    var tickStroke: Color? = null
    var tickStrokeWidth: Double? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TickImpl) return false

        if (tickStroke != other.tickStroke) return false
        if (tickStrokeWidth != other.tickStrokeWidth) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tickStroke?.hashCode() ?: 0
        result = 31 * result + (tickStrokeWidth?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TickImpl(tickStroke=$tickStroke, tickStrokeWidth=$tickStrokeWidth)"
    }

}
