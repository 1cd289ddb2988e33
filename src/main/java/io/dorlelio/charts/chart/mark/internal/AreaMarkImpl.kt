/*
 * Draws an area mark, stacked or unstacked, by turning each datum into a pair of points: a top
 * point and a bottom point. The pairs are filled as one area path and traced as two lines, and
 * markers, highlight and selection symbols are drawn at the top points. Styling comes from
 * delegates that the class forwards its interfaces to and also reads for each datum. When stacking
 * is on, computeStacking must run before any drawing or tooltip call, because it fills categories
 * and stackValues, which getYValue reads. drawArea rebuilds the event zones that eventZones
 * returns.
 */
package io.dorlelio.charts.chart.mark.internal

import io.dorlelio.charts.chart.mark.AreaMark
import io.dorlelio.charts.chart.mark.Axis
import io.dorlelio.charts.chart.mark.HasCurve
import io.dorlelio.charts.chart.mark.HasFill
import io.dorlelio.charts.chart.mark.HasMarker
import io.dorlelio.charts.chart.mark.HasSize
import io.dorlelio.charts.chart.mark.HasStack
import io.dorlelio.charts.chart.mark.HasStrokeColor
import io.dorlelio.charts.chart.mark.HasStrokeLine
import io.dorlelio.charts.chart.mark.HasStrokeWidth
import io.dorlelio.charts.chart.mark.TooltipPosition
import io.dorlelio.charts.config.AxisConfig
import io.dorlelio.charts.config.MarkConfig
import io.dorlelio.charts.core.ChartDSL
import io.dorlelio.charts.core.Dataset
import io.dorlelio.charts.core.Datum
import io.dorlelio.charts.core.LayoutPosition
import io.dorlelio.charts.dimension.Dimension
import io.dorlelio.charts.dimension.Discrete
import io.dorlelio.charts.dimension.Quantitative
import io.dorlelio.charts.event.EventZone
import io.dorlelio.charts.layout.DrawingZone
import io.dorlelio.charts.layout.internal.CElement
import io.dorlelio.color.Color
import io.dorlelio.color.ColorOrGradient
import io.dorlelio.color.Colors
import io.dorlelio.geom.Point
import io.dorlelio.math.pct
import io.dorlelio.shape.Symbols
import io.dorlelio.shape.areaBuilder

