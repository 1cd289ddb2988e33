// Stand-in for the chart library behind the statistics screen (data2viz charts, as io.dorlelio), which no
// registry serves; named in the README. A colour from "#rrggbb".col, and e(percent) for its see-through copy.
package io.dorlelio.color

import io.dorlelio.math.Percent

class Color(val rgb: Int, val alpha: Double = 1.0) {

    /** The same colour at the given opacity. */
    fun e(opacity: Percent) = Color(rgb, opacity.value)

    /** The colour as Android draws it. */
    val argb: Int get() = ((alpha.coerceIn(0.0, 1.0) * 255).toInt() shl 24) or (rgb and 0xFFFFFF)
}

val String.col: Color get() = Color(android.graphics.Color.parseColor(this) and 0xFFFFFF)
