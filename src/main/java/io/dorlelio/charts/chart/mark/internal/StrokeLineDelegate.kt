/*
 * Exposes the configured stroke line array as a Constant dimension; the dataset argument is not
 * read.
 */
package io.dorlelio.charts.chart.mark.internal

import io.dorlelio.charts.chart.mark.HasStrokeLine
import io.dorlelio.charts.config.MarkConfig
import io.dorlelio.charts.core.Dataset
import io.dorlelio.charts.dimension.Constant

class StrokeLineDelegate<DOMAIN>(dataset: Dataset, config: MarkConfig) : HasStrokeLine<DOMAIN> {
    override val strokeLine = Constant<DOMAIN>(config.strokeLine)
}
