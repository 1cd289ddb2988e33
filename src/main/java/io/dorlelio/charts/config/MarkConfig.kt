/*
 * Holds how series marks are drawn: the stroke, curve drawer, dash array, markers, and the color,
 * fill and width lists for the normal, highlighted and selected states, plus label settings. Font
 * and Stroke calls are forwarded to the font and defaultStroke arguments. Equality compares the
 * arrays by content.
 */
package io.dorlelio.charts.config

import io.dorlelio.charts.chart.mark.PathDrawer
import io.dorlelio.charts.core.Font
import io.dorlelio.charts.core.GridPosition
import io.dorlelio.charts.core.MarkLabel
import io.dorlelio.charts.core.Stroke
import io.dorlelio.color.Color
import io.dorlelio.color.ColorOrGradient

data class MarkConfig constructor(
        private val font : Font,
        val defaultStroke: Stroke,
        val curveType: PathDrawer,
        val strokeLine: DoubleArray?,
        val showMarkers: Boolean,
        var markersSize: Double,
        val markers: List<Marker<*>>,
        var strokeColors: List<Color>,
        var fills: List<ColorOrGradient>,
        var strokeColorsHighlight: List<Color>,
        var fillsHighlight: List<ColorOrGradient>,
        var strokeWidthHighlight: Double?,
        var strokeColorsSelect: List<Color>,
        var fillsSelect: List<ColorOrGradient>,
        var strokeWidthSelect: Double?,
        val label: MarkLabel,
        val labelPosition: GridPosition,
        val labelDistance: Double
) : Font by font, Stroke by defaultStroke {

    /**
     * Captured once at construction, so reassigning strokeColors or fills later leaves these
     * pointing at the original lists.
     */
    val defaultStrokeColors: List<Color> = strokeColors
    val defaultFills : List<ColorOrGradient> = fills

    /**
     * Written by hand because a data class's generated equals would compare the strokeLine array
     * by identity. Font, label, labelPosition and labelDistance are not compared, so configs that
     * differ only in those fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MarkConfig

        if (defaultStroke != other.defaultStroke) return false
        if (curveType != other.curveType) return false
        // Two null arrays match and a null never matches a non-null one. Two non-null arrays match
        // when contentEquals finds the same doubles in order, e.g. [4.0, 2.0] equals a separately
        // built [4.0, 2.0].
        if (strokeLine != null) {
            if (other.strokeLine == null) return false
            if (!strokeLine.contentEquals(other.strokeLine)) return false
        } else if (other.strokeLine != null) return false
        if (showMarkers != other.showMarkers) return false
        if (markersSize != other.markersSize) return false
        if (markers != other.markers) return false
        if (strokeColors != other.strokeColors) return false
        if (fills != other.fills) return false
        if (strokeColorsHighlight != other.strokeColorsHighlight) return false
        if (fillsHighlight != other.fillsHighlight) return false
        if (strokeWidthHighlight != other.strokeWidthHighlight) return false
        if (strokeColorsSelect != other.strokeColorsSelect) return false
        if (fillsSelect != other.fillsSelect) return false
        if (strokeWidthSelect != other.strokeWidthSelect) return false

        return true
    }

    /**
     * Combines the fields with the usual 31-multiplier scheme, hashing strokeLine by content so
     * equal arrays give equal hashes; a null array contributes 0.
     */
    override fun hashCode(): Int {
        var result = defaultStroke.hashCode()
        result = 31 * result + curveType.hashCode()
        result = 31 * result + (strokeLine?.contentHashCode() ?: 0)
        result = 31 * result + showMarkers.hashCode()
        result = 31 * result + markersSize.hashCode()
        result = 31 * result + markers.hashCode()
        result = 31 * result + strokeColors.hashCode()
        result = 31 * result + fills.hashCode()
        result = 31 * result + strokeColorsHighlight.hashCode()
        result = 31 * result + fillsHighlight.hashCode()
        result = 31 * result + (strokeWidthHighlight?.hashCode() ?: 0)
        result = 31 * result + strokeColorsSelect.hashCode()
        result = 31 * result + fillsSelect.hashCode()
        result = 31 * result + (strokeWidthHighlight?.hashCode() ?: 0)
        return result
    }
}
