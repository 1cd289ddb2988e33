/*
 * Wraps a base font and stroke as legend settings, forwarding every Font and Stroke member to them
 * through class delegation. Only fontSize and strokeColor are overridden, to supply legend
 * defaults when the base value is not flagged. Padding, layout, position and visibility come
 * straight from the constructor, and the background color can be reassigned. Equality compares the
 * wrapped objects, not the adjusted values.
 */
package io.dorlelio.charts.config.internal

import io.dorlelio.charts.config.LegendConfig
import io.dorlelio.charts.core.Font
import io.dorlelio.charts.core.LegendLayout
import io.dorlelio.charts.core.LegendPosition
import io.dorlelio.charts.core.LegendVisibility
import io.dorlelio.charts.core.Padding
import io.dorlelio.charts.core.Stroke
import io.dorlelio.color.Color

internal class LegendConfigImpl(
    val font: Font,
    val stroke: Stroke,
    override val padding: Padding,
    override var backgroundColor: Color?,
    private val show: LegendVisibility,
    override val layout: LegendLayout,
    override val position: LegendPosition
) : LegendConfig, Font by font, Stroke by stroke {

    /**
     * When the font[PSize] lookup is true, the base size is used unchanged. Otherwise it is
     * enlarged by one fifth, so a base size of 10.0 reads as 12.0.
     */
    override val fontSize: Double
        get() = if (font[PSize]) {
            font.fontSize
        } else {
            font.fontSize * 1.2
        }

    /**
     * When stroke[PColor] is false, the base color is passed through opaque. A null base color
     * stays null because of the safe call.
     */
    override val strokeColor: Color?
        get() = if (stroke[PColor]) {
            stroke.strokeColor
        } else {
            // 15% transparent stroke by default.
            stroke.strokeColor?.opaque(.15)
        }

    override val visibility: LegendVisibility
        get() = show

    /**
     * Compares the wrapped font and stroke, so two legends whose base fonts differ stay unequal
     * even if the derived fontSize happens to match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegendConfigImpl) return false

        if (font != other.font) return false
        if (stroke != other.stroke) return false
        if (padding != other.padding) return false
        if (backgroundColor != other.backgroundColor) return false
        if (show != other.show) return false
        if (layout != other.layout) return false
        if (position != other.position) return false

        return true
    }

    override fun hashCode(): Int {
        var result = font.hashCode()
        result = 31 * result + stroke.hashCode()
        result = 31 * result + padding.hashCode()
        // A null background color contributes 0, keeping the hash defined for legends without a
        // background.
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + show.hashCode()
        result = 31 * result + layout.hashCode()
        result = 31 * result + position.hashCode()
        return result
    }

    override fun toString(): String {
        return "LegendConfigImpl(font=$font, stroke=$stroke, padding=$padding, backgroundColor=$backgroundColor, show=$show, layout=$layout, position=$position)"
    }


}
