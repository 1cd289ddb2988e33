/*
 * Wraps a base font as title settings and forwards Font members to it through delegation. Size and
 * weight are overridden to supply title defaults when the base font does not flag them. Padding,
 * layout and the plain show flag come from the constructor. Equality compares the wrapped font,
 * padding, show and layout, not the derived size or weight.
 */
package io.dorlelio.charts.config.internal

import io.dorlelio.charts.config.TitleConfig
import io.dorlelio.charts.core.Font
import io.dorlelio.charts.core.LayoutPosition
import io.dorlelio.charts.core.Padding
import io.dorlelio.viz.FontWeight

internal class TitleConfigImpl(
    val font: Font,
    override val padding: Padding,
    val show: Boolean,
    override val layout: LayoutPosition
) : TitleConfig, Font by font {

    /**
     * When font[PSize] is false, the base size is scaled by 1.5, so a base size of 12.0 reads as
     * 18.0.
     */
    override val fontSize: Double
        get() = if (font[PSize]) {
            font.fontSize
        } else {
            font.fontSize * 1.5
        }

    /**
     * Any base weight is replaced by BOLD unless font[PWeight] is true.
     */
    override val fontWeight: FontWeight
        get() = if (font[PWeight]) {
            font.fontWeight
        } else {
            FontWeight.BOLD
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitleConfigImpl) return false

        if (font != other.font) return false
        if (padding != other.padding) return false
        if (show != other.show) return false
        if (layout != other.layout) return false

        return true
    }

    override fun hashCode(): Int {
        var result = font.hashCode()
        result = 31 * result + padding.hashCode()
        // The Boolean folds in as 1 or 0, matching how show is compared in equals.
        result = 31 * result + (if (show) 1 else 0)
        result = 31 * result + layout.hashCode()
        return result
    }

    override fun toString(): String {
        return "TitleConfigImpl(font=$font, padding=$padding, show=$show, layout=$layout)"
    }

}
