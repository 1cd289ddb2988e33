/*
 * Maps each datum to a value through the stored function; a non-null parent makes hasParent true.
 */
package io.dorlelio.charts.dimension

import io.dorlelio.charts.core.Datum

abstract class Dimension<DOMAIN, VALUE>(
    val function: (Datum) -> Any,
    val parent: Dimension<*, *>?
) {
    val hasParent = parent != null
    var label: String? = null

    /**
     * evaluate real dimension value for a data
     */
    fun evaluate(datum: Datum): Any = function(datum)


    /**
     * Without a label, prints the default object string.
     */
    override fun toString(): String = label ?: super.toString()
    abstract fun isDiscrete(): Boolean
}
