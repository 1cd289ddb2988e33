/*
 * Wraps a base font and stroke as tooltip settings, forwarding every Font and Stroke member to
 * them unchanged through delegation. Padding and the show flag are fixed at construction. The
 * background can be reassigned and may hold a plain color, a gradient or null. Visibility is
 * exposed only through isTooltipVisible, which reads the private show flag.
 */
package io.dorlelio.charts.config.internal

import io.dorlelio.charts.config.TooltipConfig
import io.dorlelio.charts.core.Font
import io.dorlelio.charts.core.Padding
import io.dorlelio.charts.core.Stroke
import io.dorlelio.color.ColorOrGradient

internal class TooltipConfigImpl(
    val font: Font,
    val stroke: Stroke,
    override val padding: Padding,
    private val show: Boolean,
    override var backgroundColor: ColorOrGradient?
) : TooltipConfig, Font by font, Stroke by stroke {


    override val isTooltipVisible: Boolean
        get() = this.show

    /**
     * Covers all five constructor values, including the wrapped font and stroke objects
     * themselves.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TooltipConfigImpl) return false

        if (font != other.font) return false
        if (stroke != other.stroke) return false
        if (padding != other.padding) return false
        if (show != other.show) return false
        if (backgroundColor != other.backgroundColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = font.hashCode()
        result = 31 * result + stroke.hashCode()
        result = 31 * result + padding.hashCode()
        result = 31 * result + (if (show) 1 else 0)
        // A null background contributes 0, so a tooltip without a background still hashes
        // normally.
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TooltipConfigImpl(font=$font, stroke=$stroke, padding=$padding, show=$show, backgroundColor=$backgroundColor)"
    }


}
