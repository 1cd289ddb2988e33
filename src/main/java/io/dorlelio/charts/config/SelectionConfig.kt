/*
 * Selection overlay style: a fill color plus an optional stroke color and width.
 */
package io.dorlelio.charts.config

import io.dorlelio.color.Color

data class SelectionConfig (
        var fill: Color,
        var strokeColor: Color?,
        var strokeWidth: Double?
)
