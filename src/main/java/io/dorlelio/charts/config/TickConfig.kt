/*
 * Tick mark width, which may be null, and tick color.
 */
package io.dorlelio.charts.config

import io.dorlelio.color.Color

interface TickConfig{
    var tickWidth : Double?
    var tickColor : Color
}
