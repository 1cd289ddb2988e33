// Stand-in for the chart library behind the statistics screen (data2viz charts, as io.dorlelio), which no
// registry serves; named in the README. The view a chart is drawn in: each chart's units are scaled to
// the view's pixels.
package io.dorlelio.viz

import android.content.Context
import android.graphics.Canvas
import android.view.View
import io.dorlelio.charts.chart.Chart

interface VizContainer {
    val charts: MutableList<Chart<*>>

    /** Asks for the charts to be drawn again. */
    fun redraw()
}

open class VizContainerView(context: Context) : View(context), VizContainer {

    override val charts = mutableListOf<Chart<*>>()

    override fun redraw() = invalidate()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (chart in charts) {
            canvas.save()
            canvas.scale((width / chart.size.width).toFloat(), (height / chart.size.height).toFloat())
            chart.draw(canvas)
            canvas.restore()
        }
    }
}
