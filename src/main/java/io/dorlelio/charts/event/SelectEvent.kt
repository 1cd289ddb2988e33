/*
 * Chart event carrying the collection of selected datums.
 */
package io.dorlelio.charts.event

import io.dorlelio.charts.core.Datum

class SelectEvent<DOMAIN>(val datums: Collection<Datum>) : ChartEvent
