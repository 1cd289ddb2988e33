/*
 * Constraint where position, size and origin point are all optional, each defaulting to null.
 */
package io.dorlelio.charts.layout.internal

import io.dorlelio.charts.core.LayoutPosition
import io.dorlelio.geom.Point
import io.dorlelio.geom.Size

internal data class FloatingConstraint(
        override val layoutPosition: LayoutPosition? = null,
        override val size: Size? = null,
        val origin: Point? = null
) : Constraint
