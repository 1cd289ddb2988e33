// Stand-in for the chart library behind the statistics screen (data2viz charts, as io.dorlelio), which no
// registry serves; named in the README. A chart over a list of items: a discrete x (one band per item),
// a quantitative y, and the marks drawn with them, in chart units that the container scales to pixels.
package io.dorlelio.charts.chart

import android.graphics.Canvas
import android.graphics.Paint
import io.dorlelio.color.Color
import io.dorlelio.geom.Size
import io.dorlelio.viz.VizContainer
import kotlin.math.max
import kotlin.math.min

/** One item as the dimensions read it. */
class Datum<D>(val domain: D)

class Discrete<D, V>(val accessor: Datum<D>.() -> V)

class Quantitative<D>(val accessor: Datum<D>.() -> Double) {
    /** The y axis's title. */
    var name: String = ""
}

/** The same value for every item (a mark's colour). */
class Constant<D>(val color: Color)

/** Something drawn in the plot area from each item's (x, value), the value's y and where zero lies. */
interface Mark {
    fun draw(canvas: Canvas, points: List<Pair<Double, Double>>, y: (Double) -> Double, baseline: Double)
}

class Chart<D>(private val container: VizContainer, val data: List<D>) {

    var size: Size = Size(500.0, 500.0)
        set(value) {
            field = value
            container.redraw()
        }

    internal var x: Discrete<D, *>? = null
    internal var y: Quantitative<D>? = null
    internal val marks = mutableListOf<Mark>()
    private val settings = ConfigBuilder()

    fun config(block: ConfigBuilder.() -> Unit) = settings.block()

    fun draw(canvas: Canvas) {
        val x = x ?: return
        val y = y ?: return
        val left = 48.0
        val right = 12.0
        val top = 24.0
        val bottom = 28.0
        val width = size.width - left - right
        val height = size.height - top - bottom
        val values = data.map { y.accessor(Datum(it)) }
        var high = max(values.maxOrNull() ?: 0.0, 0.0)
        val low = min(values.minOrNull() ?: 0.0, 0.0)
        if (high == low) high = low + 1.0
        val xs = data.indices.map { left + width * (it + 0.5) / data.size }
        val yOf = { v: Double -> top + height * (high - v) / (high - low) }
        val text = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 10f; color = android.graphics.Color.DKGRAY }
        val axis = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 1f; color = android.graphics.Color.GRAY }
        // y axis: four steps from the lowest to the highest value, with grid lines when asked
        for (step in 0..4) {
            val value = low + (high - low) * step / 4
            val at = yOf(value).toFloat()
            canvas.drawText(String.format("%.0f", value), 2f, at + 3f, text)
            if (settings.yAxis.gridLines) canvas.drawLine(left.toFloat(), at, (left + width).toFloat(), at, axis)
        }
        canvas.drawText(y.name, 2f, (top - 10).toFloat(), text)
        canvas.drawLine(left.toFloat(), top.toFloat(), left.toFloat(), (top + height).toFloat(), axis)
        canvas.drawLine(left.toFloat(), yOf(0.0).toFloat(), (left + width).toFloat(), yOf(0.0).toFloat(), axis)
        // x axis: the items' labels, every so many when they would crowd
        val every = max(1, (data.size + 5) / 6)
        data.forEachIndexed { i, item ->
            if (i % every == 0) {
                val label = x.accessor(Datum(item)).toString()
                canvas.drawText(label, (xs[i] - text.measureText(label) / 2).toFloat(), (size.height - 8).toFloat(), text)
            }
        }
        marks.forEach { it.draw(canvas, xs.zip(values), yOf, yOf(0.0)) }
    }
}

class ConfigBuilder {
    internal val events = EventsBuilder()
    internal val yAxis = AxisBuilder()

    fun events(block: EventsBuilder.() -> Unit) = events.block()

    fun yAxis(block: AxisBuilder.() -> Unit) = yAxis.block()
}

/** The chart's reactions to touch: r() turns zooming off and s() panning (this chart does neither). */
class EventsBuilder {
    internal var zoom = true
    internal var pan = true

    fun r() {
        zoom = false
    }

    fun s() {
        pan = false
    }
}

class AxisBuilder {
    internal var gridLines = false

    /** Whether the axis draws a grid line at each of its steps. */
    fun s(show: Boolean) {
        gridLines = show
    }
}

fun <D> VizContainer.chart(data: List<D>, init: Chart<D>.() -> Unit): Chart<D> =
    Chart(this, data).also {
        it.init()
        charts.add(it)
        redraw()
    }

fun <D, V> Chart<D>.discrete(accessor: Datum<D>.() -> V): Discrete<D, V> = Discrete(accessor)

fun <D> Chart<D>.quantitative(accessor: Datum<D>.() -> Double, init: Quantitative<D>.() -> Unit = {}): Quantitative<D> =
    Quantitative(accessor).also { it.init() }

/** A dimension with one colour for every item. */
fun <D> Chart<D>.a(color: Color): Constant<D> = Constant(color)
