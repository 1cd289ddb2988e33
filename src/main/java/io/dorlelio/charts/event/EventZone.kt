/*
 * Pairs a datum with its zone and an origin point, which defaults to the zone's own origin.
 */
package io.dorlelio.charts.event

import io.dorlelio.charts.core.Datum
import io.dorlelio.charts.core.Zone
import io.dorlelio.geom.Point

data class EventZone<DOMAIN>(val datum: Datum, val zone: Zone, val origin: Point) {
    constructor(datum: Datum, zone: Zone) : this(datum, zone, zone.origin())
}
