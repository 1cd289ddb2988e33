/*
 * Zoom overlay fill and optional stroke, plus optional minimum and maximum zoom ratios for each
 * axis.
 */
package io.dorlelio.charts.config

import io.dorlelio.color.Color

data class ZoomConfig(
        var fill : Color,
        var strokeColor: Color?,
        var strokeWidth : Double?,
        val minXZoomRatio : Double?,
        val maxXZoomRatio : Double?,
        val minYZoomRatio : Double?,
        val maxYZoomRatio : Double?
)
