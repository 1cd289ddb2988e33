/*
 * Draws a chart cursor into a given element. The cursor is horizontal, vertical or crosshair,
 * taken from the configured type or, for Auto, from which axis dimension is discrete. Each display
 * call clears the element first, and draws nothing more when the cursor is hidden or the point is
 * null. On a banded axis the guide is a filled band one bandwidth wide, centred on the point and
 * clipped to the element. On other axes it is a single line in the configured color and width,
 * drawn only when the point lies inside the element.
 */
package io.dorlelio.charts.chart.internal

import io.dorlelio.charts.chart.mark.Axis
import io.dorlelio.charts.config.CursorConfig
import io.dorlelio.charts.core.CursorType
import io.dorlelio.charts.deprecate.MoveToInternal
import io.dorlelio.charts.layout.internal.CElement
import io.dorlelio.color.Colors
import io.dorlelio.geom.Point
import io.dorlelio.math.pct
import io.dorlelio.scale.BandedScale

@MoveToInternal
internal class CursorImpl<DOMAIN>(
        private val xScaler: Axis,
        private val yScaler: Axis,
        private val config: CursorConfig
        ) {

    /**
     * Auto is resolved once, at construction: a discrete y dimension gives Horizontal even if x is
     * also discrete, a discrete x alone gives Vertical, and two continuous dimensions give
     * Crosshair.
     */
    private val type = when (config.type) {
        CursorType.Auto -> when {
            yScaler.dimension.isDiscrete -> CursorType.Horizontal //Default
            xScaler.dimension.isDiscrete -> CursorType.Vertical
            !yScaler.dimension.isDiscrete && !xScaler.dimension.isDiscrete -> CursorType.Crosshair
            else -> CursorType.Horizontal
        }
        else -> config.type
    }

    fun display(point: Point?, drawingZone: CElement) {
        with (drawingZone) {
            clear()

            if (config.isVisible && point != null) {
                // Vertical guides are drawn for any type other than Horizontal, so Crosshair draws
                // both this block and the horizontal one below.
                if (type != CursorType.Horizontal) {
                    if (xScaler.scale is BandedScale<*>) {
                        val bandwidth = (xScaler.scale as BandedScale<*>).bandwidth
                        // Band edges are clamped to [0, width], so a band near an edge shrinks:
                        // with bandwidth 20, point.x 5 and width 100, x1 is 0 and x2 is 15, giving
                        // width 15.
                        val x1 = (point.x - bandwidth / 2).coerceAtLeast(0.0).coerceAtMost(width)
                        val x2 = (point.x + bandwidth / 2).coerceAtLeast(0.0).coerceAtMost(width)
                        group.rect {
                            stroke = null
                            strokeWidth = null
                            fill = Colors.Web.b.e(10.pct)
                            x = x1
                            y = 0.0
                            width = x2 - x1
                            height = drawingZone.height
                        }
                    } else if (point.x >= 0 && point.x <= drawingZone.width) {
                        group.line {
                            x1 = point.x
                            x2 = point.x
                            y2 = drawingZone.height
                            y1 = 0.0
                            stroke = config.lineColor
                            strokeWidth = config.lineWidth
                        }
                    }
                }
                // Mirrors the vertical block, using y, height and the y axis.
                if (type != CursorType.Vertical) {
                    if (yScaler.scale is BandedScale<*>) {
                        val bandwidth = (yScaler.scale as BandedScale<*>).bandwidth
                        val y1 = (point.y - bandwidth / 2).coerceAtLeast(0.0).coerceAtMost(height)
                        val y2 = (point.y + bandwidth / 2).coerceAtLeast(0.0).coerceAtMost(height)
                        group.rect {
                            stroke = null
                            strokeWidth = null
                            fill = Colors.Web.b.e(10.pct)
                            x = 0.0
                            y = y1
                            width = drawingZone.width
                            height = y2 - y1
                        }
                    } else if (point.y >= 0 && point.y <= drawingZone.height) {
                        group.line {
                            x1 = 0.0
                            x2 = drawingZone.width
                            y2 = point.y
                            y1 = point.y
                            stroke = config.lineColor
                            strokeWidth = config.lineWidth
                        }
                    }
                }
            }
        }
    }
}
