package io.dorlelio.charts.dimension

import io.dorlelio.charts.core.Datum

/**
 * A constant is a dimension that ALWAYS return the same value ;)
 */
class Constant<DOMAIN, VALUE>(c: Any) : DiscreteDimension<DOMAIN, VALUE>({ _: Datum -> c })
