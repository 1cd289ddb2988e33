/*
 * Constraint whose size is required while the layout position may be null.
 */
package io.dorlelio.charts.layout.internal

import io.dorlelio.charts.core.LayoutPosition
import io.dorlelio.geom.Size

data class StackingConstraint(
        override val layoutPosition: LayoutPosition?,
        override val size: Size
) : Constraint
