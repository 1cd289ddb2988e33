/*
 * Interaction settings: nullable trigger, zoom, selection, pan and highlight modes, a pan switch,
 * one Datum callback, and operations to reset zoom and clear the selection.
 */
package io.dorlelio.charts.config

import io.dorlelio.charts.core.Datum
import io.dorlelio.charts.core.HighlightMode
import io.dorlelio.charts.core.PanMode
import io.dorlelio.charts.core.SelectionMode
import io.dorlelio.charts.core.TriggerMode
import io.dorlelio.charts.core.ZoomMode

interface EventConfig{
    var triggerMode: TriggerMode?
    var zoomMode: ZoomMode?
    var selectionMode: SelectionMode?
    var panMode: PanMode?
    var isPanEnabled: Boolean
    var highlightMode: HighlightMode?
    var callback : ((Datum) -> Unit)?
    fun resetZoom()
    fun clearSelection()
}