@ChartDSL
class AreaMarkImpl<DOMAIN, XVAL, YVAL> private constructor(
    dataset: Dataset,
    xDimension: Discrete<XVAL, DOMAIN>,
    yDimension: Quantitative<DOMAIN>,
    private val horizontal: Boolean,
    configuration: AreaMarkImpl<DOMAIN, XVAL, YVAL>.() -> Unit,
    config: MarkConfig,
    private val xAxisConfig: AxisConfig,
    private val yAxisConfig: AxisConfig,
    private val fillDelegate: FillDelegate<DOMAIN>,
    private val strokeWidthDelegate: StrokeWidthDelegate<DOMAIN>,
    private val strokeLineDelegate: StrokeLineDelegate<DOMAIN>,
    private val sizeDelegate: SizeDelegate<DOMAIN>,
    private val markerDelegate: MarkerDelegate<DOMAIN>,
    private val curveDelegate: CurveDelegate,
    private val stackDelegate: StackDelegate,
    private val strokeColorDelegate: StrokeColorDelegate<DOMAIN>

) : AreaMark<DOMAIN, XVAL, YVAL>,
    HasFill<DOMAIN> by fillDelegate,
    HasStrokeWidth<DOMAIN> by strokeWidthDelegate,
    HasStrokeLine<DOMAIN> by strokeLineDelegate,
    HasSize<DOMAIN> by sizeDelegate,
    HasMarker<DOMAIN> by markerDelegate,
    HasCurve by curveDelegate,
    HasStack by stackDelegate,
    HasStrokeColor<DOMAIN> by strokeColorDelegate {

    /**
     * Builds every delegate from the same dataset and config, taking the curve from config.curve
     * and creating StackDelegate with no arguments. It then hands them to the private constructor,
     * so interface delegation and the drawing code share the same instances.
     */
    constructor(
        dataset: Dataset,
        xDimension: Discrete<XVAL, DOMAIN>,
        yDimension: Quantitative<DOMAIN>,
        horizontal: Boolean,
        configuration: AreaMarkImpl<DOMAIN, XVAL, YVAL>.() -> Unit,
        config: MarkConfig,
        xAxisConfig: AxisConfig,
        yAxisConfig: AxisConfig
    ) : this(
        dataset,
        xDimension,
        yDimension,
        horizontal,
        configuration,
        config,
        xAxisConfig,
        yAxisConfig,
        FillDelegate(dataset, config),
        StrokeWidthDelegate(dataset, config),
        StrokeLineDelegate(dataset, config),
        SizeDelegate(dataset, config),
        MarkerDelegate(dataset, config),
        CurveDelegate(config.curve),
        StackDelegate(),
        StrokeColorDelegate(dataset, config)
    )

    private var unusedMarkDecorator: ((Datum, Point, DrawingZone) -> Unit)? = null
    private var unusedHighlightDecorator: ((Datum, Point, DrawingZone) -> Unit)? = null
    private var unusedSelectionDecorator: ((Datum, Point, DrawingZone) -> Unit)? = null
    private var unusedLegendDecorator: ((Datum, Point, DrawingZone) -> Unit)? = null

    override val xAxis: Axis<XVAL, DOMAIN>

    override val yAxis: Axis<Double, DOMAIN>

    private val markDecorator: (Datum, Point, DrawingZone) -> Unit

    private val highlightDecorator: (Datum, Point, DrawingZone) -> Unit

    private val selectionDecorator: (Datum, Point, DrawingZone) -> Unit

    override val legendDecorator: (Datum, Point, DrawingZone) -> Unit

    // Data grouped by category, used for stacking
    private lateinit var categories: LinkedHashMap<Any?, MutableList<Datum>>

    // Running stacked totals of each category, used for stacking
    private lateinit var stackValues: Map<Any?, List<Double>>

    /**
     * Used for the unstacked bottom edge and for the axis minimum in computeStacking; it yields
     * 0.0 for every datum.
     */
    private val baseline: Datum.() -> Double = { 0.0 }

    /**
     * When horizontal is true, the value axis is yAxis and the category axis is xAxis; otherwise
     * the two swap. The getters are re-evaluated on each access.
     */
    private val valueAxis: Axis<*, DOMAIN>
        get() = if (horizontal) yAxis else xAxis

    private val categoryAxis: Axis<*, DOMAIN>
        get() = if (horizontal) xAxis else yAxis

    /**
     * Filled by drawArea with one zone for each datum that has a size.
     */
    private var eventZones = arrayListOf<EventZone>()

    init {
        // Both axes are built before the decorators and before the configuration block runs, so
        // the DSL block can already reach xAxis and yAxis.
        this.xAxis = Axis(dataset.data, xDimension, xAxisConfig.merged(config, config), false)
        this.yAxis = Axis(dataset.data, yDimension, yAxisConfig.merged(config, config), false)
        // Draws the datum's marker at its top point only when markers are shown; drawArea calls it
        // once per datum.
        this.markDecorator = { datum, position, drawingZone ->
            if (markerDelegate.showMarkers) {
                drawSymbol(
                    drawingZone,
                    position.x,
                    position.y,
                    markerDelegate.marker(datum),
                    sizeDelegate.size(datum),
                    strokeColorDelegate.strokeColor(datum)
                )
            }
        }
        // Three symbols are layered from largest to smallest, each size added to the datum's size
        // (null counts as 0.0). For size 50 that gives a 250 circle in the stroke colour at 30%
        // alpha, then a 140 white marker, then a 90 marker in the highlight colour, so each sits
        // inside the one before.
        this.highlightDecorator = { datum, position, drawingZone ->
            drawSymbol(drawingZone, position.x, position.y, Symbols.Circle,
                (sizeDelegate.size(datum) ?: 0.0) + 200.0,
                strokeColorDelegate.strokeColor(datum)?.withAlpha(30.pct))
            drawSymbol(drawingZone, position.x, position.y, markerDelegate.marker(datum),
                (sizeDelegate.size(datum) ?: 0.0) + 90.0,
                Colors.Web.white)
            drawSymbol(drawingZone, position.x, position.y, markerDelegate.marker(datum),
                (sizeDelegate.size(datum) ?: 0.0) + 40.0,
                strokeColorDelegate.strokeColorHighlight(datum))
        }

        // Same three layers as the highlight, but both the halo and the inner marker take the
        // selection colour.
        this.selectionDecorator = { datum, position, drawingZone ->
            drawSymbol(drawingZone, position.x, position.y, Symbols.Circle,
                (sizeDelegate.size(datum) ?: 0.0) + 200.0,
                strokeColorDelegate.strokeColorSelect(datum)?.withAlpha(30.pct))
            drawSymbol(drawingZone, position.x, position.y, markerDelegate.marker(datum),
                (sizeDelegate.size(datum) ?: 0.0) + 90.0,
                Colors.Web.white)
            drawSymbol(drawingZone, position.x, position.y, markerDelegate.marker(datum),
                (sizeDelegate.size(datum) ?: 0.0) + 40.0,
                strokeColorDelegate.strokeColorSelect(datum))
        }
        // A legend entry is an optional marker plus a horizontal stroke 10 units long, centred on
        // the position. It uses the datum's stroke colour, width and dash.
        this.legendDecorator = { datum, position, drawingZone ->
            val color = strokeColorDelegate.strokeColor(datum)

            if (markerDelegate.showMarkers) {
                drawSymbol(
                    drawingZone,
                    position.x,
                    position.y,
                    markerDelegate.marker(datum),
                    sizeDelegate.size(datum),
                    color
                )
            }
            drawingZone.line {
                x1 = position.x - 5.0
                x2 = position.x + 5.0
                y1 = position.y
                y2 = position.y
                strokeColor = color
                strokeWidth = strokeWidthDelegate.strokeWidth(datum)
                dashedLine = strokeLineDelegate.strokeLine(datum)
            }
        }
        // The user's block runs last, so its settings override the delegate values built from
        // config.
        apply(configuration)

    }

    /**
     * Reads and writes go straight to fillDelegate, so fill(datum) in drawArea sees any value set
     * here.
     */
    override var fill: Dimension<ColorOrGradient?, DOMAIN>
        get() = fillDelegate.fill
        set(value) {
            fillDelegate.fill = value
        }
    override var strokeColor: Dimension<Color?, DOMAIN>
        get() = strokeColorDelegate.strokeColor
        set(value) {
            strokeColorDelegate.strokeColor = value
        }

    /**
     * Returns the zones from the last drawArea call and does not read its dataset argument. The
     * list is empty until drawArea has run.
     */
    override fun eventZones(dataset: Dataset): Collection<EventZone> = eventZones

    override fun drawHighlight(drawingZone: DrawingZone, highlightedData: Collection<Datum>) {
        // Clean current highlight by clearing drawing zone
        drawingZone.clear()

        // A datum that getPoint cannot place is skipped, so it gets no highlight.
        highlightedData.forEach { datum ->
            getPoint(datum)?.let { point ->
                highlightDecorator(datum, point, drawingZone)
            }
        }
    }

    /**
     * Clearing first means each call shows only the given selection. Data without a point is
     * skipped, as in drawHighlight.
     */
    override fun drawSelection(drawingZone: DrawingZone, selectedData: Collection<Datum>) {
        drawingZone.clear()
        selectedData.forEach { datum ->
            getPoint(datum)?.let { point ->
                selectionDecorator(datum, point, drawingZone)
            }
        }
    }

    override fun drawArea(drawingZone: DrawingZone, dataset: Dataset) {
        // Clean the drawing zone
        drawingZone.clear()
        // Zones are cleared together with the drawing, so events only match what is on screen.
        eventZones.clear()


        // Draw each area
        for (data in listOf(dataset.datums())) {
            if (data.isEmpty()) continue
            val linePoints = data.map { datum ->
                val point = getPoint(datum)

                point?.let {
                    // When stacked, the bottom is the position of the first running total of the
                    // datum's category, and it is null if the category or its totals are not
                    // found. Otherwise it is the position of the baseline, 0.0.
                    val bottom = if (stackDelegate.stacking.isStacked()) {
                        categoryAxis.categoryByDomain()[datum.domain]?.let { category ->
                            stackValues[category]?.get(0)?.let { value -> valueAxis.position(value) }
                        }
                    } else {
                        valueAxis.position(baseline(datum))
                    }

                    val color = strokeColorDelegate.strokeColor(datum)
                    val linesDash = strokeLineDelegate.strokeLine(datum)
                    val strokeWidth = strokeWidthDelegate.strokeWidth(datum)
                    val size = sizeDelegate.size(datum)

                    // Markers are added to the zone before the area path and the two lines created
                    // below.
                    markDecorator(datum, point, drawingZone)


                    val topLine = if (horizontal) {
                        LinePoint(it.x, it.y, color, linesDash, strokeWidth)
                    } else {
                        LinePoint(it.x, it.y, color, linesDash, strokeWidth)

                    }
                    // In horizontal mode, the bottom point keeps the top's x and takes bottom as
                    // y. Otherwise bottom is used as x and the top's y is kept.
                    val bottomLine = if (horizontal) {
                        LinePoint(it.x, bottom, color, linesDash, strokeWidth)
                    } else {
                        LinePoint(bottom, it.y, color, linesDash, strokeWidth)

                    }
                    // Only datums with a size get an event zone, bounded around the top point by
                    // symbolBounds.
                    if (size != null) {
                        eventZones.add(EventZone(datum, symbolBounds(it.x, it.y, size)))
                    }
                    topLine to bottomLine
                }
            }.filterNotNull()

            // Fill the area between the top and bottom lines, then draw both lines
            val pathDrawer = curveDelegate.curve

            // The fill colour comes from the first datum only, so the whole area is one colour.
            // data is non-empty here because of the check above.
            val fillColor = fillDelegate.fill(data.first())
            // Pairs with any null coordinate are filtered out before building, which is what lets
            // the non-null assertions below hold. The path carries fill only, with no stroke.
            areaBuilder<Pair<LinePoint, LinePoint>> {
                curve = { path -> pathDrawer.curveFor(path) }
                xBaseline = { it.second.x!! }
                yBaseline = { it.second.y!! }
                xTopline = { it.first.x!! }
                yTopline = { it.first.y!! }
            }.buildArea(
                linePoints.filter { (top, bottom) ->
                    top.x != null && top.y != null && bottom.x != null && bottom.y != null
                },
                drawingZone.path { strokeColor = null; strokeWidth = null; fill = fillColor }
            )
            // The top line and then the bottom line are drawn with the same curve as the fill,
            // from all pairs, including those with null coordinates.
            drawLine(drawingZone, linePoints.map(Pair<LinePoint, LinePoint>::first), pathDrawer)
            drawLine(drawingZone, linePoints.map(Pair<LinePoint, LinePoint>::second), pathDrawer)


        }
    }


    override fun tooltipPosition(datum: Datum, drawingZone: CElement): TooltipPosition? {

        // Returns null when either coordinate cannot be found. The bounds use the same coordinate
        // order as getPoint: category first when horizontal, anchored on top; value first
        // otherwise, anchored to the right.
        val valueXPosition = categoryAxis.positionOf(datum) ?: return null
        val valueYPosition = getYValue(datum) ?: return null
        return  if (horizontal) {
            TooltipPosition(
                symbolBounds(valueXPosition, valueYPosition, sizeDelegate.size(datum) ?: 0.0),
                LayoutPosition.Top
            )
        } else {
            TooltipPosition(
                symbolBounds(valueYPosition, valueXPosition, sizeDelegate.size(datum) ?: 0.0),
                LayoutPosition.Right
            )
        }
    }

    override fun computeStacking(dataset: Dataset) {
        val valueAxis = valueAxis

        // All axis settings go to the parent axis when the value axis has one.
        val valueAxisStartIsUnset = (valueAxis.parentAxis ?: valueAxis).start == null

        if (valueAxisStartIsUnset || (valueAxis.parentAxis ?: valueAxis).min == null) {

            // The smallest baseline is 0.0 for any non-empty dataset and null for an empty one. It
            // becomes start and min only where those are still unset.
            val min = dataset.data.map { datum ->
                baseline(datum)
            }.minOrNull()

            if ((valueAxis.parentAxis ?: valueAxis).start == null) {
                (valueAxis.parentAxis ?: valueAxis).start = min
            }
            if ((valueAxis.parentAxis ?: valueAxis).min == null) {
                (valueAxis.parentAxis ?: valueAxis).let { axis ->
                    if (axis.dimension.isChild) throw IllegalArgumentException(
                        "You cannot set a \"min\" value to a child axis," +
                                " set this value to the parent axis (the axis which is created from the parent dimension) instead."
                    ) else {
                        axis.min = min
                    }
                }
            }
        }

        if (stackDelegate.stacking.isStacked()) {
            // Grouping into a LinkedHashMap keeps categories in first-appearance order, and each
            // list keeps dataset order, which the indexOf in getYValue relies on.
            categories = dataset.data.groupByTo(LinkedHashMap()) { categoryAxis.dimension(it) }

            val categoriesKeys = dataset.datums().size

            // For each category, the running totals before each index
            stackValues = categories.mapValues {
                var currentTop = 0.0
                (0..categoriesKeys).map { index ->
                    val previousTop = currentTop
                    if (index < categoriesKeys) {
                        // An index past the end of the category's list logs a warning and adds
                        // zero. The cast below requires accessor values to be Double or null.
                        val datum: Datum? = it.value.getOrNull(index)
                                ?: run {
                                    warningLogger.warn(
                                            "A value is missing for the category " +
                                                    "${it.key!!} the visual result will be incorrect!"
                                    )
                                    null
                                }
                        // A missing value counts as zero
                        currentTop += datum?.let { datum ->
                            valueAxis.dimension.accessor(datum) as Double?
                        } ?: 0.0

                    }
                    previousTop
                }
            }

            (valueAxis.parentAxis ?: valueAxis).let { axis ->
                if (axis.end == null) { // Update the end of the axis if there is no predefined one
                    // The end becomes the largest final total, so the tallest stack fits; totals
                    // [0, 2, 5, 10] and [0, 4, 6, 7] give 10. With no categories it becomes 0.0.
                    axis.end = stackValues.values.maxOfOrNull { it.last() } ?: 0.0
                }
            }
        }
    }

    /**
     * Combines the category position with the value from getYValue, ordered by horizontal. It
     * returns null if either is missing.
     */
    private fun getPoint(datum: Datum): Point? {
        val category = if (horizontal) categoryAxis.positionOf(datum) else getYValue(datum)
        val value = if (horizontal) getYValue(datum) else categoryAxis.positionOf(datum)
        return if (category != null && value != null) Point(category, value) else null
    }

    private fun getYValue(datum: Datum): Double? =

        if (stackDelegate.stacking.isStacked()) {
            // When stacked, the top edge sits at the entry after the datum's index in its category's
            // running totals. It is null when the category, the datum or its totals are not found.
            categoryAxis.categoryByDomain()[datum.domain]?.let { category ->
                val index = categories[category]?.indexOf(datum) ?: -1
                // For a datum at index 1 with totals [0, 2, 5, 10], index + 1 picks 5, the sum
                // through that datum, which is then mapped to a position.
                if (index < 0) null else stackValues[category]?.get(index + 1)
                    ?.let { value -> valueAxis.position(value) }
            }
        } else {
            // Unstacked values come straight from the value axis's position for the datum.
            valueAxis.positionOf(datum)
        }

}
