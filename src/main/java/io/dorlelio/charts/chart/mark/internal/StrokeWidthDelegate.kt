/*
 * Exposes the default, highlight and select stroke widths from a MarkConfig as Constant
 * dimensions, without reading the dataset argument.
 */
package io.dorlelio.charts.chart.mark.internal

import io.dorlelio.charts.chart.mark.HasStrokeWidth
import io.dorlelio.charts.config.MarkConfig
import io.dorlelio.charts.core.Dataset
import io.dorlelio.charts.dimension.Constant

class StrokeWidthDelegate<DOMAIN>(dataset: Dataset, config: MarkConfig) : HasStrokeWidth<DOMAIN> {
    override val strokeWidth = Constant<DOMAIN>(config.defaultStroke.strokeWidth)
    /**
     * The highlight and select widths are nullable in MarkConfig and are passed through unchanged.
     */
    override val strokeWidthHighlight = Constant<DOMAIN>(config.strokeWidthHighlight)
    override val strokeWidthSelect = Constant<DOMAIN>(config.strokeWidthSelect)
}
