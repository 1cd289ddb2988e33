/*
 * Holds one font setting as a value: a fixed size, family and posture, plus a color and weight
 * that can be reassigned after construction. Two instances are equal when all five fields match,
 * and the hash is built from the same five fields in the same order.
 */
package io.dorlelio.charts.config.internal

import io.dorlelio.charts.core.Font
import io.dorlelio.color.Color
import io.dorlelio.viz.FontFamily
import io.dorlelio.viz.FontPosture
import io.dorlelio.viz.FontWeight

internal class FontImpl(
    override val fontSize: Double,
    override var fontColor: Color,
    override val fontFamily: FontFamily,
    override var fontWeight: FontWeight,
    override val fontStyle: FontPosture


) : Font {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontImpl) return false

        // compareTo is used rather than == so that NaN equals NaN and -0.0 differs from 0.0, which
        // matches how Double.hashCode on the next hash step treats those values.
        if (fontSize.compareTo(other.fontSize) != 0) return false
        if (fontColor != other.fontColor) return false
        if (fontFamily != other.fontFamily) return false
        if (fontWeight != other.fontWeight) return false
        if (fontStyle != other.fontStyle) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field folds in as result = 31 * result + field hash, so swapping two field values
        // usually changes the hash.
        var result = fontSize.hashCode()
        result = 31 * result + fontColor.hashCode()
        result = 31 * result + fontFamily.hashCode()
        result = 31 * result + fontWeight.hashCode()
        result = 31 * result + fontStyle.hashCode()
        return result
    }

    override fun toString(): String {
        return "FontImpl(fontSize=$fontSize, fontColor=$fontColor, fontFamily=$fontFamily, fontWeight=$fontWeight, fontStyle=$fontStyle)"
    }


}
