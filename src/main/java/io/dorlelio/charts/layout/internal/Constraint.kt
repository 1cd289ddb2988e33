/*
 * Layout constraint made of an optional size and optional layout position.
 */
package io.dorlelio.charts.layout.internal

import io.dorlelio.charts.core.LayoutPosition
import io.dorlelio.geom.Size

interface Constraint {
    val size: Size?
    val layoutPosition: LayoutPosition?
}
