// Stand-in for the chart library behind the statistics screen (data2viz charts, as io.dorlelio), which no
// registry serves; named in the README. A share, written 60.pct.
package io.dorlelio.math

class Percent(val value: Double)

val Int.pct: Percent get() = Percent(this / 100.0)
