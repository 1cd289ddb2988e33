/*
 * Background color, visibility flag and padding shared by chart-level configs.
 */
package io.dorlelio.charts.config

import io.dorlelio.charts.core.Padding
import io.dorlelio.color.Color

interface ChartBasicConfig {
    var backgroundColor: Color
    var isVisible: Boolean
    val padding: Padding
}
