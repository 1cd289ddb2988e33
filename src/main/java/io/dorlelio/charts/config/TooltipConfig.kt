/*
 * Tooltip visibility, optional background color or gradient and padding, with text and border
 * styling from Font and Stroke.
 */
package io.dorlelio.charts.config

import io.dorlelio.charts.core.Font
import io.dorlelio.charts.core.Padding
import io.dorlelio.charts.core.Stroke
import io.dorlelio.color.ColorOrGradient

interface TooltipConfig : Font, Stroke {
    val isTooltipVisible: Boolean
    var backgroundColor: ColorOrGradient?
    val padding: Padding
}
