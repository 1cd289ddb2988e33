package io.dorlelio.charts.chart

import io.dorlelio.charts.config.ChartConfig
import io.dorlelio.charts.core.Dataset
import io.dorlelio.charts.event.ChartController
import io.dorlelio.charts.event.EventListener
import io.dorlelio.geom.Size

/**
 * A Chart built on a dataset and a configuration, that listens to and controls events.
 */
interface Chart<DOMAIN> : EventListener<DOMAIN>, ChartController<DOMAIN> {

    /**
     * A null handler is accepted, and handlers receive a nullable event.
     */
    fun setOnEvent(onEvent: ((ChartEvent?) -> Unit)?)

    fun setOnReset(onReset: (() -> Unit)?)

    val config: ChartConfig

    /**
     * May be null, so callers must handle a chart that has no dataset.
     */
    val dataset: Dataset<DOMAIN>?

    fun setSize(size: Size)
}
