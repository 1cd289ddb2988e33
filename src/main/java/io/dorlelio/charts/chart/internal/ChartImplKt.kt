/*
 * Declares a mutable top-level instanceCount starting at zero, and a file-private logger.
 */
package io.dorlelio.charts.chart.internal

import io.dorlelio.charts.logging.KLogger

var instanceCount = 0

private val logger = KLogger()
