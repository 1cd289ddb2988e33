/*
 * Legend placement, layout and visibility, each nullable, plus an optional background color and
 * padding, with text and border styling from Font and Stroke.
 */
package io.dorlelio.charts.config

import io.dorlelio.charts.core.Font
import io.dorlelio.charts.core.LegendLayout
import io.dorlelio.charts.core.LegendPosition
import io.dorlelio.charts.core.LegendVisibility
import io.dorlelio.charts.core.Padding
import io.dorlelio.charts.core.Stroke
import io.dorlelio.color.Color

interface LegendConfig : Font, Stroke {
    val position: LegendPosition?
    val layout: LegendLayout?
    val visibility: LegendVisibility?
    var backgroundColor: Color?
    val padding: Padding
}
