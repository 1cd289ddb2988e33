// Stand-in for the chart library behind the statistics screen (data2viz charts, as io.dorlelio), which no
// registry serves; named in the README. A chart's size in chart units.
package io.dorlelio.geom

data class Size(val width: Double, val height: Double)
