/*
 * Supplies a mark's normal, highlight and select stroke colors from a MarkConfig. A constant
 * dataset gets the first color of each list as a Constant; any other dataset gets a Discrete whose
 * lambda picks an entry from the list.
 */
package io.dorlelio.charts.chart.mark.internal

import io.dorlelio.charts.chart.mark.HasStrokeColor
import io.dorlelio.charts.config.MarkConfig
import io.dorlelio.charts.core.Dataset
import io.dorlelio.charts.dimension.Constant
import io.dorlelio.charts.dimension.Dimension
import io.dorlelio.charts.dimension.Discrete

internal class StrokeColorDelegate<DOMAIN>(dataset: Dataset, config: MarkConfig) : HasStrokeColor<DOMAIN> {
    override var strokeColor: Dimension = if (dataset.isConstant) {
        Constant(config.strokeColors.first())
    } else {
        // 0 % size is 0 for any non-empty list, so the lambda always returns the first color; an
        // empty list makes the modulo throw ArithmeticException.
        Discrete{ config.strokeColors.get(0 % config.strokeColors.size) }
    }
        // Replacing the stroke color is not supported.
        set(dimension) = throw NullPointerException()

    override val strokeColorHighlight = if (dataset.isConstant) {
        Constant(config.strokeColorsHighlight.first())
    } else {
        Discrete { config.strokeColorsHighlight.get(0 % config.strokeColorsHighlight.size) }
    }

    override val strokeColorSelect = if (dataset.isConstant) {
        Constant(config.strokeColorsSelect.first())
    } else {
        Discrete { config.strokeColorsSelect.get(0 % config.strokeColorsSelect.size) }
    }
}
