/*
 * Adds a chart builder to VizContainer: it builds a config from an empty chartConfig block and
 * passes it, with the data and interaction callback, to ChartImpl.
 */
package io.dorlelio.charts.chart

import io.dorlelio.charts.chart.internal.ChartImpl
import io.dorlelio.charts.config.chartConfig
import io.dorlelio.viz.VizContainer

fun <DOMAIN> VizContainer.chart(
    data: List<DOMAIN>,
    onInteraction: ((ChartEvent?) -> Unit)?
): Chart<DOMAIN> {

    val config = chartConfig { }.build()

    return ChartImpl(this, data, config, onInteraction)
}
