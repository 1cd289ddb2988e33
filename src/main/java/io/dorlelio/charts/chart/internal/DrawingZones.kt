/*
 * Holds the layered elements of one chart, along with lists of its axes, marks, legends, tooltips,
 * cursors, annotations and listeners. The zone elements are lateinit, so they must be assigned
 * before drawBackground or drawMask runs, or access throws. Both methods fill with the current
 * backgroundColor, which can change between calls.
 */
package io.dorlelio.charts.chart.internal

import io.dorlelio.charts.chart.mark.Axis
import io.dorlelio.charts.event.EventListener
import io.dorlelio.charts.layout.internal.CElement
import io.dorlelio.color.Color
import io.dorlelio.geom.Rect
import io.dorlelio.viz.Viz
import io.dorlelio.viz.VizContainer

internal class DrawingZones(
    val vizContainer: VizContainer,
    val hasOverlay: Boolean,
    var backgroundColor: Color
) {

    lateinit var backgroundZone: CElement
    lateinit var maskZone: CElement
    lateinit var cursorZone: CElement
    lateinit var axisZone: CElement
    lateinit var selectionLayer: CElement
    lateinit var plotZone: CElement
    lateinit var titleZone: CElement
    lateinit var legendZone: CElement

    /**
     * With hasOverlay false, overlayViz is the same reference as mainViz and a() is called only
     * once.
     */
    val mainViz = vizContainer.a()
    val overlayViz = if (hasOverlay) vizContainer.a() else mainViz

    val xAxes = mutableListOf<Axis>()
    val yAxes = mutableListOf<Axis>()
    val marks = mutableListOf<Mark<*, *>>()
    val legends = mutableListOf<LegendMark<*>>()
    val tooltips = mutableListOf<TooltipMark<*>>()
    val cursors = mutableListOf<Cursor>()
    val annotations = mutableListOf<Annotation<*>>()
    val listeners = mutableListOf<EventListener<*>>()

    /**
     * Covers the background zone with one rectangle of its full width and height.
     */
    fun drawBackground() {
        backgroundZone.apply {
            group.rect {
                fill = backgroundColor
                width = this@apply.width
                height = this@apply.height
            }
        }
    }

    /**
     * Fills the mask zone with the background color, leaving a hole
     * slightly larger than the given rectangle.
     */
    fun drawMask(rect: Rect) {
        maskZone.apply {
            group.path {
                fill = backgroundColor
                moveTo(0.0, 0.0)
                lineTo(this@apply.width, 0.0)
                lineTo(this@apply.width, this@apply.height)
                lineTo(0.0, this@apply.height)
                lineTo(0.0, 0.0)
                // The inner subpath winds opposite to the outer one, so it stays unfilled under
                // nonzero or even-odd rules; for a rect from (10,10) to (50,40) the hole spans
                // (8,8) to (52,42).
                moveTo(rect.left - 2.0, rect.top - 2.0)
                lineTo(rect.left - 2.0, rect.bottom + 2.0)
                lineTo(rect.right + 2.0, rect.bottom + 2.0)
                lineTo(rect.right + 2.0, rect.top - 2.0)
                lineTo(rect.left - 2.0, rect.top - 2.0)
                closePath()
            }
        }
    }
}
