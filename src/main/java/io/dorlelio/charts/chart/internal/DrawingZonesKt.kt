/*
 * Declares only a file-private KLogger, visible to code in this file.
 */
package io.dorlelio.charts.chart.internal

import io.dorlelio.charts.logging.KLogger

private val logger = KLogger()
