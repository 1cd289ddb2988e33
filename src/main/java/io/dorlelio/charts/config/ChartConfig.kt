/*
 * Gathers the configs a chart uses: marks, both axes, tooltip, legend, zoom, selection, cursor and
 * events. It also carries the chart's font, stroke and basic settings, and setters for ten Datum
 * callbacks. The companion exposes three preset configurations.
 */
package io.dorlelio.charts.config

import io.dorlelio.charts.config.configs.debug
import io.dorlelio.charts.config.configs.green
import io.dorlelio.charts.config.configs.light
import io.dorlelio.charts.config.internal.ChartConfigImpl
import io.dorlelio.charts.config.internal.CursorConfigImpl
import io.dorlelio.charts.config.internal.EventConfigImpl
import io.dorlelio.charts.config.internal.TooltipConfigImpl
import io.dorlelio.charts.core.Datum
import io.dorlelio.charts.core.Font
import io.dorlelio.charts.core.Stroke

interface ChartConfig : Font, Stroke, ChartBasicConfig, Config<ChartConfig> {
    val mark: MarkConfig
    val xAxis: AxisConfig
    val yAxis: AxisConfig
    val tooltip: TooltipConfigImpl
    val legend: LegendConfig
    val zoom: ZoomConfig
    val selection: SelectionConfig
    val cursor: CursorConfigImpl
    val event: EventConfigImpl
    fun setOnSelect(value: (Datum) -> Unit)
    fun setOnZoom(value: (Datum) -> Unit)
    fun setOnPan(value: (Datum) -> Unit)
    fun setOnHighlight(value: (Datum) -> Unit)
    fun setOnDraw(value: (Datum) -> Unit)
    fun setOnCursorMove(value: (Datum) -> Unit)
    fun setOnLegendClick(value: (Datum) -> Unit)
    fun setOnEvent(value: (Datum) -> Unit)
    fun setOnResize(value: (Datum) -> Unit)
    fun setOnTooltip(value: (Datum) -> Unit)

    companion object {

        // Companion members initialize in declaration order, so configuration() runs before the
        // three presets are read, on first access to the companion.
        init {
            configuration()
        }

        val lightConfig: ChartConfigImpl = light

        val debugConfig: ChartConfigImpl = debug

        val greenConfig: ChartConfigImpl = green
    }
}
