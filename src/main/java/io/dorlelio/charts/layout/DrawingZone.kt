/*
 * Drawing area with children that reports its width and height.
 */
package io.dorlelio.charts.layout

import io.dorlelio.viz.HasChildren

interface DrawingZone : HasChildren {
    fun width(): Double
    fun height(): Double
}
