/*
 * Base for dimensions that report themselves continuous; subclasses cannot override isDiscrete.
 */
package io.dorlelio.charts.dimension

import io.dorlelio.charts.core.Datum

abstract class ContinuousDimension<DOMAIN, VALUE>(f: (Datum) -> Any, parent: Dimension<*, *>?) :
        Dimension<DOMAIN, VALUE>(f, parent) {
    final override fun isDiscrete(): Boolean = false
}
