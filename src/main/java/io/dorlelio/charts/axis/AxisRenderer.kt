/*
 * Declares the renderer contract: draw an axis, draw a grid in a drawing zone, and compute a
 * component size.
 */
package io.dorlelio.charts.axis

import io.dorlelio.charts.layout.ComponentSize
import io.dorlelio.charts.layout.DrawingZone
import io.dorlelio.geom.Size

interface AxisRenderer {
    fun drawAxis(drawingZone: DrawingZone)
    fun drawGrid(drawingZone: DrawingZone)
    fun computeSize(size: Size): ComponentSize
}
