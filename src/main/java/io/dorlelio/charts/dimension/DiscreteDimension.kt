package io.dorlelio.charts.dimension

import io.dorlelio.charts.core.Datum

/**
 * A discrete dimension is a dimension that return discrete instead of continuous value.
 */
abstract class DiscreteDimension<DOMAIN, VALUE>(f: (Datum) -> Any) :
        Dimension<DOMAIN, VALUE>(f, null) {
    /**
     * whether or not the axis is discrete
     */
    val discrete = true
    /**
     * Always true, and final, so no subclass can report itself as continuous.
     */
    final override fun isDiscrete(): Boolean = discrete
}
