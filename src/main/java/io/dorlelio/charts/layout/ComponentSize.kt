/*
 * Inner size plus padding; the no-argument form gives zero size and default padding.
 */
package io.dorlelio.charts.layout

import io.dorlelio.charts.core.Padding
import io.dorlelio.geom.Size

data class ComponentSize(
    val innerSize: Size,
    val padding: Padding
) {
    constructor() : this(Size(0.0, 0.0), Padding())
}
