/*
 * Root element rectangle spans the viz from (0,0) with default padding.
 */
package io.dorlelio.charts.layout.internal

import io.dorlelio.charts.core.Padding
import io.dorlelio.geom.RectGeom
import io.dorlelio.viz.Viz

internal fun Viz.rootElement(): CElement {
    return CElement(this, null, RectGeom(0.0, 0.0, width, height), Padding()) {}
}
