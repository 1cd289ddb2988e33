/*
 * Describes everything an axis renderer reads: visibility switches for the line, grid, domain,
 * ticks and labels, tick placement, orientation, layout position and label styling. Font, stroke,
 * tick color and tick width come in from Font, Stroke and TickConfig.
 */
package io.dorlelio.charts.config

import io.dorlelio.charts.core.Font
import io.dorlelio.charts.core.LayoutPosition
import io.dorlelio.charts.core.Orientation
import io.dorlelio.charts.core.Stroke
import io.dorlelio.color.Color
import io.dorlelio.math.Angle

interface AxisConfig : Font, Stroke, TickConfig {

    /* Main visibility */
    var isAxisVisible: Boolean
    /**
     * Returns a config with the given font and stroke; whether the receiver itself changes depends
     * on the implementation.
     */
    fun withStyle(font: Font, stroke: Stroke): AxisConfig

    /* Axis line */
    val isAxisLineVisible: Boolean
    var axisColor: Color

    /* Grid */
    var isGridVisible: Boolean

    /* Domain path */
    var isDomainVisible: Boolean

    /* Rules */
    val tickLength: Double
    var isTickVisible: Boolean
    var tickValues: DoubleArray?
    var tickCount: Int?
    fun indexOfValue(value: Double): Int
    fun getTickSpacing(): Double
    /* Path */
    val orientation: Orientation
    val layoutPosition: LayoutPosition

    /* Labels */

    var labelColor: Color
    var labelAngle: Angle
    var labelOffset: Double
    var isLabelVisible: Boolean
    val isLabelRotated: Boolean
    var isInverted: Boolean
    val tickPadding: Double
}
