/*
 * Chart event carrying a collection of datums to highlight.
 */
package io.dorlelio.charts.event

import io.dorlelio.charts.core.Datum

class HighlightEvent<DOMAIN>(val datums: Collection<Datum>) : ChartEvent
