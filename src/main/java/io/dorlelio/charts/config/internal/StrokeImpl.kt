/*
 * Holds a stroke's color and width, both nullable and reassignable. Equality and hashing cover
 * exactly these two fields, with nulls allowed on either side.
 */
package io.dorlelio.charts.config.internal

import io.dorlelio.charts.core.Stroke
import io.dorlelio.color.Color

internal class StrokeImpl(
    override var strokeColor: Color?,
    override var strokeWidth: Double?

) : Stroke {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StrokeImpl) return false

        if (strokeColor != other.strokeColor) return false
        if (strokeWidth != other.strokeWidth) return false

        return true
    }

    override fun hashCode(): Int {
        // A null color or width hashes as 0, so a stroke with neither set has hash 0.
        var result = strokeColor?.hashCode() ?: 0
        result = 31 * result + (strokeWidth?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StrokeImpl(strokeColor=$strokeColor, strokeWidth=$strokeWidth)"
    }


}
