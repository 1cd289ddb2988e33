// Stand-in for the chart library behind the statistics screen (data2viz charts, as io.dorlelio), which no
// registry serves; named in the README. An area mark: the surface between the values' line and zero,
// filled, with the line stroked on top.
package io.dorlelio.charts.chart.mark

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import io.dorlelio.charts.chart.Chart
import io.dorlelio.charts.chart.Constant
import io.dorlelio.charts.chart.Discrete
import io.dorlelio.charts.chart.Mark
import io.dorlelio.charts.chart.Quantitative
import io.dorlelio.color.Color

class AreaMark<D> : Mark {
    private var fill: Color = Color(0x000000)
    private var stroke: Color = Color(0x000000)

    /** The fill colour. */
    fun f(color: Constant<D>) {
        fill = color.color
    }

    /** The line's colour. */
    fun d(color: Constant<D>) {
        stroke = color.color
    }

    override fun draw(canvas: Canvas, points: List<Pair<Double, Double>>, y: (Double) -> Double, baseline: Double) {
        if (points.isEmpty()) return
        val at = points.map { (x, v) -> x.toFloat() to y(v).toFloat() }
        val line = Path().apply {
            moveTo(at.first().first, at.first().second)
            at.drop(1).forEach { lineTo(it.first, it.second) }
        }
        val area = Path(line).apply {
            lineTo(at.last().first, baseline.toFloat())
            lineTo(at.first().first, baseline.toFloat())
            close()
        }
        canvas.drawPath(area, Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL; color = fill.argb })
        canvas.drawPath(line, Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 2f; color = stroke.argb })
    }
}

/** An area of y over the bands of x; the chart's axes follow these two dimensions. */
fun <D, V> Chart<D>.area(x: Discrete<D, V>, y: Quantitative<D>, init: AreaMark<D>.() -> Unit): AreaMark<D> =
    AreaMark<D>().also {
        it.init()
        this.x = x
        this.y = y
        marks.add(it)
    }
