/*
 * Chart event carrying horizontal and vertical pan offsets dx and dy.
 */
package io.dorlelio.charts.event

class PanEvent(val dx: Double, val dy: Double) : ChartEvent
